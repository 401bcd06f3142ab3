/*
 * Wraps a full-screen video ad. loadAd requests it in the orientation set by the HORIZONTAL config
 * flag, keeps the loaded ad, and reports ready once the video is cached. play then shows it on the
 * activity saved by loadAd. Show, click, close and completion events go to the AdSDK singleton.
 * The callbacks share isSkipped so that a skipped video is not reported as completed.
 */
package com.ixtedor.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mix.app.Config;
import com.ixtedor.sdk.ad.IVideoAd;

import java.util.Map;

public class TouTiaoFullVideoAd extends IVideoAd {
    Activity activity;
    TTFullScreenVideoAd ad;
    /**
     * True from a skip until the next show; while true it stops onVideoComplete from reporting
     * playCompleted.
     */
    private boolean      isSkipped = false;

    public TouTiaoFullVideoAd(String pid, String codeId) {
        super(pid, codeId);
    }

    @Override
    public void loadAd(Activity activity, Map<String, String> extras) {

        this.activity = activity;
        boolean horizontal = Config.getConfig().getBoolean("HORIZONTAL");

        String codeId = extras.get("codeId");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(horizontal ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code is joined straight onto the message, so code 5 with message "bad"
                // gives "5bad".
                AdSDK.getInstance().adFailed(TouTiaoFullVideoAd.this, code + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is stored as soon as it loads, before the video is cached, so play can
                // succeed even before adReady fires.
                ad = ttFullScreenVideoAd;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                        // Reset on every show so that a skip in an earlier showing cannot suppress
                        // completion of this one.
                        isSkipped = false;
                        AdSDK.getInstance().adShow(TouTiaoFullVideoAd.this);
                        AdSDK.getInstance().playStarted(TouTiaoFullVideoAd.this);

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdSDK.getInstance().adClicked(TouTiaoFullVideoAd.this);
                    }

                    @Override
                    public void onAdClose() {
                        AdSDK.getInstance().adClosed(TouTiaoFullVideoAd.this);
                    }

                    @Override
                    public void onVideoComplete() {
                        if (!isSkipped) {
                            AdSDK.getInstance().playCompleted(TouTiaoFullVideoAd.this);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        isSkipped = true;
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                // Readiness is signalled here, once the video is cached, rather than when the ad
                // object first arrives.
                AdSDK.getInstance().adReady(TouTiaoFullVideoAd.this);
            }
        });
        AdSDK.getInstance().adLoad(this);
    }

    @Override
    public void destroy() {
        // Only the activity reference is released; the loaded ad object is kept.
        activity = null;
    }

    @Override
    public void play() {
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);
        }else{
            // With no loaded ad, play reports a failure instead of showing anything.
            AdSDK.getInstance().adFailed(this,"ad not ready");
        }
    }
}
