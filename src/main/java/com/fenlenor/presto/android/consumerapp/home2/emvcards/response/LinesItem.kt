/*
 * Describes one tap or usage line: where and how the tap happened, what it cost, and which usage
 * or sales order it links to. Every property is nullable with a null default, so an instance can
 * be built from any subset of values.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapMode
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType

/**
 * Times stay as raw strings and amounts as plain Int values, with no parsing or unit conversion
 * here, so callers must interpret them.
 */
data class LinesItem(
    val deviceType: String? = null,
    val tapMode: TapMode? = null,
    val amount: Int? = null,
    val serviceProviderId: Int? = null,
    val lineId: String? = null,
    val usageModifiedTime: String? = null,
    val usageTag: String? = null,
    val odaTap: Boolean? = null,
    val tapType: TapType? = null,
    val countryCode: String? = null,
    val locationId: Int? = null,
    val emvUsed: Boolean? = null,
    val usageUuid: String? = null,
    val createdTime: String? = null,
    val tapOnLinkedUsageUuid: String? = null,
    val deviceTimestamp: String? = null,
    val underpayment: Int? = null,
    val terminalId: String? = null,
    val acquirerTapId: String? = null,
    val linkedUsageUuid: String? = null,
    val linkedSalesOrderUuid: String? = null
)
