// Stand-in for the banner ad service's SDK (com.adsdk.sdk, MobFox): the callbacks of a banner view.
package com.adsdk.sdk;

public interface AdListener {
    void adClicked();

    void adClosed(Ad ad, boolean completed);

    void adLoadSucceeded(Ad ad);

    void adShown(Ad ad, boolean succeeded);

    void noAdFound();
}
