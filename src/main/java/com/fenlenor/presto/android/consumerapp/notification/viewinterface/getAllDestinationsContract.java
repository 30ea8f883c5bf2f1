/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.fenlenor.presto.android.consumerapp.notification.viewinterface;

public interface getAllDestinationsContract {
}
