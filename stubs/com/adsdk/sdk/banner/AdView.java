// Stand-in for the banner ad service's SDK (com.adsdk.sdk.banner.AdView, MobFox): a banner view that
// asks for an ad once it is on screen. There is no ad service here, so its listener always hears
// noAdFound and the view stays empty.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.widget.RelativeLayout;

import com.adsdk.sdk.AdListener;

public class AdView extends RelativeLayout {
    private AdListener listener;

    public AdView(Context context, String requestURL, String publisherId, boolean includeLocation, boolean animation) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.noAdFound();
                }
            }
        });
    }
}
