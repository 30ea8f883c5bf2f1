package com.belsavik.talrovo.sdk.internal.models.purchase;

/** Who an external order is for: an id and its type ("ACCOUNT" or "APPLICATION"). */
public class ExternalOrderUserIdentity {
    private final String id;
    private final String type;

    public ExternalOrderUserIdentity(
            final String id,
            final String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
