/*
 * Final class with no members other than the implicit default constructor.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

public final class RegisterGetCountriesRequest_RegisterGetCountriesRequestFactory {
}
