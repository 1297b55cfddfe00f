/*
 * Generic model holding one arbitrary object on top of the base model's position, flags and
 * identity comparisons.
 */
package com.baidu.kc.framework.viewcomponent;

/**
 * 当 ViewComponent 无状态时，不需要定义对应的 Model 类，直接用这个即可。
 */
public class ViewComponentPojoModel<POJO> extends ViewComponentModel {
    public POJO pojo;

    public ViewComponentPojoModel(POJO pojo) {
        this.pojo = pojo;
    }

}
