// Stand-in for the TouTiao ad SDK, which no registry serves (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {

    static final long COUNTDOWN_MILLIS = 5000;

    private final FrameLayout view;
    private final View skip;

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        skip = new View(context);
        view.addView(skip);
    }

    //Its first child is the skip control.
    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Runnable timeOver = listener::onAdTimeOver;
        view.setOnClickListener(v -> listener.onAdClicked(v, 0));
        skip.setOnClickListener(v -> {
            view.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        view.post(() -> listener.onAdShow(view, 0));
        view.postDelayed(timeOver, COUNTDOWN_MILLIS);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
