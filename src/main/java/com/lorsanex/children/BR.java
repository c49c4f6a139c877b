/*
 * Integer property ids that setVariable and field-change callbacks compare against.
 */
package com.lorsanex.children;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
