/*
 * Wraps androidx Pools so that acquire falls back to a factory when the underlying pool is empty,
 * and release runs a resetter before handing the object back to the pool. For objects implementing
 * Poolable, acquire clears the flag on their ReleaseGuard and release sets it, so the guard tracks
 * whether the instance is currently out of the pool. The static helpers build these wrappers over
 * a SynchronizedPool. Poolable types get a resetter that does nothing, and pooled ArrayLists get a
 * resetter that clears them.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

public final class ObjectPools {

    /**
     * 包装对象池，池为空时由工厂创建对象
     *
     * @param <T>
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final ObjectFactory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(
                @NonNull Pool<T> pool,
                @NonNull ObjectFactory<T> factory,
                @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // Reuses a pooled instance first; a null result means the pool is empty and a fresh
            // one is built.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The class name is logged only when verbose logging is enabled for the
                // FactoryPools tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Both reused and newly created instances are marked not released, so a flag left set
            // by an earlier release is cleared.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleaseGuard().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set and the reset runs before the pool is asked, so both happen even
            // when the pool declines the instance.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleaseGuard().setReleased(true);
            }
            resetter.reset(instance);
            // Returns the underlying pool's answer; androidx SimplePool returns false when it is
            // full and throws if the instance is already in it.
            return pool.release(instance);
        }
    }

    @NonNull
    public static <T> Pool<T> wrapPool(
            @NonNull Pool<T> pool,
            @NonNull ObjectFactory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * A single shared resetter that leaves objects unchanged; it is typed Object so that one
     * instance can serve every T through the cast in getNoOpResetter.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Resetter<T> getNoOpResetter() {
        // The cast holds at runtime because generics are erased and reset never touches its
        // argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * 创建对象池，池内对象由工厂提供
     */
    @NonNull
    public static <T extends Poolable> Pool<T> createPool(
            @NonNull Pool<T> pool, @NonNull ObjectFactory<T> factory) {
        // Poolable objects get no reset step; on release, only their guard flag changes.
        return wrapPool(pool, factory, ObjectPools.<T>getNoOpResetter());
    }

    @NonNull
    public static <T extends Poolable> Pool<T> createSynchronizedPool(int max, @NonNull ObjectFactory<T> factory) {
        // SynchronizedPool locks around acquire and release, so one pool can be shared by several
        // threads. max caps how many idle objects are kept, not how many can be created.
        return createPool(new Pools.SynchronizedPool<T>(max), factory);
    }

    @NonNull
    public static <T> Pool<List<T>> createDefaultListPool() {
        // Keeps up to 20 idle lists.
        return createListPool(20);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool(int max) {
        return wrapPool(
                new Pools.SynchronizedPool<List<T>>(max),
                new ObjectFactory<List<T>>() {
                    @Override
                    @NonNull
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // Clearing on release means an acquired list starts empty, whether it is
                        // new or reused.
                        object.clear();
                    }
                });
    }

    public interface ObjectFactory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * Lets FactoryPool flag instances on acquire and release through the guard this returns.
     */
    public interface Poolable {
        @NonNull
        ReleaseGuard getReleaseGuard();
    }
}
