/*
 * Loads a splash ad into a FrameLayout supplied by the caller and replaces its children with the
 * splash view when the ad arrives. Errors and a missed load deadline are both reported as
 * failures. Skipping the splash and letting it run out are both reported to the AdSDK singleton as
 * a close. destroy empties the container but keeps the reference to it.
 */
package com.ixtedor.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixtedor.sdk.ad.ISplashAd;

import java.util.Map;

public class TouTiaoSplashAd extends ISplashAd {

    private ViewGroup mSplashContainer;

    public TouTiaoSplashAd(String pid, String codeId) {
        super(pid, codeId);
    }

    @Override
    public void loadAd(Activity activity, FrameLayout container, Map<String, String> extras) {

        // Held so the asynchronous load callback knows where to place the splash view, and so
        // destroy can empty it.
        this.mSplashContainer = container;

        AdSlot adSlot = new AdSlot.Builder()
                          .setCodeId(extras.get("codeId"))
                          .setSupportDeepLink(true)
                          .setImageAcceptedSize(1080, 1920)
                          .build();


        // The request below carries a 6000 ms timeout, so if no ad has loaded within 6 seconds,
        // onTimeout fires instead of onSplashAdLoad.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only the message is forwarded; the error code is dropped.
                AdSDK.getInstance().adFailed(TouTiaoSplashAd.this, message);
            }

            @Override
            public void onTimeout() {
                // Reported through the same failure path as errors, with the fixed text "time
                // out".
                AdSDK.getInstance().adFailed(TouTiaoSplashAd.this, "time out");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad ends the callback with nothing reported, so neither ready nor failure
                // follows.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();

                // Removing earlier children makes the splash view the only content in the
                // container.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);
                //设置广告互动监听回调
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdSDK.getInstance().adClicked(TouTiaoSplashAd.this);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdSDK.getInstance().adShow(TouTiaoSplashAd.this);

                    }

                    @Override
                    public void onAdSkip() {
                        // A skip and a natural end both map to adClosed, so callers see the same
                        // close event either way.
                        AdSDK.getInstance().adClosed(TouTiaoSplashAd.this);
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdSDK.getInstance().adClosed(TouTiaoSplashAd.this);
                    }


                });

            }

        }, 6000);
        // Called right after the request is issued, so adLoad comes before every callback.
        AdSDK.getInstance().adLoad(this);
    }

    @Override
    public void destroy() {
        if(mSplashContainer != null){
            mSplashContainer.removeAllViews();
        }
    }
}
