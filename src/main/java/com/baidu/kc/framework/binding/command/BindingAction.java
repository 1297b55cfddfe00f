package com.baidu.kc.framework.binding.command;

/**
 * A command body that takes no argument.
 */
public interface BindingAction {
    void call();
}
