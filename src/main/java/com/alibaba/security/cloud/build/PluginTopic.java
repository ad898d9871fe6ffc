/*
 * Marks a plugin class with the topic name that pages use to reach it; runtime retention lets that
 * name be read by reflection.
 */
package com.alibaba.security.cloud.build;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 插件在H5中的名字
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginTopic {
    String topic();
}
