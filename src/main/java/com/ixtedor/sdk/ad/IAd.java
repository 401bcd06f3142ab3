/*
 * Base of each ad kind: holds the network pid and ad code, and requires destroy.
 */
package com.ixtedor.sdk.ad;

public abstract class IAd {

    protected String pid;
    protected String codeId;

    public IAd(String pid, String codeId) {
        this.pid = pid;
        this.codeId = codeId;
    }

    public abstract void destroy();
}
