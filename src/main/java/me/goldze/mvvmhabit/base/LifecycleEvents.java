/*
 * Maps each lifecycle event to the event that should end a stream bound during it. Both base pages
 * pass this map to RxLifecycle.bind. When a stream subscribes, it is bound to the page's latest
 * event and ends at that event's pair. Binding after ON_DESTROY, or to any event not listed,
 * throws.
 */
package me.goldze.mvvmhabit.base;

import android.arch.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.functions.Function;

/**
 * 生命周期事件与其结束事件的对应：bindToLifecycle 的请求在对应事件到来时取消
 */
final class LifecycleEvents {
    /**
     * Example: subscribing while the page is resumed gives ON_RESUME → ON_PAUSE, so the stream
     * ends on the next pause.
     */
    static final Function<Lifecycle.Event, Lifecycle.Event> CORRESPONDING_EVENTS =
            new Function<Lifecycle.Event, Lifecycle.Event>() {
                @Override
                public Lifecycle.Event apply(Lifecycle.Event event) throws OutsideLifecycleException {
                    switch (event) {
                        case ON_CREATE:
                            return Lifecycle.Event.ON_DESTROY;
                        case ON_START:
                            return Lifecycle.Event.ON_STOP;
                        case ON_RESUME:
                            return Lifecycle.Event.ON_PAUSE;
                        case ON_PAUSE:
                            // ON_PAUSE pairs with ON_STOP, so a stream bound while paused still
                            // lives if the page resumes and ends only when the page stops.
                            return Lifecycle.Event.ON_STOP;
                        case ON_STOP:
                            return Lifecycle.Event.ON_DESTROY;
                        default:
                            // Reached for ON_DESTROY and ON_ANY, so binding once the page is
                            // destroyed fails with OutsideLifecycleException.
                            throw new OutsideLifecycleException("Cannot bind to lifecycle when outside of it.");
                    }
                }
            };

    /**
     * Private constructor, so the class only holds the static map.
     */
    private LifecycleEvents() {
    }
}
