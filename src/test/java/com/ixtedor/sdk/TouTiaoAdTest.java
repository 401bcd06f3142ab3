/*
 * Drives the TouTiao adapter through AdSDK under Robolectric, recording the init callback and
 * every ad event as strings that assertEvents checks in order. Loads, shows and timers complete
 * through posts to the main looper, so tests idle it before asserting. AdSDK and Config are
 * process-wide singletons, so setUp re-registers and re-initialises, and createVideo restores
 * VIDEO_TYPE.
 */
package com.ixtedor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtedor.sdk.ad.IBannerAd;
import com.ixtedor.sdk.ad.IInterstitialAd;
import com.ixtedor.sdk.ad.ISplashAd;
import com.ixtedor.sdk.ad.IVideoAd;
import com.mix.app.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

//Each job as the app runs it: AdSDK.init with a TouTiaoAdSDK, AdSDK.createAd, and the events at AdSDK's listener.
@RunWith(RobolectricTestRunner.class)
public class TouTiaoAdTest {

    private static final Map<String, String> EXTRAS = Collections.singletonMap("codeId", "945484566");

    /**
     * Filled by the ad listener and the init callback in arrival order; assertEvents empties it.
     */
    private final List<String> events = new ArrayList<>();
    private final AdSDK sdk = AdSDK.getInstance();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // An event with a message is stored as one string, e.g. adFailed with 'empty codeId'
        // becomes 'adFailed empty codeId'.
        sdk.setAdListener((event, ad, message) -> events.add(message == null ? event : event + " " + message));
        sdk.init(activity, "toutiao", new TouTiaoAdSDK(), Collections.singletonMap("appId", "5001121"),
                () -> events.add("onSuccess"));
        // No idling has happened yet, so this expects init to call back synchronously.
        assertEvents("onSuccess");
    }

    private void idle(long seconds) {
        // Runs every main-looper task due within the given time, moving the clock on; idle(0) runs
        // only tasks already due, such as posted load answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void assertEvents(String... expected) {
        // Order and count must match exactly; clearing afterwards means the next check sees only
        // newer events.
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    private IVideoAd createVideo(String videoType) {
        // VIDEO_TYPE picks the class createAd returns ('0' full-screen, '1' rewarded, as checked
        // below); resetting to '0' keeps the choice from reaching later calls.
        Config.getConfig().setProperty("VIDEO_TYPE", videoType);
        IVideoAd ad = (IVideoAd) sdk.createAd(AdSDK.AdType.VIDEO, "945484566");
        Config.getConfig().setProperty("VIDEO_TYPE", "0");
        return ad;
    }

    private void loadAndPlayVideo(String videoType) {
        IVideoAd ad = createVideo(videoType);
        ad.loadAd(activity, EXTRAS);
        idle(0);
        assertEvents("adLoad", "adReady");
        ad.play();
        idle(0);
        assertEvents("adShow", "playStarted");
    }

    /**
     * Clicks the ad page, the first child of the newest dialog's content frame.
     */
    private static void clickDialog() {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    private void closeDialog(String expectedEvent) {
        // cancel acts as Back, which for a playing video is a skip; idle(20) outlasts the 15 s
        // video timer, so a still-pending completion would appear.
        ShadowDialog.getLatestDialog().cancel();
        idle(20);
        assertEvents(expectedEvent);
    }

    @Test
    public void initStartsTheNetworkForItsFourTypes() {
        assertArrayEquals(AdSDK.AdType.values(), new TouTiaoAdSDK().getSupportAdType());
        ((IInterstitialAd) sdk.createAd(AdSDK.AdType.INTERSTITIAL, "945484566")).loadAd(activity, EXTRAS);
        idle(0);
        assertEvents("adLoad", "adReady");
    }

    @Test
    public void createAdGivesTheTouTiaoClassOfEachType() {
        assertEquals(TouTiaoBannerAd.class, sdk.createAd(AdSDK.AdType.BANNER, "945484566").getClass());
        assertEquals(TouTiaoSplashAd.class, sdk.createAd(AdSDK.AdType.SPLASH, "945484566").getClass());
        assertEquals(TouTiaoInteractionAd.class, sdk.createAd(AdSDK.AdType.INTERSTITIAL, "945484566").getClass());
        assertEquals(TouTiaoFullVideoAd.class, createVideo("0").getClass());
        assertEquals(TouTiaoVideoAd.class, createVideo("1").getClass());
    }

    @Test
    public void bannerShowsInItsContainerUntilHidden() {
        IBannerAd ad = (IBannerAd) sdk.createAd(AdSDK.AdType.BANNER, "945484566");
        ad.loadAd(activity, container, EXTRAS);
        idle(0);
        // idle(0) ran the load answer and the posted adShow, so the banner view is already child
        // 0.
        container.getChildAt(0).performClick();
        assertEvents("adLoad", "adShow", "adClicked");
        ad.hide();
        assertEquals(0, container.getChildCount());
        ad.destroy();

        IBannerAd early = (IBannerAd) sdk.createAd(AdSDK.AdType.BANNER, "945484566");
        early.loadAd(activity, container, EXTRAS);
        // The banner is hidden before the load answer arrives: after idling, the container must
        // stay empty, so the late answer must not attach the view.
        early.hide();
        idle(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashClosesOnSkipAndOnCountdownEnd() {
        ((ISplashAd) sdk.createAd(AdSDK.AdType.SPLASH, "945484566")).loadAd(activity, container, EXTRAS);
        idle(0);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        idle(10);
        assertEvents("adLoad", "adShow", "adClosed");

        ((ISplashAd) sdk.createAd(AdSDK.AdType.SPLASH, "945484566")).loadAd(activity, container, EXTRAS);
        idle(10);
        assertEvents("adLoad", "adShow", "adClosed");
    }

    @Test
    public void interstitialShowsWhenReady() {
        IInterstitialAd ad = (IInterstitialAd) sdk.createAd(AdSDK.AdType.INTERSTITIAL, "945484566");
        ad.loadAd(activity, EXTRAS);
        idle(0);
        assertEvents("adLoad", "adReady");
        ad.show();
        idle(0);
        clickDialog();
        assertEvents("adShow", "adClicked");
        closeDialog("adClosed");
    }

    private void playToTheEnd(String videoType) {
        loadAndPlayVideo(videoType);
        clickDialog();
        // 20 s outlasts the 15 s video, so it ends by itself with playCompleted while the dialog
        // stays open for closeDialog.
        idle(20);
        assertEvents("adClicked", "playCompleted");
        closeDialog("adClosed");
    }

    @Test
    public void fullScreenVideoPlaysToTheEnd() {
        playToTheEnd("0");
    }

    @Test
    public void rewardedVideoPlaysToTheEnd() {
        playToTheEnd("1");
    }

    @Test
    public void skippedVideosAreNotCompleted() {
        loadAndPlayVideo("0");
        closeDialog("adClosed");
        loadAndPlayVideo("1");
        closeDialog("adClosed");
    }

    @Test
    public void emptyCodeIdFailsTheLoad() {
        IInterstitialAd ad = (IInterstitialAd) sdk.createAd(AdSDK.AdType.INTERSTITIAL, "");
        ad.loadAd(activity, Collections.singletonMap("codeId", ""));
        idle(0);
        assertEvents("adLoad", "adFailed empty codeId");
    }

    @Test
    public void showOrPlayBeforeLoadFails() {
        ((IInterstitialAd) sdk.createAd(AdSDK.AdType.INTERSTITIAL, "945484566")).show();
        createVideo("0").play();
        createVideo("1").play();
        assertEvents("adFailed ad not ready", "adFailed ad not ready", "adFailed ad not ready");
    }

    @Test
    public void rewardedVideoWithNoActivityGivesPlayError() {
        IVideoAd ad = createVideo("1");
        ad.loadAd(activity, EXTRAS);
        idle(0);
        ad.destroy();
        // Clears the load events so only what play reports after destroy is checked: a single
        // playError with message 'error'.
        events.clear();
        ad.play();
        assertEvents("playError error");
    }
}
