/*
 * Zero-argument callback that BindingCommand and Messenger run through call().
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * 绑定的无参动作
 */
public interface BindingAction {
    void call();
}
