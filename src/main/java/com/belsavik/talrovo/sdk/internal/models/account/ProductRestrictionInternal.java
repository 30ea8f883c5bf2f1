package com.belsavik.talrovo.sdk.internal.models.account;

/**
 * A product restriction as the broker sends it. ProductRestrictionFactory reads the fields in this
 * order as: id, name, display name, description, entitlement duration in days, proof required and
 * self-service sign-up permitted.
 */
public class ProductRestrictionInternal {
    public final Integer id;
    public final String name;
    public final String description;
    public final String type;
    public final Integer value;
    public final boolean validFrom;
    public final boolean validTo;

    public ProductRestrictionInternal(final Integer id, final String name, final String description,
                                      final String type, final Integer value, final boolean validFrom,
                                      final boolean validTo) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
        this.value = value;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }
}
