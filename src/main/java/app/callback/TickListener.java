/*
 * Single-method listener that is passed a long time value.
 */
package app.callback;

public interface TickListener {
    void onTick(long time);
}
