/*
 * Empty interface: declares no methods, constants or nested types.
 */
package com.fenlenor.presto.android.consumerapp.goTrip;

public interface ISelectTap {
}
