/*
 * Loads the dmt_vfa native library once, during class initialization.
 */
package app.nativelib;

public class VfaNativeLoader {
  public static boolean available = true;

  static {
    try {
      System.loadLibrary("dmt_vfa");
    } catch (UnsatisfiedLinkError e) {
      // Stays true unless linking fails; other errors propagate.
      available = false;
    }
  }
}
