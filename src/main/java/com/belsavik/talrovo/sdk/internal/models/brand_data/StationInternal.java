/*
 * Internal model of a station: an id, text fields, BigDecimal coordinates, accessible and
 * interchange flags, and an attribute map. The nested Builder collects nullable values, passes the
 * five text fields through StringUtils.normalize and fills in defaults before it calls the
 * constructor. toStation converts to the public Station model and drops the attribute map.
 * Equality compares coordinates by numeric value, and hashCode reduces them to a canonical form so
 * that stations that are equal also hash alike.
 */
package com.belsavik.talrovo.sdk.internal.models.brand_data;

import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.models.brand_data.Station;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/** A station is a location that can be origin, destination on a trip. */
public class StationInternal {

    /* 0 */
    public final Integer stationId;
    /* 1 */
    public final String name;
    /* 2 */
    public final String shortName;
    /* 3 */
    public final String code;
    /* 4 */
    public final String address;
    /* 5 */
    public final String postcode;
    /* 6 */
    public final BigDecimal latitude;
    /* 7 */
    public final BigDecimal longitude;
    /* 8 */
    public final boolean accessible;
    /* 9 */
    public final boolean interchange;
    /* 10 */
    public final Map attributes;

    /**
     * Assigns every argument as given, with no checks; normalization and defaults happen only in
     * Builder.build, so direct callers keep raw strings and possibly a null attribute map.
     */
    public StationInternal(
            final Integer stationId,
            final String name,
            final String shortName,
            final String code,
            final String address,
            final String postcode,
            final BigDecimal latitude,
            final BigDecimal longitude,
            final boolean accessible,
            final boolean interchange,
            final Map attributes) {
        this.stationId = stationId;
        this.name = name;
        this.shortName = shortName;
        this.code = code;
        this.address = address;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accessible = accessible;
        this.interchange = interchange;
        this.attributes = attributes;
    }

    /**
     * Passes ten of the eleven fields in the same order to Station; attributes is not passed, so
     * the map's contents are lost on conversion.
     */
    public final Station toStation() {
        return new Station(
                stationId,
                name,
                shortName,
                code,
                address,
                postcode,
                latitude,
                longitude,
                accessible,
                interchange);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final StationInternal station = (StationInternal) o;

        // The two flags come first, then ids and strings through Objects.equals, so nulls are
        // handled and each mismatch returns false at once.
        if (accessible != station.accessible) {
            return false;
        }
        if (interchange != station.interchange) {
            return false;
        }
        if (!Objects.equals(stationId, station.stationId)) {
            return false;
        }
        if (!Objects.equals(name, station.name)) {
            return false;
        }
        if (!Objects.equals(shortName, station.shortName)) {
            return false;
        }
        if (!Objects.equals(code, station.code)) {
            return false;
        }
        if (!Objects.equals(address, station.address)) {
            return false;
        }
        if (!Objects.equals(postcode, station.postcode)) {
            return false;
        }
        // Uses compareTo rather than BigDecimal.equals, so scale is ignored: 51.50 and 51.5
        // compare as 0 and match, which equals would reject. A null matches only a null.
        if ((latitude == null && station.latitude != null)
                || (latitude != null && station.latitude == null)
                || (latitude != null && station.latitude != null && latitude.compareTo(station.latitude) != 0)) {
            return false;
        }
        // The same null-aware, scale-insensitive check as for latitude, applied to longitude.
        if ((longitude == null && station.longitude != null)
                || (longitude != null && station.longitude == null)
                || (longitude != null
                && station.longitude != null
                && longitude.compareTo(station.longitude) != 0)) {
            return false;
        }
        // Attribute maps match when they hold the same key-value pairs under Map.equals.
        return Objects.equals(attributes, station.attributes);
    }

    @Override
    public final int hashCode() {
        // Each coordinate is brought to a canonical form before hashing, so values that compareTo
        // calls equal give the same hash: 51.50 and 51.5 both strip to 51.5. Any zero, such as
        // 0.00, has signum 0 and is replaced by unscaled 0 with scale 0, so 0, 0.0 and 0.00 all
        // hash alike.
        return Objects.hash(
                stationId,
                name,
                shortName,
                code,
                address,
                postcode,
                latitude == null
                        ? null
                        : latitude.signum() == 0
                                ? new BigDecimal(BigInteger.ZERO, 0) // Normalise ZERO
                                : latitude.stripTrailingZeros(),
                longitude == null
                        ? null
                        : longitude.signum() == 0
                                ? new BigDecimal(BigInteger.ZERO, 0) // Normalise ZERO
                                : longitude.stripTrailingZeros(),
                accessible,
                interchange,
                attributes);
    }

    /**
     * Holds the properties used to build a {@link StationInternal}.
     */
    public static class Builder {

        /* 0 */
        public final Integer stationId;
        /* 1 */
        public String name;
        /* 2 */
        public String shortName;
        /* 3 */
        public String code;
        /* 4 */
        public String address;
        /* 5 */
        public String postcode;
        /* 6 */
        public BigDecimal latitude;
        /* 7 */
        public BigDecimal longitude;
        /* 8 */
        public Boolean accessible;
        /* 9 */
        public Boolean interchange;

        /**
         * Left null when unset; build then puts an empty map in its place.
         */
        public Map attributes;

        /**
         * Only stationId is fixed at construction; every other property is set afterwards through
         * the public fields, before build is called.
         */
        public Builder(final Integer stationId) {
            this.stationId = stationId;
        }

        /**
         * Reads the current field values on each call and returns a new StationInternal each time,
         * so the builder can be reused.
         */
        public final StationInternal build() {
            // Normalizes local copies, so the builder's own fields keep their raw values.
            final String name = StringUtils.normalize(this.name);
            final String shortName = StringUtils.normalize(this.shortName);
            final String code = StringUtils.normalize(this.code);
            final String address = StringUtils.normalize(this.address);
            final String postcode = StringUtils.normalize(this.postcode);
            // Boolean.TRUE.equals turns a null or false flag into false without unboxing null, and
            // a null attribute map becomes Collections.EMPTY_MAP; coordinates stay null if they
            // were never set.
            return new StationInternal(
                    stationId,
                    name,
                    shortName,
                    code,
                    address,
                    postcode,
                    latitude,
                    longitude,
                    Boolean.TRUE.equals(accessible),
                    Boolean.TRUE.equals(interchange),
                    attributes != null ? attributes : Collections.EMPTY_MAP);
        }
    }
}
