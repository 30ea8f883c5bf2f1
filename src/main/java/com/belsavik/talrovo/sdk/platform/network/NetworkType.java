package com.belsavik.talrovo.sdk.platform.network;

/** The network kinds PlatformNetworkTypeDetector tells apart. */
public enum NetworkType {
    NONE,
    WIFI,
    CELLULAR,
    UNKNOWN
}
