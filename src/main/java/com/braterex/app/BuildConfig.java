package com.braterex.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = false;
  public static final String APPLICATION_ID = "com.eldedex.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "V2.29";
  public static final int VERSION_CODE = 20241212;
}
