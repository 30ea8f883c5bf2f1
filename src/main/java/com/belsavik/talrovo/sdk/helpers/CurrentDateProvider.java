package com.belsavik.talrovo.sdk.helpers;

import java.util.Date;

import javax.annotation.Nonnull;

/** Gives the device's current date and time. */
public class CurrentDateProvider {
    @Nonnull
    public Date getCurrentDate() {
        return new Date();
    }
}
