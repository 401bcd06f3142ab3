/*
 * Contract for one ad network adapter: it reports which ad types it can make, starts with extras
 * and a success callback, and builds ads.
 */
package com.ixtedor.sdk.base;

import android.app.Activity;

import com.ixtedor.sdk.AdSDK;
import com.ixtedor.sdk.ad.IAd;

import java.util.Map;

public abstract class BaseAdSDK {

    //由AdSDK.init设置
    public String pid;

    public abstract AdSDK.AdType[] getSupportAdType();

    public abstract void init(Activity activity, Map<String, String> extras, ISDKListener listener);

    public abstract IAd createAd(AdSDK.AdType type, String codeId);
}
