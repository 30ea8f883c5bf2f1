/*
 * The three load states of transaction paging: finished, in progress or failed.
 */
package com.fenlenor.presto.android.consumerapp.mtp.pagination;

public enum MTPTrxLoadState {
    DONE,
    LOADING,
    ERROR
}
