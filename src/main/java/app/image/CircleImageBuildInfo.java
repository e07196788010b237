/*
 * Build constants for a library package: a release build type with DEBUG false, and a deprecated
 * legacy package name equal to the current one.
 */
package app.image;

public final class CircleImageBuildInfo {

  public static final String PACKAGE_NAME = "de.hdodenhof.circleimageview";

  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "de.hdodenhof.circleimageview";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";

  public static final String FLAVOR = "";
}
