/*
 * Carries one path string, which stays null until a caller assigns it.
 */
package com.talvovan.app.eventbus;

/**
 * @function《图片加载类》
 */

public class EvBusImage {
    public String path;
}
