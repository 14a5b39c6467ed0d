package app.pool;

import androidx.annotation.NonNull;

/**
 * A release guard implementation that performs use-after-release checks.
 */
public abstract class ReleaseGuard {
    /**
     * Creates a release guard implementation.
     */
    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public ReleaseGuard() {
    }

    /**
     * Sets whether the object has been released.
     * <p>
     * Calling {@link #throwIfReleased} after marking it as not released does not
     * result in an error.
     */
    public abstract void setReleased(boolean released);

    /**
     * Throws an exception if the object is marked as released.
     */
    public abstract void throwIfReleased();


    /**
     * Starts as not released, so a fresh guard passes throwIfReleased until setReleased(true) is
     * called.
     */
    public static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * Volatile so that a release marked on one thread is seen by a check on another.
         */
        public volatile boolean released;

        public ReleaseGuardImpl() {
        }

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
