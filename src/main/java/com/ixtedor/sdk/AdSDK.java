/*
 * One process-wide AdSDK fronts a single ad network adapter. init stores the adapter, gives it the
 * pid and starts it, and createAd asks it for ads. The adapter's ads report back through the
 * public event methods, each forwarding a fixed event name to the app's listener. init must run
 * before createAd, which reads the stored adapter.
 */
package com.ixtedor.sdk;

import android.app.Activity;

import com.ixtedor.sdk.ad.IAd;
import com.ixtedor.sdk.base.BaseAdSDK;
import com.ixtedor.sdk.base.ISDKListener;

import java.util.Arrays;
import java.util.Map;

public class AdSDK {

    public enum AdType {
        BANNER,
        INTERSTITIAL,
        SPLASH,
        VIDEO,
    }

    //app通过它得知每个广告的事件
    public interface IAdListener {
        void onAdEvent(String event, IAd ad, String message);
    }

    private static AdSDK instance;

    private BaseAdSDK sdk;
    private IAdListener listener;

    public static AdSDK getInstance() {
        if (instance == null) {
            instance = new AdSDK();
        }
        return instance;
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public void init(Activity activity, String pid, BaseAdSDK sdk, Map<String, String> extras, ISDKListener listener) {
        this.sdk = sdk;
        // Set before sdk.init, so the pid is already in place while the adapter starts.
        sdk.pid = pid;
        sdk.init(activity, extras, listener);
    }

    public IAd createAd(AdType type, String codeId) {
        // An unsupported type gives null without asking the adapter; if getSupportAdType listed
        // only BANNER, createAd(VIDEO, code) would return null.
        if (!Arrays.asList(sdk.getSupportAdType()).contains(type)) {
            return null;
        }
        return sdk.createAd(type, codeId);
    }

    public void adLoad(IAd ad) {
        event("adLoad", ad, null);
    }

    public void adReady(IAd ad) {
        event("adReady", ad, null);
    }

    public void adShow(IAd ad) {
        event("adShow", ad, null);
    }

    public void adClicked(IAd ad) {
        event("adClicked", ad, null);
    }

    public void adClosed(IAd ad) {
        event("adClosed", ad, null);
    }

    public void adFailed(IAd ad, String message) {
        event("adFailed", ad, message);
    }

    public void playStarted(IAd ad) {
        event("playStarted", ad, null);
    }

    public void playCompleted(IAd ad) {
        event("playCompleted", ad, null);
    }

    public void playError(IAd ad, String message) {
        event("playError", ad, message);
    }

    /**
     * With no listener the event is dropped, not kept; message is null except for adFailed and
     * playError.
     */
    private void event(String event, IAd ad, String message) {
        if (listener != null) {
            listener.onAdEvent(event, ad, message);
        }
    }
}
