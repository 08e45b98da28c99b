/**
 * What the Android build would generate (no Android Gradle build runs here): the debug build's
 * fields that the code reads.
 */
package co.renmetor;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "co.renmetor";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: debug (no fallback hosts: the realtime stand-in runs on 127.0.0.1)
  public static final String[] ABLY_FALLBACK_HOSTS = new String[] {};
}
