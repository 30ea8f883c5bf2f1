/*
 * Empty final class; it holds no state and defines no methods.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

public final class PendingCardOrdersResponseFactory{

}
