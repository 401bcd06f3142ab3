/*
 * Adapts the ad SDK to the BaseAdSDK contract. It declares the four ad types it can serve and
 * initialises the SDK with the app id from extras and the app name from Config. It then acts as a
 * factory that builds one ad object per type and code id, each given the inherited pid. The VIDEO
 * type is split into a full-screen or a rewarded variant by the VIDEO_TYPE config value.
 */
package com.ixtedor.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.mix.app.Config;
import com.ixtedor.sdk.ad.IAd;
import com.ixtedor.sdk.base.BaseAdSDK;
import com.ixtedor.sdk.base.ISDKListener;

import java.util.Map;

public class TouTiaoAdSDK extends BaseAdSDK {

    @Override
    public AdSDK.AdType[] getSupportAdType() {
        return new AdSDK.AdType[]{
                AdSDK.AdType.BANNER,
                AdSDK.AdType.INTERSTITIAL,
                AdSDK.AdType.SPLASH,
                AdSDK.AdType.VIDEO,
        };
    }

    /**
     * The listener is told of success as soon as the init call returns, without waiting for any
     * SDK callback; extras must hold "appId".
     */
    @Override
    public void init(Activity activity, Map<String, String> extras, ISDKListener listener) {
        //只有第一次需要填写必要选项，后面只需要传入activity和appId即可
        TTAdSdk.init(activity,
                new TTAdConfig.Builder()
                        .appId(extras.get("appId"))
                        .useTextureView(false) //默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(Config.getConfig().getString("APP_NAME"))
                        .titleBarTheme(-1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(false)
                        .customController(new TTCustomController() {
                            // Returning false tells the SDK it may not use location.
                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                        })
                        .directDownloadNetworkType(4, 1)
                        .supportMultiProcess(false)
                        .build());

        //传入UI的context,否则策略SDK无法弹出
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
        listener.onSuccess();
    }

    @Override
    public IAd createAd(AdSDK.AdType type, String codeId) {

        switch (type) {
            case BANNER:
                return new TouTiaoBannerAd(pid, codeId);
            case SPLASH:
                return new TouTiaoSplashAd(pid, codeId);
            case INTERSTITIAL:
                return new TouTiaoInteractionAd(pid, codeId);
            case VIDEO:
                // A VIDEO_TYPE of 0 gives a full-screen video ad; any other value, such as 1,
                // gives a rewarded video ad.
                if (Config.getConfig().getInt("VIDEO_TYPE") == 0)
                    return new TouTiaoFullVideoAd(pid, codeId);
                else
                    return new TouTiaoVideoAd(pid, codeId);
        }
        // Reached only for a type not matched above, and then no ad object is created.
        return null;
    }
}
