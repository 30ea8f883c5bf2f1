package com.belsavik.talrovo.sdk.platform.log;

/** The platform's debug log; registered by PlatformModule2. */
public interface PlatformLog {
}
