/*
 * Loads the dmt_vex native library once, during class initialization.
 */
package app.nativelib;

public class VexNativeLoader {
  public static boolean available = true;

  static {
    try {
      System.loadLibrary("dmt_vex");
    } catch (UnsatisfiedLinkError e) {
      // Only link failures are caught; other errors from loading still propagate.
      available = false;
    }
  }
}
