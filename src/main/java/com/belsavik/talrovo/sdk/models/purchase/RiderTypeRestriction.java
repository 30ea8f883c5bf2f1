package com.belsavik.talrovo.sdk.models.purchase;

/** A rider type a product is restricted to, by name. */
public class RiderTypeRestriction {
    private final String name;

    public RiderTypeRestriction(
            final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
