package com.baidu.kc.framework.viewcomponent.list;

import com.baidu.kc.framework.viewcomponent.ViewComponent;
import com.baidu.kc.framework.viewcomponent.ViewComponentModel;

/**
 * 用于实现ViewComponent类型的定义。
 *
 * @param <VM> 关联的ViewComponentModel类型
 * @param <VC> 关联的ViewComponent类型
 */
@SuppressWarnings("rawtypes")
public class ViewComponentType<VM extends ViewComponentModel, VC extends ViewComponent<? extends VM>> {

    /**
     * 无效的viewComponent type id
     */
    public static final int INVALID_TYPE_ID = -1;
    public static int idGenerator = 1;

    /**
     * 定义了 ViewComponentType ID
     */
    public int id;

    /**
     * create view component type
     *
     * @param <VM> viewComponentModel
     * @param <VC> viewComponent
     * @return ViewComponentType
     */
    public static <VM extends ViewComponentModel, VC extends ViewComponent<? extends VM>> ViewComponentType<VM,
            VC> create() {
        return new ViewComponentType<>();
    }

    private ViewComponentType() {
        // Ids start at 1 and grow by one per create(), so created types never get INVALID_TYPE_ID
        // (-1), the value the decoration uses for "no previous item".
        this.id = idGenerator++;
    }

}
