/*
 * Turns a stream of touch events into gesture callbacks: down, show-press, long press, scroll,
 * fling, single tap up, up after a long press, and cancel. onTouchEvent tracks the focal point of
 * all pointers, a velocity tracker, and flags for the current gesture. Show-press and long press
 * are timed by messages posted at down. Those messages are removed when the focus moves beyond the
 * touch slop, another pointer lands, the gesture ends or it is cancelled.
 */
package com.android.library.util.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * A Concreate implementation of guesture detector for our application
 *
 */
public class GestureDetector {
    /**
     * Read once when the class loads, in milliseconds, and added to the down time to schedule the
     * long press message.
     */
    private static final int longPressTimeout=ViewConfiguration.getLongPressTimeout();
    private static final int tapTimeout=ViewConfiguration.getTapTimeout();
    /**
     * Boolean results are passed back as onTouchEvent's return value for the event that triggered
     * them.
     */
    public interface GestureCallbacks {
       void onGestureCancel();

        public boolean onDown(MotionEvent e);
        boolean onUp(MotionEvent e);

        public void onLongPress(MotionEvent e);

        boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY);
        boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY);

        void onShowPress(MotionEvent e);
        boolean onSingleTapUp(MotionEvent e);
    }
    /**
     * Implements every callback as a no-op returning false, so subclasses override only what they
     * need.
     */
    public static class NoOpGestureListener implements GestureCallbacks {
        public boolean onDown(MotionEvent e){
            return false;
        }
        public void onGestureCancel(){
        }
        public boolean onUp(MotionEvent e){
            return false;
        }

        public void onLongPress(MotionEvent e){

        }

        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY){
            return false;
        }
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY){
            return false;
        }

        public void onShowPress(MotionEvent e){

        }
        public boolean onSingleTapUp(MotionEvent e){
            return false;
        }
    }

    /**
     * Runs the timed callbacks on its Looper: what 1 reports show-press with the stored down
     * event, and what 2 starts the long press.
     */
    private class GestureHandler extends Handler {
        GestureHandler() {
            super();
        }

        /**
         * Borrows only the Looper of the given handler; messages still arrive at this class.
         */
        GestureHandler(Handler handler) {
            super(handler.getLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1: {
                    gestureListener.onShowPress(currentDownEvent);
                    break;
                }
                case 2: {
                   dispatchLongPress();
                    break;
                }

                default:
                    throw new RuntimeException("Unknown message " + msg); //never
            }
        }
    }

    /**
     * Fling thresholds in pixels per second, set by init from scaled or unscaled configuration
     * values.
     */
    private int minFlingVelocity ;
    private int maxFlingVelocity ;
    /**
     * Copy of the latest down event, kept because the caller may recycle its own. It is passed as
     * the first event to scroll and fling.
     */
    private MotionEvent currentDownEvent;
    private MotionEvent previousUpEvent;
    private boolean stillDown;
    /**
     * True from the long press callback until up or cancel. While it is set, moves are ignored and
     * up goes to onUp.
     */
    private boolean inLongPress;
    /**
     * True from down until the focus moves beyond the slop. On up, it decides between a single tap
     * and scroll or fling.
     */
    private boolean alwaysInTapRegion;
    private boolean ignoreNextUp;
    private float lastFocusX;
    private float lastFocusY;
    private float downFocusX;
    private float downFocusY;
    private VelocityTracker velocityTracker;
    private final GestureCallbacks gestureListener;
    private final Handler handler;


    /**
     * Touch slop squared, so distances can be compared without a square root.
     */
    private int touchSlopSquare;
    private boolean longpressEnabled;
    /**
     * Creates a GestureDetector with the supplied listener.
     * You may only use this constructor from a {@link Looper} thread.
     *
     * @param gestureListener the listener invoked for all the callbacks, this must
     *                        not be null.
     * @throws NullPointerException if {@code listener} is null.
     */
    public GestureDetector(Context context, GestureCallbacks gestureListener) {
        this(context, gestureListener, null);
    }
    /**
     * Creates a GestureDetector with the supplied listener that runs deferred events on the
     * thread associated with the supplied {@link Handler}.
     *
     * @param handler         the handler to use for running deferred listener events.
     * @param gestureListener the listener invoked for all the callbacks, this must
     *                        not be null.
     * @throws NullPointerException if {@code listener} is null.
     */
    public GestureDetector(Context context, GestureCallbacks gestureListener, Handler handler) {
        if (handler != null) {
            this.handler = new GestureHandler(handler);
        } else {
            this.handler = new GestureHandler();
        }
        this.gestureListener = gestureListener;
        init(context);
    }
    private void init(Context context) {
        // Checked after the handler is built, so a null listener still ends in
        // NullPointerException from the constructor.
        if (gestureListener == null) {
            throw new NullPointerException("OnGestureListener must not be null");
        }
        longpressEnabled = true;
        // Without a context, fall back to the unscaled defaults
        int touchSlop;
        if (context == null) {
            //noinspection deprecation
            touchSlop = ViewConfiguration.getTouchSlop();
            //noinspection deprecation
            minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        } else {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }
        touchSlopSquare = touchSlop * touchSlop;
    }

    /**
     * Drops pending timed messages and resets the gesture flags without telling the listener. It
     * is used when a second pointer lands.
     */
    private void cancelTaps() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        alwaysInTapRegion = false;
        inLongPress = false;
        stillDown = false;
        ignoreNextUp = false;
    }
    /**
     * Called by the handler once the long press time passes. Setting inLongPress makes later moves
     * ignored and routes the up to onUp.
     */
    private void dispatchLongPress() {
        handler.removeMessages(3);
        inLongPress = true;
        gestureListener.onLongPress(currentDownEvent);
    }
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        // Obtained lazily and recycled on up or cancel, so each gesture gets a fresh tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        final boolean pointerUp =
                (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
        final int skipIndex = pointerUp ? ev.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0, sumY = 0;
        // 0x8 is the motion event flag marking a generated gesture
        final boolean isGeneratedGesture =
                (ev.getFlags() & 0x8) != 0;
        // Focus is the mean position of the pointers still down. For example, pointers at
        // (100,200) and (300,400) give (200,300); on pointer up of the second, div is 1 and the
        // focus is (100,200).
        final int count = ev.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }
        final int div = pointerUp ? count - 1 : count;
        final float focusX = sumX / div;
        final float focusY = sumY / div;

        boolean handled = false;

        switch (action & MotionEvent.ACTION_MASK) {
            // Resets the focus so the changed pointer count causes no jump in scroll distance. It
            // also cancels taps and long press, because a second finger ends any tap.
            case MotionEvent.ACTION_POINTER_DOWN:
                lastFocusX = focusX;
                downFocusX = focusX;
                lastFocusY = focusY;
                downFocusY = focusY;
                // Cancel long press and taps
                cancelTaps();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                lastFocusX = focusX;
                downFocusX = focusX;
                lastFocusY = focusY;
                downFocusY = focusY;

                // Check the dot product of current velocities.
                // If the pointer that left was opposing another velocity vector, clear.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Velocities are in pixels per second, capped at maxFlingVelocity. For example, x
                // velocities of 500 and -400 with no y give a dot of -200000, which clears the
                // tracker.
                final int upIndex = ev.getActionIndex();
                final int id1 = ev.getPointerId(upIndex);
                final float x1 = velocityTracker.getXVelocity(id1);
                final float y1 = velocityTracker.getYVelocity(id1);
                for (int i = 0; i < count; i++) {
                    if (i == upIndex) continue;

                    final int id2 = ev.getPointerId(i);
                    final float x = x1 * velocityTracker.getXVelocity(id2);
                    final float y = y1 * velocityTracker.getYVelocity(id2);

                    final float dot = x + y;
                    if (dot < 0) {
                        velocityTracker.clear();
                        break;
                    }
                }
                break;

            // Starts a gesture: copies the event, assumes a tap, and schedules show-press at down
            // time plus tap timeout and long press at down time plus long press timeout. Both
            // times are in the uptime base that sendEmptyMessageAtTime expects.
            case MotionEvent.ACTION_DOWN:
                lastFocusX = focusX;
                downFocusX = focusX;
                lastFocusY = focusY;
                downFocusY = focusY;
                if (currentDownEvent != null) {
                    currentDownEvent.recycle();
                }
                currentDownEvent = MotionEvent.obtain(ev);
                alwaysInTapRegion = true;
                inLongPress = false;
                if (longpressEnabled) {
                    // Removes any long press still queued from an earlier down before posting the
                    // new one.
                    handler.removeMessages(2);
                    handler.sendEmptyMessageAtTime(2, currentDownEvent.getDownTime() + longPressTimeout);
                }
                handler.sendEmptyMessageAtTime(1, currentDownEvent.getDownTime() + tapTimeout);
                handled = this.gestureListener.onDown(ev);

                break;

            case MotionEvent.ACTION_MOVE:
                if (inLongPress || stillDown) {
                    break;
                }
                final float scrollX = lastFocusX - focusX;
                final float scrollY = lastFocusY - focusY;
                // In the tap region, scrolling starts only past the slop, on deltas truncated to
                // int. With a touch slop of 8 the square is 64, so a move of (5,5) gives 50 and
                // stays a tap, while (6,6) gives 72 and scrolls.
                if (alwaysInTapRegion) {
                    final int deltaX = (int) (focusX - downFocusX);
                    final int deltaY = (int) (focusY - downFocusY);
                    int distance = (deltaX * deltaX) + (deltaY * deltaY);
                    int slopSquare = isGeneratedGesture ? 0 : touchSlopSquare;
                    if (distance > slopSquare) {
                        // The first scroll measures from lastFocus, which still equals the down
                        // focus, so the distance crossed inside the slop is included.
                        handled = gestureListener.onScroll(currentDownEvent, ev, scrollX, scrollY);
                        lastFocusX = focusX;
                        lastFocusY = focusY;
                        alwaysInTapRegion = false;
                        handler.removeMessages(3);
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                    }

                } else if ((Math.abs(scrollX) >= 1) || (Math.abs(scrollY) >= 1)) {
                    // Reports only when the focus moved at least 1 pixel on an axis. Smaller moves
                    // accumulate, because lastFocus is not updated until then.
                    handled = gestureListener.onScroll(currentDownEvent, ev, scrollX, scrollY);
                    lastFocusX = focusX;
                    lastFocusY = focusY;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Copied before the listeners run, since they may change the original event.
                final MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                // Up is routed by state: after a long press to onUp, while still in the tap region
                // to onSingleTapUp, and otherwise to a fling check.
                if (inLongPress) {
                    handler.removeMessages(3);
                    inLongPress = false;
                    handled = this.gestureListener.onUp(ev);
                } else if (alwaysInTapRegion && !ignoreNextUp) {
                    handled = this.gestureListener.onSingleTapUp(ev);
                } else if (!ignoreNextUp) {
                    // Fling only when the velocity exceeds the minimum fling velocity
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    // Uses the velocity of the first pointer in the up event. With a minimum of
                    // 50, velocities of (20, -1200) fling, while (20, 30) do nothing.
                    final int pointerId = ev.getPointerId(0);
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final float velocityY = velocityTracker.getYVelocity(pointerId);
                    final float velocityX = velocityTracker.getXVelocity(pointerId);

                    if ((Math.abs(velocityY) > minFlingVelocity)
                            || (Math.abs(velocityX) > minFlingVelocity)) {
                        handled = gestureListener.onFling(currentDownEvent, ev, velocityX, velocityY);
                    }
                }
                if (previousUpEvent != null) {
                    previousUpEvent.recycle();
                }
                // Hold the event we obtained above - listeners may have changed the original.
                previousUpEvent = currentUpEvent;
                if (velocityTracker != null) {
                    // This may have been cleared when we called out to the
                    // application above.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                ignoreNextUp = false;
                // Removes pending timed messages so no show-press or long press fires after the
                // finger lifts.
                handler.removeMessages(1);
                handler.removeMessages(2);
                break;

            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
        }

        return handled;
    }
    /**
     * Like cancelTaps, but it also tells the listener when a long press was in progress and
     * releases the tracker. It is reached only from ACTION_CANCEL, after onTouchEvent has made
     * sure the tracker exists.
     */
    private void cancel() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        if(inLongPress){
            this.gestureListener.onGestureCancel();
        }
        velocityTracker.recycle();
        velocityTracker = null;
        alwaysInTapRegion = false;
        inLongPress = false;
        stillDown = false;
        ignoreNextUp = false;
    }

}
