/*
 * Splash ad kind: a single load call into an app-supplied FrameLayout, with no separate show step.
 */
package com.ixtedor.sdk.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

public abstract class ISplashAd extends IAd {

    public ISplashAd(String pid, String codeId) {
        super(pid, codeId);
    }

    public abstract void loadAd(Activity activity, FrameLayout container, Map<String, String> extras);
}
