package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * How a ticket's usage period is measured: the reference time, epoch milliseconds, that takes the
 * place of the device clock when set.
 */
public class UsageDetails {

    @Nullable public Long referenceTime;
}
