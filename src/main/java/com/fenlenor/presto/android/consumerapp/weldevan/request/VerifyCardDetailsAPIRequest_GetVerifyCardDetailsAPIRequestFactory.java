/*
 * Empty final class with no fields or methods of its own.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

public final class VerifyCardDetailsAPIRequest_GetVerifyCardDetailsAPIRequestFactory {
}
