/*
 * Stacks a splash container above a banner container and registers one AdSDK listener that prints
 * each event and, once an interstitial or video reports adReady, shows or plays it. It then starts
 * the network. Only in the init callback does it create and load one ad of each type, passing each
 * code both to createAd and inside the extras.
 */
package com.mix.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixtedor.sdk.AdSDK;
import com.ixtedor.sdk.TouTiaoAdSDK;
import com.ixtedor.sdk.ad.IBannerAd;
import com.ixtedor.sdk.ad.IInterstitialAd;
import com.ixtedor.sdk.ad.ISplashAd;
import com.ixtedor.sdk.ad.IVideoAd;

import java.util.Collections;
import java.util.Map;

//The app's part: starts the TouTiao network through AdSDK, loads one ad of each kind and prints every event.
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout splashContainer = new FrameLayout(this);
        FrameLayout bannerContainer = new FrameLayout(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(splashContainer);
        layout.addView(bannerContainer);
        setContentView(layout);

        AdSDK sdk = AdSDK.getInstance();
        // The listener is set before init, so events from the loads started in the callback reach
        // it; AdSDK drops events while no listener is set.
        sdk.setAdListener((event, ad, message) -> {
            System.out.println(event + " " + ad.getClass().getSimpleName() + (message == null ? "" : " " + message));
            if (event.equals("adReady") && ad instanceof IInterstitialAd) {
                ((IInterstitialAd) ad).show();
            } else if (event.equals("adReady") && ad instanceof IVideoAd) {
                ((IVideoAd) ad).play();
            }
        });
        sdk.init(this, "toutiao", new TouTiaoAdSDK(), Collections.singletonMap("appId", "5001121"), () -> {
            System.out.println("TouTiao started");
            ((ISplashAd) sdk.createAd(AdSDK.AdType.SPLASH, "887382973")).loadAd(this, splashContainer, codeId("887382973"));
            ((IBannerAd) sdk.createAd(AdSDK.AdType.BANNER, "945484566")).loadAd(this, bannerContainer, codeId("945484566"));
            ((IInterstitialAd) sdk.createAd(AdSDK.AdType.INTERSTITIAL, "945484567")).loadAd(this, codeId("945484567"));
            ((IVideoAd) sdk.createAd(AdSDK.AdType.VIDEO, "945484568")).loadAd(this, codeId("945484568"));
        });
    }

    /**
     * Builds the one-key extras map, from codeId to the given code, that loadAd takes.
     */
    private static Map<String, String> codeId(String codeId) {
        return Collections.singletonMap("codeId", codeId);
    }
}
