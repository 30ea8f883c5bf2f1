package com.belsavik.talrovo.sdk.platform.info;

import javax.annotation.Nonnull;

/** The platform the SDK runs on, by its reported name. */
public enum Platform {
    ANDROID("Android");

    @Nonnull
    private final String name;

    Platform(@Nonnull final String name) {
        this.name = name;
    }

    @Nonnull
    public String getName() {
        return name;
    }
}
