package com.belsavik.talrovo.sdk.platform.network;

import javax.annotation.Nonnull;

/** The kind of network the device is on now. */
public interface PlatformNetworkTypeDetector {

    @Nonnull
    NetworkType getNetworkType();
}
