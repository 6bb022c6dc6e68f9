/*
 * Callbacks fired by BaseHttpObserver on connection or parse errors and with response setting
 * versions.
 */
package app.http;

public interface AuthListener {

    void onExpired();

    void onStateChanged(int setting);
}
