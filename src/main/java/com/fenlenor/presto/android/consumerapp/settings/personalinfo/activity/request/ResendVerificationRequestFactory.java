/*
 * Empty final class with no fields or methods, so its instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.request;

public final class ResendVerificationRequestFactory {
}
