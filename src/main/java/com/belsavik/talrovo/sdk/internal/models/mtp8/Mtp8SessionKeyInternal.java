package com.belsavik.talrovo.sdk.internal.models.mtp8;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * One MTP8 session key and the period it signs barcodes in.
 */
public class Mtp8SessionKeyInternal {

    @Nullable public String key;
    @Nullable public Date validFrom;
    @Nullable public Date validTo;
}
