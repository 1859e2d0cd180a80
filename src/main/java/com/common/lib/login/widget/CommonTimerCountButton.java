/*
 * A centered text button that runs a countdown: the caller sets the length with setTimer or
 * setCountDownTimes, then calls startCountDown, which disables the button, greys its text and
 * shows the seconds left on each tick. When the timer ends, or finishTimer forces that step, the
 * finish text, enabled state and earlier text color come back. The running flag is set on start
 * and cleared by cancel and by finish.
 */
package com.common.lib.login.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

public class CommonTimerCountButton extends AppCompatTextView {
    private CodeCountDownTimer countDownTimer;
    private String finishText = "获取验证码";
    /**
     * Text color applied while counting down; the color in use just before the start is kept in
     * originalTextColor.
     */
    private int disabledTextColor = 0xffbfbfbf;
    private int originalTextColor;
    private boolean running;

    private long millisInFuture;
    private long countDownInterval;

    public CommonTimerCountButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CommonTimerCountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public CommonTimerCountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * 取消倒计时
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        running = false;
    }

    /**
     * This method must be invoked before {@linkplain #startCountDown()} .
     */
    public void setTimer(long timer) {
        // Takes seconds with a one-second tick; for example setTimer(60) stores 60000 ms in total
        // and 1000 ms between ticks.
        setCountDownTimes(timer, 1);
    }

    /**
     * This method must be invoked before {@linkplain #startCountDown()} .
     */
    public void setCountDownTimes(long timer, long interval) {
        // Both inputs are seconds and become milliseconds here; a zero timer makes the countdown
        // finish as soon as it starts.
        this.millisInFuture = timer * 1000;
        this.countDownInterval = interval * 1000;
    }

    /**
     * 结束倒计时，这个方法可能会恢复button初始状态
     */
    public void finishTimer() {
        // Only startCountDown creates the timer, so finishTimer needs a prior start.
        if (countDownTimer == null) {
            throw new NullPointerException("CountDownTimer has not been initialized");
        }
        countDownTimer.onFinish();
    }

    /**
     * This method must be invoked after {@linkplain #setTimer(long)} .
     */
    public void startCountDown() {
        setEnabled(false);
        // A new timer is built on every start from the stored lengths, so the durations must be
        // set first or the zero defaults end it at once.
        countDownTimer = new CodeCountDownTimer(millisInFuture, countDownInterval);
        // Saved on every start so onFinish can put the color back after the disabled color is
        // applied.
        originalTextColor = getCurrentTextColor();
        setTextColor(disabledTextColor);
        countDownTimer.start();
        running = true;
    }

    /**
     * set the text show on the button when the countdown time is zero.<br>
     * The default value is "获取验证码"
     */
    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    private class CodeCountDownTimer extends CountDownTimer {

        CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division truncates, so 59999 ms left shows as 59s.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ((CommonTimerCountButton) CommonTimerCountButton.this).setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            ((CommonTimerCountButton) CommonTimerCountButton.this).setText(finishText);
            setEnabled(true);
            setTextColor(originalTextColor);
            running = false;
        }
    }

}
