// Stand-in for Huawei's install-referrer client (not served), which Branch's referrer lookup names: called members only.
// There is no Huawei app store on this machine: a connection always reports that the service is unavailable.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {
    /** the response code for a store that is not on the device */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
                }

                @Override
                public void endConnection() {
                }

                @Override
                public ReferrerDetails getInstallReferrer() {
                    throw new IllegalStateException("not connected");
                }
            };
        }
    }
}
