/**
 * What the Android build would generate (no Android Gradle build runs here): the debug build's
 * fields that the code reads.
 */
package com.garbeno.login;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.garbeno.login";
  public static final String BUILD_TYPE = "debug";
}
