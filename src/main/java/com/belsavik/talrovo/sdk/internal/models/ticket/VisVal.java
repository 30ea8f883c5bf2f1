package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A visual validation seed as the ticket carries it: the seed bytes and the packed date from
 * which it applies.
 */
public class VisVal {

    @Nullable public List<Integer> seed;
    @Nullable public Integer startDate;
}
