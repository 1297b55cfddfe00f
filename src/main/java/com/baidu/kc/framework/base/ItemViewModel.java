/*
 * Stores a typed BaseViewModel reference in a public field for subclasses.
 */
package com.baidu.kc.framework.base;

public class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
