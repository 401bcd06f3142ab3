/*
 * Wraps a rewarded video ad. loadAd builds the request from Config, taking the orientation from
 * HORIZONTAL and the reward name and count from REWARD_NAME and REWARD_COUNT. It stores the ad
 * when it loads and reports ready once the video is cached; play shows it on the activity kept by
 * loadAd. Playback events go to the AdSDK singleton, and a skip recorded in isSkipped keeps the
 * completion event from reaching it. The reward verification callback only logs its arguments.
 */
package com.ixtedor.sdk;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mix.app.Config;
import com.ixtedor.sdk.ad.IVideoAd;

import java.util.Map;

public class TouTiaoVideoAd extends IVideoAd {

    Activity activity;
    TTRewardVideoAd ad;
    private boolean mRewardVerify;
    /**
     * Set by onSkippedVideo and read by onVideoComplete.
     */
    private boolean isSkipped;

    public TouTiaoVideoAd(String pid, String codeId){
        super(pid,codeId);
    }

    @Override
    public void loadAd(Activity activity, Map<String, String> extras) {
        this.activity = activity;

        boolean horizontal = Config.getConfig().getBoolean("HORIZONTAL");

        String rewardName = Config.getConfig().getString("REWARD_NAME");
        // Passed to the request as the reward amount, so a REWARD_COUNT of 10 asks for 10 of the
        // named reward.
        int reward = Config.getConfig().getInt("REWARD_COUNT");

        String codeId = extras.get("codeId");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(500, 500)
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(reward)  //奖励的数量
                .setUserID("")//用户id
                .setOrientation(horizontal ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL)//设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Only the message is forwarded; the error code is dropped.
                AdSDK.getInstance().adFailed(TouTiaoVideoAd.this,message);
            }

            @Override
            public void onRewardVideoCached() {

                // Readiness waits until the video is cached, not just until the ad object exists.
                AdSDK.getInstance().adReady(TouTiaoVideoAd.this);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                // Kept so play can show it; it is set before onRewardVideoCached, so play can run
                // before adReady.
                ad = ttRewardVideoAd;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                        AdSDK.getInstance().adShow(TouTiaoVideoAd.this);
                        // One show is reported twice: as an ad show and as the start of playback.
                        AdSDK.getInstance().playStarted(TouTiaoVideoAd.this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdSDK.getInstance().adClicked(TouTiaoVideoAd.this);
                    }

                    @Override
                    public void onAdClose() {
                        AdSDK.getInstance().adClosed(TouTiaoVideoAd.this);
                    }

                    @Override
                    public void onVideoComplete() {

                        Log.w("AD_Sdk","onVideoComplete");
                        // After a skip, the completion is only logged, so just an unskipped video
                        // reaches playCompleted.
                        if (isSkipped) {
                            return;
                        }
                        AdSDK.getInstance().playCompleted(TouTiaoVideoAd.this);
                    }

                    @Override
                    public void onVideoError() {

                        // Playback errors go to playError with the fixed text "error", not to
                        // adFailed.
                        AdSDK.getInstance().playError(TouTiaoVideoAd.this,"error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                            // The verification result and reward details are only logged; nothing
                            // from this callback reaches AdSDK.
                            Log.w("AD_Sdk", "onRewardVerify " + rewardVerify + " rewardAmount " + rewardAmount + " rewardName " + rewardName);

                    }

                    @Override
                    public void onSkippedVideo() {
Log.w("AD_Sdk","onSkippedVideo ");
                        isSkipped = true;
                    }

                });
            }
        });
        AdSDK.getInstance().adLoad(this);
    }

    @Override
    public void destroy() {
       // Only the activity is cleared; the loaded ad is kept.
       activity = null;
    }

    @Override
    public void play() {

        if (ad != null) {
            //在获取到广告后展示
            ad.showRewardVideoAd(activity);
        }else{
            // If no ad has loaded, play reports a failure instead of showing.
            AdSDK.getInstance().adFailed(this,"ad not ready");
        }
    }
}
