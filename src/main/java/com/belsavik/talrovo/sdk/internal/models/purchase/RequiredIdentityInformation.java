package com.belsavik.talrovo.sdk.internal.models.purchase;

/** An identity a product needs from the buyer, by type. */
public class RequiredIdentityInformation {
    private final String type;

    public RequiredIdentityInformation(
            final String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
