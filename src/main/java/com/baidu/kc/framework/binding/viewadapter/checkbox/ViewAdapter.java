/*
 * Forwards each checked-state change of a CheckBox to a BindingCommand as a Boolean.
 */
package com.baidu.kc.framework.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.baidu.kc.framework.binding.command.BindingCommand;

/**
 * Binding adapter for CheckBox: the command gets the new checked state on every change.
 */
public class ViewAdapter {
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A null command leaves the listener set but does nothing; a command built with a
                // BindingAction also ignores the value.
                if (bindingCommand != null) {
                    bindingCommand.execute(isChecked);
                }
            }
        });
    }
}
