/*
 * Constants describing a release, non-debug build of the package named here.
 */
package app.player;

public final class AppBuildInfo {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.pierfrancescosoffritti.androidyoutubeplayer";

    public static final String BUILD_TYPE = "release";
}
