/*
 * Abstract base for paging data source factories that use String keys and produce
 * MtpTransactionModel items.
 */
package com.fenlenor.presto.android.consumerapp.mtp.pagination;

import androidx.paging.DataSource;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

public abstract class MTPTrxDataSourceFactory extends DataSource.Factory<String, MtpTransactionModel> {
}
