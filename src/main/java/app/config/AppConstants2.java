/*
 * Compile-time build constants: debug flag off, release build type and package name.
 */
package app.config;

public final class AppConstants2 {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.otaliastudios.opengl";

}
