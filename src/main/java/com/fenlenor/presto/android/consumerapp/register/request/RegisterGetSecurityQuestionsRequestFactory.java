/*
 * Declares an empty final class in the request package with no fields or methods.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

public final class RegisterGetSecurityQuestionsRequestFactory {

}
