/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

public final class RegisterGetSecurityQuestionsRequest_RegisterGetSecurityQuestionsRequestFactory {
}
