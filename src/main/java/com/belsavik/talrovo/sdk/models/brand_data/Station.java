/*
 * Immutable station record assembled through its nested Builder, which requires only the station
 * id and substitutes defaults for unset names and flags at build time. Equality treats latitude
 * and longitude as numbers rather than as scaled decimals, and hashCode normalizes them the same
 * way, so two stations whose coordinates differ only in trailing zeros are equal and hash alike.
 * The public constructor takes finished values directly and applies no defaults.
 */
package com.belsavik.talrovo.sdk.models.brand_data;

import com.belsavik.talrovo.sdk.helpers.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Station {

    /**
     * Each setter accepts null, overwrites any earlier value and returns this, so calls chain and
     * the last call for a field wins; build can be called again to produce further Station objects
     * from the current values.
     */
    public static class Builder {

        @Nonnull private final Integer stationId;

        @Nullable private String name;
        @Nullable private String shortName;
        @Nullable private String longName;
        @Nullable private String zoneId;
        @Nullable private String subBrand;
        @Nullable private BigDecimal lat;
        @Nullable private BigDecimal lon;
        @Nullable private Boolean hidden;
        @Nullable private Boolean important;

        public Builder(@Nonnull final Integer stationId) {
            this.stationId = stationId;
        }

        @Nonnull
        public Station build() {
            // Each string goes through StringUtils.emptyIfNull before reaching the constructor,
            // while lat and lon pass unchanged and may remain null. Boolean.TRUE.equals turns both
            // an unset flag and an explicit null into false, so a builder with only
            // setHidden(true) yields hidden true and important false.
            return new Station(
                    stationId,
                    StringUtils.emptyIfNull(name),
                    StringUtils.emptyIfNull(shortName),
                    StringUtils.emptyIfNull(longName),
                    StringUtils.emptyIfNull(zoneId),
                    StringUtils.emptyIfNull(subBrand),
                    lat,
                    lon,
                    Boolean.TRUE.equals(hidden),
                    Boolean.TRUE.equals(important)
            );
        }

        @Nonnull
        public Builder setHidden(@Nullable final Boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        @Nonnull
        public Builder setImportant(@Nullable final Boolean important) {
            this.important = important;
            return this;
        }

        @Nonnull
        public Builder setLat(@Nullable final BigDecimal lat) {
            this.lat = lat;
            return this;
        }

        @Nonnull
        public Builder setLon(@Nullable final BigDecimal lon) {
            this.lon = lon;
            return this;
        }

        @Nonnull
        public Builder setLongName(@Nullable final String longName) {
            this.longName = longName;
            return this;
        }

        @Nonnull
        public Builder setName(@Nullable final String name) {
            this.name = name;
            return this;
        }

        @Nonnull
        public Builder setShortName(@Nullable final String shortName) {
            this.shortName = shortName;
            return this;
        }

        @Nonnull
        public Builder setSubBrand(@Nullable final String subBrand) {
            this.subBrand = subBrand;
            return this;
        }

        @Nonnull
        public Builder setZoneId(@Nullable final String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

    }

    @Nonnull private final Integer stationId;
    @Nonnull private final String name;
    @Nonnull private final String shortName;
    @Nonnull private final String longName;
    @Nonnull private final String zoneId;
    @Nonnull private final String subBrand;
    /**
     * The coordinates are the only Station fields that can be null; both equals and hashCode
     * handle that case.
     */
    @Nullable private final BigDecimal lat;
    @Nullable private final BigDecimal lon;
    /**
     * Primitive flags, so the builder must collapse a null Boolean before construction.
     */
    private final boolean hidden;
    private final boolean important;

    public Station(
            @Nonnull final Integer stationId,
            @Nonnull final String name,
            @Nonnull final String shortName,
            @Nonnull final String longName,
            @Nonnull final String zoneId,
            @Nonnull final String subBrand,
            @Nullable final BigDecimal lat,
            @Nullable final BigDecimal lon,
            final boolean hidden,
            final boolean important
    ) {
        this.stationId = stationId;
        this.name = name;
        this.shortName = shortName;
        this.longName = longName;
        this.zoneId = zoneId;
        this.subBrand = subBrand;
        this.lat = lat;
        this.lon = lon;
        this.hidden = hidden;
        this.important = important;
    }

    /**
     * Null matches only null, and two non-null values match when compareTo reports zero, which
     * ignores scale: 2.5 against 2.50 gives true here though BigDecimal.equals would give false.
     */
    private boolean compareBigDecimal(final BigDecimal bigDecimal1, final BigDecimal bigDecimal2) {
        if (bigDecimal1 == null && bigDecimal2 == null) {
            return true;
        }
        return bigDecimal1 != null && bigDecimal2 != null && bigDecimal1.compareTo(bigDecimal2) == 0;
    }

    /**
     * Normalizes the decimal so that numerically equal values hash alike.
     * Zero is handled separately so that every zero gets the same scale.
     *
     * @param bigDecimal the decimal to manipulate
     * @return 0 or stripTrailingZeros
     */
    private BigDecimal normalize(final BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return null;
        }
        // For example 0.000 and 0.0 both come back as 0 with scale 0, matching what
        // compareBigDecimal treats as equal.
        if (bigDecimal.signum() == 0) {
            return new BigDecimal(BigInteger.ZERO, 0);
        }
        // Non-zero values keep their numeric value but lose trailing zeros: 12.340 becomes 12.34
        // with scale 2, as does 12.34 itself.
        return bigDecimal.stripTrailingZeros();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Station station = (Station) o;
        // Coordinates go through compareBigDecimal instead of Objects.equals so scale differences
        // do not break equality; any change here must be mirrored in hashCode.
        return hidden == station.hidden
                && important == station.important
                && Objects.equals(stationId, station.stationId)
                && Objects.equals(name, station.name)
                && Objects.equals(shortName, station.shortName)
                && Objects.equals(longName, station.longName)
                && Objects.equals(zoneId, station.zoneId)
                && Objects.equals(subBrand, station.subBrand)
                && compareBigDecimal(lat, station.lat)
                && compareBigDecimal(lon, station.lon);
    }

    @Nullable
    public BigDecimal getLat() {
        return lat;
    }

    @Nullable
    public BigDecimal getLon() {
        return lon;
    }

    @Nonnull
    public String getLongName() {
        return longName;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public String getShortName() {
        return shortName;
    }

    @Nonnull
    public Integer getStationId() {
        return stationId;
    }

    @Nonnull
    public String getSubBrand() {
        return subBrand;
    }

    @Nonnull
    public String getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        // Passing normalize(lat) and normalize(lon) rather than the raw fields keeps hashCode
        // consistent with equals: stations at 1.50 and 1.5 are equal and both hash as 1.5, which
        // HashMap and HashSet lookups depend on.
        return Objects.hash(stationId, name, shortName, longName, zoneId, subBrand, normalize(lat), normalize(lon), hidden, important);
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isImportant() {
        return important;
    }

}
