/*
 * Marks a handler method for RxBus.register, carrying the thread mode it runs on and an optional
 * int routing key.
 */
package com.baidu.kc.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
    /**
     * -1 means route by the parameter type instead of by a key.
     */
    int eventKey() default -1;
}
