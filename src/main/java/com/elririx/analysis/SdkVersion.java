/*
 * Fixed version strings for the SDK and its reporting protocol.
 */
package com.elririx.analysis;

public class SdkVersion {
    public static final String SDK_VERSION = "1.0.0";
    public static final String PROTOCOL_VERSION = "1.0.0";
}
