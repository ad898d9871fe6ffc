package com.talvovan.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.talvovan.common";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String APP_SCHEME = "pangmaoapp://";
  public static final int ENV_TYPE = 4;
  public static final String APP_DOMAIN_ID = "4000";
  public static final int _AID = 21;
  public static final String sentry_dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/17";
}
