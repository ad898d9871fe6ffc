/*
 * Runtime retention keeps type and name readable by reflection on the annotated class, and the
 * target allows the annotation only on types.
 */
package com.talvovan.libcardanno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 卡片注解: CardCenter.registCard 运行时读取 type(卡片类型) 与 name(卡片名称)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CardAnno {
    int type();

    String name();
}
