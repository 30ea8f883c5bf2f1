/*
 * Describes a composite ticket product by its fare type, name, optional strapline and size. The
 * constructor is private, so instances are made only through the nested Builder. Callers get one
 * from builder(), set values with chained setters that return the same Builder, and finish with
 * build(), which passes the collected values to the constructor. equals and hashCode compare all
 * four fields by value using Objects helpers, which tolerate nulls.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Some tickets combine multiple, lower level products to make up more complex journeys.
 * This storage class holds summary information for these types of tickets.
 */
public class CompositeProductDetails {

    @Nonnull
    private final String fareType;
    @Nonnull
    private final String name;
    /**
     * Strapline may be null.
     */
    @Nullable
    private final String productStrapline;
    @Nonnull
    private final Integer size;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private CompositeProductDetails(
            @Nonnull final String fareType,
            @Nonnull final String name,
            @Nullable final String productStrapline,
            @Nonnull final Integer size
    ) {
        this.fareType = fareType;
        this.name = name;
        this.productStrapline = productStrapline;
        this.size = size;
    }

    /**
     * Each call creates a new Builder; calling build() twice on one builder yields two distinct
     * but equal instances.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public String getFareType() {
        return fareType;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nullable
    public String getProductStrapline() {
        return productStrapline;
    }

    @Nonnull
    public Integer getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CompositeProductDetails that = (CompositeProductDetails) o;
        return Objects.equals(fareType, that.fareType) &&
                Objects.equals(name, that.name) &&
                Objects.equals(productStrapline, that.productStrapline) &&
                Objects.equals(size, that.size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fareType, name, productStrapline, size);
    }

    /**
     * A mutable accumulator: each setter overwrites its field and returns this, so if a setter is
     * called twice the last value wins.
     */
    public static final class Builder {

        private String fareType;
        private String productName;
        private Integer size;
        private String ticketStrapline;

        private Builder() {
        }

        @Nonnull
        public CompositeProductDetails build() {
            // The builder's names differ from the model's: productName fills name and
            // ticketStrapline fills productStrapline. The argument order here must match the
            // constructor's order of fareType, name, strapline and size.
            return new CompositeProductDetails(fareType, productName, ticketStrapline, size);
        }

        @Nonnull
        public Builder fareType(@Nonnull final String fareType) {
            this.fareType = fareType;
            return this;
        }

        @Nonnull
        public Builder productName(@Nonnull final String name) {
            this.productName = name;
            return this;
        }

        @Nonnull
        public Builder size(@Nonnull final Integer size) {
            this.size = size;
            return this;
        }

        @Nonnull
        public Builder ticketStrapline(@Nonnull final String ticketStrapline) {
            this.ticketStrapline = ticketStrapline;
            return this;
        }
    }
}
