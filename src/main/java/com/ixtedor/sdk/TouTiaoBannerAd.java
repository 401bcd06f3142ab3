/*
 * Loads a banner ad into a ViewGroup supplied by the caller and passes its click and show events
 * to the AdSDK singleton. loadAd keeps the container and issues an asynchronous request. On
 * success the container's children are replaced with the banner view. destroy and hide empty the
 * container and drop the reference, so a banner that arrives afterwards is not added.
 */
package com.ixtedor.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.ixtedor.sdk.ad.IBannerAd;

import java.util.Map;

public class TouTiaoBannerAd extends IBannerAd {

    /**
     * Set by loadAd and cleared by destroy; the load callback checks it so no view is added after
     * the ad was hidden.
     */
    private ViewGroup    container;

    public TouTiaoBannerAd(String pid,String codeId){
        super(pid,codeId);
    }

    @Override
    public void loadAd(Activity activity, ViewGroup container, Map<String, String> extras) {

        this.container = container;
        // The code id actually requested comes from extras, not from the one given to the
        // constructor.
        String codeId = extras.get("codeId");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 300)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {

            @Override
            public void onError(int code, String message) {
                AdSDK.getInstance().adFailed(TouTiaoBannerAd.this,message);
            }

            @Override
            public void onBannerAdLoad(final TTBannerAd ad) {
                // A null ad or a missing banner view ends the callback silently, reporting neither
                // ready nor failure.
                if (ad == null) {
                    return;
                }
                //获取广告view
                View bannerView = ad.getBannerView();
                if (bannerView == null || TouTiaoBannerAd.this.container == null) {
                    return;
                }
                // Clearing first keeps a single banner in the container when loadAd is called
                // again.
                container.removeAllViews();
                //把Banner View 添加到ViewGroup中
                container.addView(bannerView);
                //设置轮播的时间间隔
                ad.setSlideIntervalTime(30000);
                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdSDK.getInstance().adClicked(TouTiaoBannerAd.this);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("banner", "onAdShow  "  + type);
                        AdSDK.getInstance().adShow(TouTiaoBannerAd.this);
                    }
                });

            }

        });
        // Runs right after the request is queued, so adLoad is reported before any load or error
        // callback.
        AdSDK.getInstance().adLoad(this);
    }

    @Override
    public void destroy() {
        if(container != null){
            container.removeAllViews();
        }
        container = null;
    }

    @Override
    public void hide() {
        destroy();
    }
}
