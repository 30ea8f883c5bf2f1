package com.belsavik.talrovo.sdk

/** The public view of an SDK instance's configuration. */
public data class TalrovoSDKConfig(
    val brandId: String,
    val environment: String,
    val hostname: String,
)
