// Stand-in for Huawei's install-referrer client (not served), which Branch's referrer lookup names: called members only.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
