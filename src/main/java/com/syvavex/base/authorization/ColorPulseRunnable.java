/*
 * Animates activity.titleView's text color back and forth between pulseColorStart and
 * pulseColorEnd. Each run works out a phase from the time elapsed since activity.pulseStartTime
 * and blends the two colors channel by channel. It then posts activity.pulseRunnable on
 * activity.handler again 10 ms later, so the pulse follows the clock rather than the number of
 * runs.
 */
package com.syvavex.base.authorization;

import android.graphics.Color;

final class ColorPulseRunnable implements Runnable {
    ColorPulseRunnable(LoginActivity loginactivity) {
       activity = loginactivity;
    }

    @Override
    public final void run() {
       // A pulseStartTime of 0 marks a pulse that has not started. The first run stamps it, so
       // setting it back to 0 restarts the phase.
       if(activity.pulseStartTime == 0L) {
          activity.pulseStartTime = System.currentTimeMillis();
       }
       long elapsedTime = System.currentTimeMillis() - activity.pulseStartTime;
       long deltaTime = elapsedTime % 600L;
       // Every other 600 ms cycle the fade runs backwards
       boolean reversed = (elapsedTime / 600L) % 2L == 1L;
       
       // fraction goes from 0 to 1 in each 600 ms cycle. At 750 ms, delta is 150 and fraction is
       // 0.25, reversed to 0.75. One full pulse takes 1200 ms.
       float fraction = deltaTime / 600.0F;
       if(reversed) fraction = 1.0F - fraction;
       
       int startAlpha = Color.alpha(activity.pulseColorStart);
       int startRed = Color.red(activity.pulseColorStart);
       int startGreen = Color.green(activity.pulseColorStart);
       int startBlue = Color.blue(activity.pulseColorStart);
       int endAlpha = Color.alpha(activity.pulseColorEnd);
       int endRed = Color.red(activity.pulseColorEnd);
       int endGreen = Color.green(activity.pulseColorEnd);
       int endBlue = Color.blue(activity.pulseColorEnd);
       // Each of alpha, red, green and blue is blended on its own and passed through
       // LoginActivity.clampChannel before Color.argb.
       int a = LoginActivity.clampChannel(startAlpha * (1.0F - fraction) + endAlpha * fraction);
       int r = LoginActivity.clampChannel(startRed * (1.0F - fraction) + endRed * fraction);
       int g = LoginActivity.clampChannel(startGreen * (1.0F - fraction) + endGreen * fraction);
       int b = LoginActivity.clampChannel(startBlue * (1.0F - fraction) + endBlue * fraction);
       activity.titleView.setTextColor(Color.argb(a, r, g, b));
       // Nothing in run stops the loop. It repeats until this callback is removed from handler.
       activity.handler.postDelayed(activity.pulseRunnable, 10L);
    }

    final LoginActivity activity;
}
