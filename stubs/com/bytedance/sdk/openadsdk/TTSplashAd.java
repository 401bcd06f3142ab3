// Stand-in for the TouTiao ad SDK, which no registry serves (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class TTSplashAd {

    static final long COUNTDOWN_MILLIS = 5000;

    private final FrameLayout view;
    private final Button skip;

    //The creative is a solid blue page as high as the screen; the skip control a white button in its top corner, grey when pressed.
    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(30, 136, 229));
        view.setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels);
        skip = new Button(context);
        skip.setText("Skip");
        skip.setTextColor(Color.rgb(33, 33, 33));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.rgb(189, 189, 189)));
        states.addState(new int[0], new ColorDrawable(Color.WHITE));
        skip.setBackground(states);
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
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
