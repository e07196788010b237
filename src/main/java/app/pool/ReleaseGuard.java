package app.pool;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

  public static final boolean DEBUG = false;

  @NonNull
  public static ReleaseGuard createGuard() {
    // DEBUG is a compile-time false constant, so FlagGuard is always used.
    if (DEBUG) {
      return new StackTraceGuard();
    } else {
      return new FlagGuard();
    }
  }

  /**
   * Marks a instance as released or unreleased.
   *
   * @param released Whether or not the pooled instance is being released, or acquired.
   */
  public abstract void setReleased(boolean released);

  /** Throws if the object is already released. */
  public abstract void throwIfReleased();

  /**
   * Keeps the exception created at release time, so a later misuse reports where the release
   * happened. The cost is a stack capture on every release.
   */
  public static class StackTraceGuard extends ReleaseGuard {

    /** Records a stack trace at the time of release. */
    public volatile RuntimeException releaseStack;

    @Override
    public void setReleased(boolean released) {
      if (released) {
        releaseStack = new RuntimeException("Released");
      } else {
        releaseStack = null;
      }
    }

    @Override
    public void throwIfReleased() {
      if (releaseStack != null) {
        throw new IllegalStateException("Already released", releaseStack);
      }
    }
  }

  /**
   * Records only a flag. The field is volatile, so a release on one thread is seen by a check on
   * another.
   */
  public static class FlagGuard extends ReleaseGuard {

    /** Used to detect use after release scenarios. */
    public volatile boolean released;

    @Override
    public void setReleased(boolean released) {
      this.released = released;
    }

    @Override
    public void throwIfReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
