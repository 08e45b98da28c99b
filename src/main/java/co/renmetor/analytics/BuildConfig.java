package co.renmetor.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String AMPLITUDE_KEY = "YOUR_AMPLITUDE_API_KEY";

  public static final String LIBRARY_PACKAGE_NAME = "co.renmetor.analytics";
}
