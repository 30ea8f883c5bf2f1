/*
 * Empty interface with no members.
 */
package com.fenlenor.presto.android.consumerapp.querycard.viewinterface;

public interface IUltralightOperator {
}
