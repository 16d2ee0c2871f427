// Stand-in for the maker's social sign-in helper (com.sebbia.utils.social.SocialManager, over the
// Twitter/Google/Facebook SDKs): no network is reached. It reports itself initialized once the
// screen's queued work runs, and a sign-in to network 1 (Twitter), 3 (Google) or 4 (Facebook)
// succeeds at once with the fixed token "standin-token-<id>" (and, for Twitter, the secret
// "standin-secret-1"), which the portal stand-in knows.
package com.sebbia.utils.social;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

public class SocialManager {

    /** Told of the sign-in service's events. */
    public interface SocialManagerOnCompleteListener {
        void onLoginSuccess(int socialId, String token, String secret);

        void onLoginError();

        void onNetworksInitialized();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SocialManagerOnCompleteListener listener;

    public SocialManager(AppCompatActivity activity, SocialManagerOnCompleteListener listener) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                SocialManager.this.listener.onNetworksInitialized();
            }
        });
    }

    public void authViaNetwork(final int socialId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (socialId == 1 || socialId == 3 || socialId == 4) {
                    listener.onLoginSuccess(socialId, "standin-token-" + socialId, socialId == 1 ? "standin-secret-1" : null);
                } else {
                    listener.onLoginError();
                }
            }
        });
    }

    /** Nothing is kept between sign-ins, so there is nothing to forget. */
    public void logoutFromNetwork(int socialId) {
    }
}
