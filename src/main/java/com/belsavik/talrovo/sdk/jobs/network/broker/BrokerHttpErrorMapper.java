/*
 * Translates errors from broker calls into the error domain of the job that made the call, using a
 * fixed, ordered list of server-error mappings built once through the Builder. mapError tries each
 * mapping in the order it was added and returns the first match, with the original error as its
 * cause. When nothing matches, it falls back to Error.errorAsFailureResult for the mapper's
 * domain. map simply calls mapError.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.error.Error;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Puts an error from a broker call into the calling job's domain. A listed server error (domain
 * and code, anywhere down the chain) becomes the listed error; any other error is wrapped as an
 * underlying network error or an unexpected error of the domain, and one already in the domain
 * passes through.
 */
public class BrokerHttpErrorMapper {

    @Nonnull private final String domain;
    /**
     * Kept in the order the Builder added them. A later mapping for the same source domain and
     * code is never reached, because the loop stops at the first match.
     */
    @Nonnull private final List<Mapping> mappings;

    private BrokerHttpErrorMapper(@Nonnull final String domain, @Nonnull final List<Mapping> mappings) {
        this.domain = domain;
        this.mappings = mappings;
    }

    @Nonnull
    public Error mapError(@Nonnull final Error error) {
        for (final Mapping mapping : mappings) {
            if (error.containsError(mapping.fromDomain, mapping.fromCode)) {
                // The original error is passed as the last argument so the new error keeps the
                // chain it was found in. The description may be null when the builder was given
                // none.
                return new Error(mapping.toDomain, mapping.toCode, mapping.description, error);
            }
        }
        // Reached only when the list is empty or no mapping matched.
        return Error.errorAsFailureResult(domain, error).getError();
    }

    @Nonnull
    public Error map(@Nonnull final Error error) {
        return mapError(error);
    }

    private static class Mapping {
        final String fromDomain;
        final int fromCode;
        final String toDomain;
        final Integer toCode;
        final String description;

        Mapping(String fromDomain, int fromCode, String toDomain, Integer toCode, String description) {
            this.fromDomain = fromDomain;
            this.fromCode = fromCode;
            this.toDomain = toDomain;
            this.toCode = toCode;
            this.description = description;
        }
    }

    public static class Builder {
        @Nonnull private final String domain;
        @Nonnull private final List<Mapping> mappings = new ArrayList<>();

        public Builder(@Nonnull final String domain) {
            this.domain = domain;
        }

        @Nonnull
        public Builder addMapping(
                @Nonnull final String fromDomain,
                @Nonnull final Integer fromCode,
                @Nonnull final String toDomain,
                @Nonnull final Integer toCode,
                @Nullable final String description
        ) {
            mappings.add(new Mapping(fromDomain, fromCode, toDomain, toCode, description));
            return this;
        }

        @Nonnull
        public Builder addErrorMapping(
                @Nonnull final String fromDomain,
                @Nonnull final Integer fromCode,
                @Nonnull final String toDomain,
                @Nonnull final Integer toCode,
                @Nullable final String description
        ) {
            return addMapping(fromDomain, fromCode, toDomain, toCode, description);
        }

        @Nonnull
        public BrokerHttpErrorMapper build() {
            // Copies the list, so mappings added to this builder after build() do not change a
            // mapper that was already built.
            return new BrokerHttpErrorMapper(domain, new ArrayList<>(mappings));
        }
    }
}
