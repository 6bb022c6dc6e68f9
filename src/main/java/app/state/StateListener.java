/*
 * Callback receiving an integer state code together with a boost flag.
 */
package app.state;

public interface StateListener {
    void onStateChanged(int state, boolean boost);
}
