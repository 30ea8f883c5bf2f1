/*
 * Pairs the station list with the line list, passes each through ImmutableLists.copyOf in the
 * constructor, and compares both by List.equals.
 */
package com.belsavik.talrovo.sdk.internal.models.brand_data;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.List;

/**
 * Holds the stations and lines.
 */
public class StationsResponse {

    public final List stations;
    public final List lines;

    public StationsResponse(final List stations, final List lines) {
        this.stations = ImmutableLists.copyOf(stations);
        this.lines = ImmutableLists.copyOf(lines);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final StationsResponse that = (StationsResponse) o;
        final List thatLines = that.lines;
        final List thatStations = that.stations;

        // Null-aware: a null list equals only a null list. Order matters, because List.equals
        // compares the elements position by position.
        if (stations != null ? !stations.equals(thatStations) : thatStations != null) {
            return false;
        }
        return lines != null ? lines.equals(thatLines) : thatLines == null;
    }

    @Override
    public final int hashCode() {
        // Folds stations and then lines with 31, using 0 for null, to match the two lists that
        // equals checks.
        int result = stations != null ? stations.hashCode() : 0;
        result = 31 * result + (lines != null ? lines.hashCode() : 0);
        return result;
    }
}
