package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;


/**
 * Wraps a backing pool so acquiring never yields null: an empty pool falls back to the factory,
 * and every released object is reset before it goes back.
 */
public final class Pools {
  public static final String TAG = "FactoryPools";

  public static final int DEFAULT_POOL_SIZE = 20;
  /**
   * One shared instance serves every type, because reset never reads its argument.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

  @NonNull
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPoolable(
      @NonNull androidx.core.util.Pools.Pool<T> pool, @NonNull Factory<T> factory) {
    // Poolable objects get no clearing here; only their release state is tracked, and the wrapper
    // does that through getTracker.
    return createPool(pool, factory, Pools.<T>noOpResetter());
  }


  @NonNull
  public static <T> androidx.core.util.Pools.Pool<T> createPool(
      @NonNull androidx.core.util.Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new ResettingPool<>(pool, factory, resetter);
  }

  /**
   * The unchecked cast holds because NO_OP_RESETTER never touches the object it is given.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> Resetter<T> noOpResetter() {
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /**
   * Returns a {@link androidx.core.util.Pools.Pool} backed by a
   * {@link androidx.core.util.Pools.SimplePool} of the given size that will
   * generate new instances of type {@code T} when it has none to reuse.
   *
   * @param <T> The type of object the pool will generate new instances of and reuse.
   * @param size The maximum number of items the pool can hold.
   * @param factory A class that will be used to generate new instances of the object if there
   *                are no available recycled instances.
   */
  @NonNull
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createBoundedPool(
      int size, @NonNull Factory<T> factory) {
    return createPoolable(new androidx.core.util.Pools.SimplePool<T>(size), factory);
  }

  /**
   * Returns a {@link androidx.core.util.Pools.Pool} backed by a
   * {@link androidx.core.util.Pools.SynchronizedPool} of the given size that will
   * generate new instances of type {@code T} when it has none to reuse.
   *
   * @param <T> The type of object the pool will generate new instances of and reuse.
   * @param size The maximum number of items the pool can hold.
   * @param factory A class that will be used to generate new instances of the object if there
   *                are no available recycled instances.
   */
  @NonNull
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createSynchronizedBoundedPool(
      int size, @NonNull Factory<T> factory) {
    return createPoolable(new androidx.core.util.Pools.SynchronizedPool<T>(size), factory);
  }

  /**
   * Returns a {@link androidx.core.util.Pools.Pool} with a
   * maximum size of {@value #DEFAULT_POOL_SIZE} that will generate new instances of
   * {@link java.util.List List} and clear them before returning them to the pool.
   *
   * @param <T> The type of object that will be stored inside the {@link java.util.List List}s
   *            managed by the pool.
   */
  @NonNull
  public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool() {
    return createSizedListPool(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a {@link androidx.core.util.Pools.Pool} with the given
   * maximum size that will generate new instances of
   * {@link java.util.List List} and clear them before returning them to the pool.
   *
   * @param <T> The type of object that will be stored inside the {@link java.util.List List}s
   *            managed by the pool.
   * @param size The maximum number of items the pool can hold.
   */
  @NonNull
  public static <T> androidx.core.util.Pools.Pool<List<T>> createSizedListPool(
      int size) {
    // Lists are cleared on release, so a reused list always starts empty. This uses the same
    // backing type as createSynchronizedBoundedPool.
    return createPool(
        new androidx.core.util.Pools.SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @Override
          @NonNull
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * Keeps the tracker state of Poolable items in step with acquire and release, on top of
   * whatever the backing pool does.
   */
  public static final class ResettingPool<T> implements androidx.core.util.Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final androidx.core.util.Pools.Pool<T> pool;

    public ResettingPool(@NonNull androidx.core.util.Pools.Pool<T> pool, @NonNull Factory<T> factory,
                         @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // Null from the backing pool means nothing is left to reuse, so a fresh instance is built.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          // The message is built but not logged.
          new StringBuilder().append("Created new ").append(result.getClass());
        }
      }
      // Runs for both reused and new instances, so the current holder passes throwIfReleased.
      if (result instanceof Poolable) {
        ((Poolable) result).getTracker().setReleased(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // Marked released before reset and hand-back, so use through a stale reference trips
      // throwIfReleased. The resetter runs even if the backing pool then refuses the instance.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getTracker().setReleased(true /*isReleased*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * Builds a new instance whenever the pool has none to reuse.
   */
  public interface Factory<T> {
    public T create();
  }

  /**
   * Gives the pool a guard per object for tracking release state.
   */
  public interface Poolable {
    @NonNull
    ReleaseGuard getTracker();
  }

  /**
   * Clears an object's state before it is returned to the pool.
   */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }
}
