package com.belsavik.talrovo.sdk.jobs.purchase.create;

import com.belsavik.talrovo.sdk.models.brand_data.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds the selection keys a product lookup is made with: a journey between two stations is
 * "originId:destinationId", a flat fare is FLAT_FARE_KEY, and each non-null tag follows as a key
 * of its own.
 */
public class SelectionKeysQueryProvider {

    public static final String FLAT_FARE_KEY = "FLAT_FARE";

    @Nonnull
    public String journeyKey(@Nonnull final Station origin, @Nonnull final Station destination) {
        return origin.getStationId() + ":" + destination.getStationId();
    }

    /**
     * The journey key alone, or followed by the flat fare key when the order is flattened.
     */
    @Nonnull
    public List<String> forStations(@Nonnull final Station origin,
                                    @Nonnull final Station destination,
                                    final boolean flattenOrder) {
        final List<String> keys = new ArrayList<>();
        keys.add(journeyKey(origin, destination));
        if (flattenOrder) {
            keys.add(FLAT_FARE_KEY);
        }
        return keys;
    }

    @Nonnull
    public List<String> forStationsWithTags(@Nonnull final Station origin,
                                            @Nonnull final Station destination,
                                            @Nonnull final String fromStationTag,
                                            @Nullable final String toStationTag,
                                            @Nullable final String directionInboundTag) {
        return withTags(Collections.singletonList(journeyKey(origin, destination)),
                fromStationTag, toStationTag, directionInboundTag);
    }

    @Nonnull
    public List<String> forFlatFare() {
        return Collections.singletonList(FLAT_FARE_KEY);
    }

    @Nonnull
    public List<String> withTags(@Nonnull final List<String> keys, @Nullable final String... tags) {
        final List<String> result = new ArrayList<>(keys);
        if (tags != null) {
            for (final String tag : tags) {
                if (tag != null) {
                    result.add(tag);
                }
            }
        }
        return result;
    }
}
