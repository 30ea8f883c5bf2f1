package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * The composite product a ticket belongs to, as CompositeConverter reads it.
 */
public class Composite {

    @Nullable public String id;
    @Nullable public Integer size;
    @Nullable public String fareType;
    @Nullable public String name;
    @Nullable public String strapline;
}
