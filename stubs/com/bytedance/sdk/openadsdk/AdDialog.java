// Stand-in for the TouTiao ad SDK, which no registry serves (see README).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

//The dialog in which the interstitial and the two videos are shown; its content, a solid green page, is the ad, and a click on it a click on the ad.
class AdDialog extends Dialog {

    static final long VIDEO_MILLIS = 15000;

    AdDialog(Activity activity, Runnable shown, Runnable clicked, Runnable dismissed) {
        super(activity);
        View content = new View(activity);
        content.setBackgroundColor(Color.rgb(67, 160, 71));
        content.setOnClickListener(v -> clicked.run());
        setContentView(content);
        setOnShowListener(d -> shown.run());
        setOnDismissListener(d -> dismissed.run());
    }

    //Shows a video that ends after VIDEO_MILLIS; cancelled (back) before that, it is skipped and does not end.
    void play(Runnable completed, Runnable skipped) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            setOnCancelListener(null);
            completed.run();
        };
        setOnCancelListener(d -> {
            handler.removeCallbacks(end);
            skipped.run();
        });
        show();
        handler.postDelayed(end, VIDEO_MILLIS);
    }
}
