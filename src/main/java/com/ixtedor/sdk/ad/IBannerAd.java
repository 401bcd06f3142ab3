/*
 * Banner ad kind: loads into an app-supplied container with extra settings, and can be hidden
 * again.
 */
package com.ixtedor.sdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IBannerAd extends IAd {

    public IBannerAd(String pid, String codeId) {
        super(pid, codeId);
    }

    public abstract void loadAd(Activity activity, ViewGroup container, Map<String, String> extras);

    public abstract void hide();
}
