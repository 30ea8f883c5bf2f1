package com.belsavik.talrovo.sdk.platform.log

/** The Android PlatformLog. */
class AndroidLog : PlatformLog
