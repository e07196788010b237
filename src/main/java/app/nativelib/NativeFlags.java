/*
 * Copies both loaders' availability flags at class init; reading them first triggers each native
 * library load.
 */
package app.nativelib;

public abstract class NativeFlags {
  /**
   * Later changes to the loader's flag are not seen here.
   */
  public static final boolean vfaAvailable = VfaNativeLoader.available;
  public static final boolean vexAvailable = VexNativeLoader.available;
}
