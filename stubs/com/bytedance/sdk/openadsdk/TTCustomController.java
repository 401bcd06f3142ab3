// Stand-in for the TouTiao ad SDK, which no registry serves (see README).
package com.bytedance.sdk.openadsdk;

public interface TTCustomController {
    boolean isCanUseLocation();
}
