/*
 * An empty final class with no members; instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

public final class GetB2AnonymousRequest_GetUserInfoAPIRequestFactory {
}
