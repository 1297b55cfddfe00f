package com.baidu.kc.framework.aop.fastclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler that takes one tap per click interval (FastClickAspect.CLICK_INTERVAL),
 * so a quick double tap does not run it twice.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
}
