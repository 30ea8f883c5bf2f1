/*
 * Holds one sales order with its identifiers, media and account type, acquirer and debt status,
 * timestamps, change and acquirer logs and line items. Every field is nullable and defaults to
 * null, so an order can be built with any subset of values.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AbilityToCallAcquirer
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AccountType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DebtStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderType

/**
 * The data class equality, hashCode and copy cover all nineteen fields, so two orders are equal
 * only when every field, including list contents, matches.
 */
data class OrdersItem(

	val acquirerLog: List<AcquirerLogItem>? = null,

	val modifiedTime: String? = null,

	val mediaInstanceId: String? = null,

	val acquirerStatus: AcquirerStatus? = null,

	val visibleSalesOrderId: String? = null,

	val accountType: AccountType? = null,

	val changeLog: List<ChangeLogItem>? = null,

	val mediaType: MediaType? = null,

	val type: SalesOrderType? = null,

	val uuid: String? = null,

	val abilityToCallAcquirer: AbilityToCallAcquirer? = null,

	val debtStatus: DebtStatus? = null,

	val acquirerSalesOrderId: String? = null,

	val automaticDebtRecoveryRetryNbr: Int? = null,

	val createdTime: String? = null,

	val mediaSubType: String? = null,

	val lines: List<LinesItem>? = null,

	val acquirerTransactionNbr: String? = null,

	val status: SalesOrderStatus? = null
)
