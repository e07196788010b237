package chat.engagement;

public final class BuildConfig {
  public static final boolean debuggable = true;

  public static final String LIBRARY_PACKAGE = "com.ixnotec.chat";

  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "10.0.4";

  public static final long VERSION_TIMESTAMP = 1666165002571L;
}
