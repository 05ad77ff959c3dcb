package uk.co.brinorio.eonnet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uk.co.brinorio.eonnet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 69;
  public static final String VERSION_NAME = "6.9";
  public static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";
}
