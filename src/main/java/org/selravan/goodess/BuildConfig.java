package org.selravan.goodess;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.selravan.goodess";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.20";
  public static final int VERSION_CODE = 7;
}
