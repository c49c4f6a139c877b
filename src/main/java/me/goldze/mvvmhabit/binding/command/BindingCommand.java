/*
 * Wraps a BindingAction so a view event can run it through execute(); a null action makes
 * execute() do nothing.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * 绑定命令：视图事件交给 ViewModel 的动作
 */
public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
