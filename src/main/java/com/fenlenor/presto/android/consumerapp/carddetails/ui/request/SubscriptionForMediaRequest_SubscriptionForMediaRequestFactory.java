/*
 * Empty final class; it carries no fields, methods or explicit constructors.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

public final class SubscriptionForMediaRequest_SubscriptionForMediaRequestFactory {
}
