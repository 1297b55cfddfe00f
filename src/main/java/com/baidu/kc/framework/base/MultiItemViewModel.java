/*
 * Item wrapper that adds a type tag of any kind. getItemType returns what multiItemType last
 * stored, or null if it was never set.
 */
package com.baidu.kc.framework.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    /**
     * item类型标识
     * item.multiItemType(VM.XX);
     */
    public Object multiType;

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }
}
