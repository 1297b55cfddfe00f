/*
 * Forwards the label of the newly checked RadioButton in a RadioGroup to a BindingCommand as a
 * String.
 */
package com.baidu.kc.framework.binding.viewadapter.radiogroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.kc.framework.binding.command.BindingCommand;

/**
 * Binding adapter for RadioGroup: the command gets the text of the button that became checked.
 */
public class ViewAdapter {
    public static void onCheckedChangedCommand(RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the group is cleared, checkedId is View.NO_ID and findViewById returns
                // null, so nothing is sent.
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton != null && bindingCommand != null) {
                    bindingCommand.execute(radioButton.getText().toString());
                }
            }
        });
    }
}
