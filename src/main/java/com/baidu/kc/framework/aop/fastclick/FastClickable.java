/*
 * Marks a void method for click throttling by FastClickAspect, either with its own interval in
 * milliseconds or, through enable, with no throttling.
 */
package com.baidu.kc.framework.aop.fastclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FastClickable {
    boolean enable() default false;

    int timeout() default 500;
}
