/*
 * Describes a transit line: an id, a name, a station list passed through ImmutableLists.copyOf, a
 * colour, and circular and express flags. equals and hashCode use all six fields. The nested
 * Builder holds a subset of these properties as mutable, nullable fields.
 */
package com.belsavik.talrovo.sdk.internal.models.brand_data;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.List;

/**
 * A line is a collection of stations.
 */
public class Line {

    /* 0 */
    public final Integer lineId;
    /* 1 */
    public final String name;
    /* 2 */
    public final List stations;
    /* 3 */
    public final String colour;
    /* 4 */ /* Is this line circular? */
    public final boolean circular;
    /* 5 */ /* Is this line an express route? */
    public final boolean express;

    public Line(
            final Integer lineId,
            final String name,
            final List stations,
            final String colour,
            final boolean circular,
            final boolean express) {
        this.lineId = lineId;
        this.name = name;
        // Stores whatever ImmutableLists.copyOf returns for the given list; equals and hashCode
        // still allow a null result.
        this.stations = ImmutableLists.copyOf(stations);
        this.colour = colour;
        this.circular = circular;
        this.express = express;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Line line = (Line) o;
        final List otherStations = line.stations;

        // The primitive flags are checked first, so lines that differ there return before the
        // string and list comparisons; lineId, name and colour are dereferenced directly, unlike
        // stations.
        if (circular != line.circular) {
            return false;
        }
        if (express != line.express) {
            return false;
        }
        if (!lineId.equals(line.lineId)) {
            return false;
        }
        if (!name.equals(line.name)) {
            return false;
        }
        if (stations != null ? !stations.equals(otherStations) : otherStations != null) {
            return false;
        }
        return colour.equals(line.colour);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31 in a fixed order, with each boolean as 1 or 0; lines that
        // differ only in express end up with hashes one apart.
        int result = lineId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (stations != null ? stations.hashCode() : 0);
        result = 31 * result + colour.hashCode();
        result = 31 * result + (circular ? 1 : 0);
        result = 31 * result + (express ? 1 : 0);
        return result;
    }

    /**
     * Holds the properties used to build a {@link Line}.
     */
    public static class Builder {

        public String name;
        public List stations;
        /**
         * These are boxed Booleans, unlike the primitive flags on Line, so an unset value stays
         * null.
         */
        public Boolean circular;
        public Boolean express;
    }
}
