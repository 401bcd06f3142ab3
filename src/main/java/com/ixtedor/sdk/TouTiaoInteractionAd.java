/*
 * Loads an interstitial ad and shows it on demand. loadAd stores the activity and requests the ad.
 * When the ad arrives it is kept, its click, show and dismiss events are wired to the AdSDK
 * singleton, and adReady is reported. show displays the stored ad on the saved activity, or
 * reports a failure if none has loaded.
 */
package com.ixtedor.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.ixtedor.sdk.ad.IInterstitialAd;

import java.util.Map;

public class TouTiaoInteractionAd extends IInterstitialAd {

    private Activity activity;
    private TTInteractionAd ad;

    public TouTiaoInteractionAd(String pid, String codeId) {
        super(pid, codeId);
    }

    @Override
    public void loadAd(Activity activity, Map<String, String> extras) {

        this.activity = activity;

        String codeId = extras.get("codeId");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 600)
                .build();

        //请求广告
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only the message is forwarded; the numeric error code is dropped.
                AdSDK.getInstance().adFailed(TouTiaoInteractionAd.this, message);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
                // Stored before the listener is attached and before adReady, so show works as soon
                // as readiness is reported.
                ad = ttInteractionAd;
                ttInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdSDK.getInstance().adClicked(TouTiaoInteractionAd.this);
                    }

                    @Override
                    public void onAdShow() {
                        AdSDK.getInstance().adShow(TouTiaoInteractionAd.this);
                    }

                    @Override
                    public void onAdDismiss() {
                        AdSDK.getInstance().adClosed(TouTiaoInteractionAd.this);
                    }
                });
                // Readiness follows the load directly here, since this listener has no separate
                // caching callback.
                AdSDK.getInstance().adReady(TouTiaoInteractionAd.this);
            }
        });
        // Issued synchronously, so adLoad comes before the ready or failed callback.
        AdSDK.getInstance().adLoad(this);
    }

    @Override
    public void destroy() {
        // Only the activity is cleared; the loaded ad is kept.
        activity = null;
    }

    @Override
    public void show() {
        if (ad != null) {
            ad.showInteractionAd(activity);
        } else {
            AdSDK.getInstance().adFailed(this, "ad not ready");
        }
    }
}
