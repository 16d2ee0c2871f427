// Stand-in for the banner ad service's SDK (com.adsdk.sdk, MobFox): there is no ad service here, so
// no ad is ever loaded. Ad is the loaded ad the listener is told about.
package com.adsdk.sdk;

import java.io.Serializable;

public interface Ad extends Serializable {
}
