/*
 * Empty final class with no state and only a no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

public final class PurchaseFactory {
    public PurchaseFactory(){
    }

}
