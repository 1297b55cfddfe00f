/*
 * Annotation for a Retrofit method that names the response converter class CommonConverterFactory
 * should instantiate; runtime retention keeps it visible to reflection.
 */
package com.baidu.kc.net.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseConverter {
    Class<? extends BaseResponseConverter> converter() ;
}
