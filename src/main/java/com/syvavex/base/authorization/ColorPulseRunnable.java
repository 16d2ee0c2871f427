package com.syvavex.base.authorization;

import android.graphics.Color;

final class ColorPulseRunnable implements Runnable {
    ColorPulseRunnable(LoginActivity loginactivity) {
       activity = loginactivity;
    }

    @Override
    public final void run() {
       // 0 means not yet started, so the first run records the start time.
       if(activity.pulseStartTime == 0L) {
          activity.pulseStartTime = System.currentTimeMillis();
       }
       long elapsedTime = System.currentTimeMillis() - activity.pulseStartTime;
       long deltaTime = elapsedTime % 600L;
       // Every other 600 ms cycle the fade runs backwards
       boolean cycleStartTime = (elapsedTime / 600L) % 2L == 1L;
       
       // fp goes from 0 to 1 in each 600 ms cycle. At 750 ms, delta is 150 and fp is 0.25,
       // reversed to 0.75. One full pulse takes 1200 ms.
       float fp = deltaTime / 600.0F;
       if(cycleStartTime) fp = 1.0F - fp;
       
       int i_alpha = Color.alpha(activity.pulseColorStart);
       int i_red = Color.red(activity.pulseColorStart);
       int i_green = Color.green(activity.pulseColorStart);
       int i_blue = Color.blue(activity.pulseColorStart);
       int _alpha = Color.alpha(activity.pulseColorEnd);
       int _red = Color.red(activity.pulseColorEnd);
       int _green = Color.green(activity.pulseColorEnd);
       int _blue = Color.blue(activity.pulseColorEnd);
       // Each channel is blended linearly from pulseColorStart toward pulseColorEnd and passed
       // through clampChannel.
       int a = LoginActivity.clampChannel(i_alpha * (1.0F - fp) + _alpha * fp);
       int r = LoginActivity.clampChannel(i_red * (1.0F - fp) + _red * fp);
       int g = LoginActivity.clampChannel(i_green * (1.0F - fp) + _green * fp);
       int b = LoginActivity.clampChannel(i_blue * (1.0F - fp) + _blue * fp);
       activity.titleView.setTextColor(Color.argb(a, r, g, b));
       // Reposts itself every 10 ms. Nothing here stops it, so the loop only ends when the handler
       // drops the callback.
       activity.handler.postDelayed(activity.pulseRunnable, 10L);
    }

    final LoginActivity activity;
}
