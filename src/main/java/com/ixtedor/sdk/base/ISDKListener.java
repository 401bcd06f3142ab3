/*
 * Called when a network's start succeeds; there is no failure callback.
 */
package com.ixtedor.sdk.base;

public interface ISDKListener {
    void onSuccess();
}
