/*
 * Stores its three values as passed and returns them unchanged. The item list returned is the same
 * one given to the constructor, so later changes to that list show here.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.OrderItem;

import java.util.List;

/** An order to be paid off the SDK: its items, the buyer and the receipt email. */
public class ExternalOrderRequest {
    private final List<OrderItem> orderItems;
    /**
     * Its type string is not checked here against any set of values.
     */
    private final ExternalOrderUserIdentity userIdentity;
    /**
     * Not checked here for null or format.
     */
    private final String emailAddress;

    public ExternalOrderRequest(
            final List<OrderItem> orderItems,
            final ExternalOrderUserIdentity userIdentity,
            final String emailAddress) {
        this.orderItems = orderItems;
        this.userIdentity = userIdentity;
        this.emailAddress = emailAddress;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public ExternalOrderUserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
