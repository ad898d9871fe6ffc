/*
 * Runtime annotation on a type carrying a required name; @Inherited lets subclasses report their
 * superclass's value.
 */
package com.talvovan.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Req {
    String name();
}
