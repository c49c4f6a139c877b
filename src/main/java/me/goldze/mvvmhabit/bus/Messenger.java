/*
 * Keeps one process-wide list of (recipient, token, action) registrations and, when a token is
 * sent, runs the matching actions on the main thread in registration order. register and
 * unregister change the list under the instance lock. deliver copies the matches under that same
 * lock and calls them only after releasing it. Recipients serve only as the key for unregister.
 */
package me.goldze.mvvmhabit.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 消息总线：按 token 注册动作，发送 token 时在主线程执行所有注册了该 token 的动作
 */
public class Messenger {
    /**
     * volatile lets the double-checked getDefault hand a fully built instance to other threads
     * without taking the lock on every call.
     */
    private static volatile Messenger defaultInstance;

    /**
     * Duplicates are kept: registering the same recipient and token twice runs the action twice on
     * each send.
     */
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 注册：recipient 为接收者(用于注销)，token 为消息标识
     */
    public synchronized void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, action));
    }

    /**
     * 注销接收者的全部注册
     */
    public synchronized void unregister(Object recipient) {
        // Walks backwards so that removing index i never shifts an element still waiting to be
        // checked; recipients match by identity, not by equals.
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).recipient == recipient) {
                registrations.remove(i);
            }
        }
    }

    /**
     * 发送不带内容的消息；在主线程调用时立即执行，否则转到主线程执行
     */
    public void sendNoMsg(final Object token) {
        // On the main thread the actions run before sendNoMsg returns; from any other thread they
        // run later, on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(token);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(token);
                }
            });
        }
    }

    private void deliver(Object token) {
        List<BindingAction> actions = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                // Tokens match by equals, so a sent Integer 1000 matches a registration made with
                // a separate Integer 1000; a null token matches only null registrations.
                if (token == null ? registration.token == null : token.equals(registration.token)) {
                    actions.add(registration.action);
                }
            }
        }
        // Actions run on a copy and outside the lock, so an action may register or unregister
        // without a ConcurrentModificationException and without blocking other threads meanwhile.
        for (BindingAction action : actions) {
            action.call();
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final BindingAction action;

        Registration(Object recipient, Object token, BindingAction action) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
        }
    }
}
