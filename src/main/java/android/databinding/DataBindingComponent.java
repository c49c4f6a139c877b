package android.databinding;

/**
 * The bindings here call only static adapters, so the component carries no members.
 */
public interface DataBindingComponent {
}
