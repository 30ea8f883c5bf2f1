/*
 * Empty final class with no members; its _Factory builds it with the implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

public final class CreateRegisterPaymentMeanFactory {
}
