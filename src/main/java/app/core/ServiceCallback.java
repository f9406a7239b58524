/*
 * Declares two lifecycle callbacks, onStart and onStop, without arguments.
 */
package app.core;

public interface ServiceCallback {
    void onStart();
    void onStop();
}
