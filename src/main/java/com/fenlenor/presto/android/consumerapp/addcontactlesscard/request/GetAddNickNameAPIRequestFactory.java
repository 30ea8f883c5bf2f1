/*
 * Declares an empty final class that a generated Dagger factory creates.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

public final class GetAddNickNameAPIRequestFactory {
}
