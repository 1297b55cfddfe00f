/*
 * Pairs a view component type with its data model so both travel together; the constructor's
 * generics require the model to match the type's model parameter, while the fields themselves are
 * stored untyped.
 */
package com.baidu.kc.framework.viewcomponent.list;

import com.baidu.kc.framework.viewcomponent.ViewComponent;
import com.baidu.kc.framework.viewcomponent.ViewComponentModel;

public class ViewModelTypeWrapper<VM extends ViewComponentModel> {
    /**
     * 关联的ViewComponent类型
     */
    public ViewComponentType type;
    /**
     * 关联的数据模型
     */
    public ViewComponentModel model;

    /**
     * record viewComponent
     *
     * @param type  viewComponentType
     * @param model viewComponentModel
     */
    public ViewModelTypeWrapper(ViewComponentType<VM, ? extends ViewComponent<? extends VM>> type, VM model) {
        // Stored raw, so the model-to-type match is checked only here at construction.
        this.type = type;
        this.model = model;
    }

    @Override
    public String toString() {
        // ViewComponentType has no toString override, so the type part prints in Object's default
        // form.
        return type + ": " + model;
    }
}
