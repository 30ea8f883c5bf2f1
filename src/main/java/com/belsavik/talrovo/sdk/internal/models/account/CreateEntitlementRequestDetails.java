package com.belsavik.talrovo.sdk.internal.models.account;

/**
 * The entitlement to create: the product restriction name (productId), its id (quantity) and the
 * proof id (reference).
 */
public class CreateEntitlementRequestDetails {
    public String productId;
    public Integer quantity;
    public String reference;
}
