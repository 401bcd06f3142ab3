/*
 * Video ad kind: loaded without a container, then started on demand by a separate play call.
 */
package com.ixtedor.sdk.ad;

import android.app.Activity;

import java.util.Map;

public abstract class IVideoAd extends IAd {

    public IVideoAd(String pid, String codeId) {
        super(pid, codeId);
    }

    public abstract void loadAd(Activity activity, Map<String, String> extras);

    public abstract void play();
}
