/*
 * Empty final class; instances carry no state and have no behaviour.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

public final class GetEligibleProductsResponseFactory{

}
