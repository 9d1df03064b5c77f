package in.pelravex.lending.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "in.pelravex.lending.core";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.362";
  public static final int VERSION_CODE = 74;
  public static final String BASE_URL = "https://api.lending.example";
  public static final String LENDING_ID = "YOUR_LENDING_ID";
}
