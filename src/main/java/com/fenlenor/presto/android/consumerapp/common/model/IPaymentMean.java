package com.fenlenor.presto.android.consumerapp.common.model;

import java.io.Serializable;

/**
 * An entry of a customer's "PaymentMeans" list; the app reads no field of it.
 */
public class IPaymentMean implements Serializable {
}
