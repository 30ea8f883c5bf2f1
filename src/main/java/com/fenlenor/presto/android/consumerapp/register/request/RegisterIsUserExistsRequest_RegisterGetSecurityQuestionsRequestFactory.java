/*
 * Final class with no members; it cannot be subclassed.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

public final class RegisterIsUserExistsRequest_RegisterGetSecurityQuestionsRequestFactory {
}
