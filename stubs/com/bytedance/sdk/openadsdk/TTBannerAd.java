// Stand-in for the TouTiao ad SDK, which no registry serves (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTBannerAd {

    private final View view;

    //The creative is a solid orange page.
    TTBannerAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(251, 140, 0));
    }

    public View getBannerView() {
        return view;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, 0));
        view.post(() -> listener.onAdShow(view, 0));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
