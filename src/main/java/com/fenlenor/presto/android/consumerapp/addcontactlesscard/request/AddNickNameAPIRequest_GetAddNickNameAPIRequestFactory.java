/*
 * Empty final class with no fields or methods of its own.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

public final class AddNickNameAPIRequest_GetAddNickNameAPIRequestFactory {
}
