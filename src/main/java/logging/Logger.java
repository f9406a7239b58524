/*
 * Each entry point writes at one of three levels: d, debug and logDebug write debug lines; log
 * writes info; e and logError write errors. exception and the logException variants go through
 * error, so every Throwable is written with its stack trace.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * The app's log, over android.util.Log under one tag. A message with arguments is formatted with
 * String.format; one without arguments is written as it is.
 */
public final class Logger {

    private static final String TAG = "TunnelVPN";

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        d(message, args);
    }

    public static void logDebug(String message, Object... args) {
        d(message, args);
    }

    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void logError(String message, Object... args) {
        e(message, args);
    }

    public static void error(Throwable error, String message, Object... args) {
        Log.e(TAG, format(message, args), error);
    }

    /**
     * The message is the throwable's toString, for example "java.io.IOException: timeout",
     * followed by the stack trace that Log.e appends.
     */
    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void exception(Throwable error) {
        error(error);
    }

    public static void logException(Throwable error) {
        error(error);
    }

    public static void logException(Throwable error, String message, Object... args) {
        error(error, message, args);
    }

    /**
     * With no arguments, the message is not passed through String.format, so a literal percent
     * sign needs no escaping, and a null message prints as "null". Locale.US keeps 1.5 from being
     * written as 1,5.
     */
    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(Locale.US, message, args);
    }
}
