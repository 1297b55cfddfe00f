package com.baidu.kc.widget.recyclerview.adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 一个类内部包含多个View的情况下，可以添加该注解，框架会通过反射获取到View的类型和model绑定
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ItemViewType {
}
