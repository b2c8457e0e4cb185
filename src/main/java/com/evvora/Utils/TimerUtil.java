package com.evvora.Utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 60-second SMS-code countdown on a TextView: disabled and showing the seconds left while it runs,
 * then back to "获取验证码". The running countdown is kept per view, so stop() on any TimerUtil of
 * the same view stops it.
 */
public class TimerUtil {
    private static final Map<TextView, CountDownTimer> running = new WeakHashMap<>();
    private final TextView view;

    public TimerUtil(TextView view) {
        this.view = view;
    }

    public void timers() {
        stop();
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                running.remove(view);
                reset();
            }
        };
        running.put(view, timer);
        view.setEnabled(false);
        timer.start();
    }

    public void stop() {
        CountDownTimer timer = running.remove(view);
        if (timer != null) {
            timer.cancel();
            reset();
        }
    }

    private void reset() {
        view.setEnabled(true);
        view.setText("获取验证码");
    }
}
