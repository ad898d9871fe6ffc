/*
 * Runtime field annotation carrying a name string and an ignore flag, readable by reflection; they
 * default to empty and false.
 */
package com.talvovan.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Param {
    String name() default "";
    boolean ignore() default false;
}
