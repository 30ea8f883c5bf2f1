package com.belsavik.talrovo.sdk.error.sdk_info;

import com.belsavik.talrovo.sdk.error.Error;

/** Errors raised while collecting the local environment info. */
public class SDKInfoError extends Error {

    public static final String DOMAIN_SDK_INFO = "sdk_info";

    public SDKInfoError(final Integer code, final String description, final Error cause) {
        super(DOMAIN_SDK_INFO, code, description, cause);
    }
}
