package com.belsavik.talrovo.sdk.platform.info;

import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

/** What the SDK reports about the app, the device and the brand it runs for. */
public interface PlatformInfo {

    @Nonnull String getAppAndOsDescription();

    @Nonnull String getAppName();

    @Nonnull String getAppVersion();

    @Nonnull String getBrandId();

    @Nonnull Result<String> getDeviceId();

    @Nonnull String getClientId();

    @Nonnull String getDeviceName();

    @Nonnull String getOsVersion();

    @Nonnull String getServerEnvironment();

    @Nonnull String getVersionCode();

    /** The app's build number: its version code. */
    @Nonnull default String getAppBuildNumber() {
        return getVersionCode();
    }

    /** The server environment the SDK was configured for. */
    @Nonnull default String getBuildStage() {
        return getServerEnvironment();
    }

    @Nonnull default String getDeviceModel() {
        return getDeviceName();
    }

    @Nonnull default String getPlatformName() {
        return Platform.ANDROID.getName();
    }

    @Nonnull default String getSystemName() {
        return Platform.ANDROID.getName();
    }

    @Nonnull default String getSystemVersion() {
        return getOsVersion();
    }
}
