package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * One barcode payload of a ticket: its content and how it is encoded and shown. An MTP8 payload
 * has the type "MTP8"; a dynamic payload is rebuilt each time it is shown.
 */
public class TypedPayload {

    @Nullable public String type;
    @Nullable public String name;
    @Nullable public String payload;
    @Nullable public String encodingType;
    @Nullable public String barcodeType;
    @Nullable public String barcodeFormat;
    @Nullable public Boolean primary;
    @Nullable public Boolean dynamic;
}
