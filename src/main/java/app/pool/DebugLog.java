/*
 * Logging entry points whose bodies are all empty, so every call here does nothing.
 */
package app.pool;

public final class DebugLog {

    public static void info(String message) {

    }

    public static void info(String message, Object arg) {

    }

    public static void info(String message, Object arg1, Object arg2, Object arg3) {

    }

    public static void noOp() {

    }
}
