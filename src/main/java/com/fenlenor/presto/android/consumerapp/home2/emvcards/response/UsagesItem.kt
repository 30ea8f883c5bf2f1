/*
 * Models one usage entry as a flat value object in which every property is nullable and defaults
 * to null. Any subset of fields can therefore be set, and a missing value reads as null rather
 * than zero or an empty list. Several fields hold nested types for loyalty, card, device, capping,
 * underpayment and running-total data. The status, tap type and usage type fields take the
 * imported enums. Fields typed Any? carry no structure, so code reading them must check or cast
 * the runtime type itself.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.TripDiscountItem
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType

/**
 * As a data class, its equals, hashCode, toString and copy cover all constructor properties. Two
 * items with the same uuid but a different tapTime are therefore unequal, and copy(status = x)
 * replaces one field while keeping the rest. With no arguments, every field is null, including
 * discountItems, so callers must null-check that list before iterating instead of treating it as
 * empty.
 */
data class UsagesItem(
        val modifiedTime: String? = null,
        val reratedCount: Int? = null,
        val effectiveTime: String? = null,
        val deductedFare: Int? = null,
        val travelDestination: Int? = null,
        val uuid: String? = null,
        val temporalFactor: Int? = null,
        val originalUsageUuid: Any? = null,
        val travelOrigin: Int? = null,
        val loyaltyUsage: LoyaltyUsage? = null,
        val mediaKey: String? = null,
        val previousTransactionType: Any? = null,
        val createdTime: String? = null,
        val sourceDeduplicationId: Any? = null,
        val usedTransfer: Any? = null,
        val discountItems: List<TripDiscountItem>? = null,
        val cardInfo: CardInfo? = null,
        val lastActionItemSeqNbr: Int? = null,
        val actualUnderpayment: ActualUnderpayment? = null,
        val antiReplayInfo: Any? = null,
        val mediaType: String? = null,
        val deviceInfo: DeviceInfo? = null,
        val adjustedBy: String? = null,
        val ratingRulesVersion: Int? = null,
        val previousUsageUuid: String? = null,
        val onlineAccepted: Any? = null,
        val cappingCounter: CappingCounter? = null,
        val transportModeFactor: Int? = null,
        val tapTime: String? = null,
        val fareRunningPeriodTotal: FareRunningPeriodTotal? = null,
        val replacement: Any? = null,
        val status: AcceptanceStatus? = null,
        val passUsage: Any? = null,
        val tapMode: String? = null,
        val usageAdjustmentType: Int? = null,
        val ratedFare: Int? = null,
        val notRated: Any? = null,
        val previousEpurseBalance: Any? = null,
        val strvcFarecardTsn: Any? = null,
        val newEpurseBalance: Any? = null,
        val offline: Any? = null,
        val farePriceTax2: Int? = null,
        val farePriceTax1: Int? = null,
        val tapType: TapType? = null,
        val tripPrice: Int? = null,
        val linkedUsages: Any? = null,
        val concessionType: Int? = null,
        val cappingCounters: Any? = null,
        val routeType: Int? = null,
        val seqNbr: Int? = null,
        val originalDeviceTimestamp: String? = null,
        val usageType: UsageType? = null,
        val refundReason: Any? = null,
        val cashFare: Int? = null,
        val newTransfer: Any? = null,
        val fareRunningTotal: Int? = null,
        val velocity: Any? = null,
        val transactionType: Int? = null,
        val operatorInfo: Any? = null,
        val defaultTrip: Any? = null,
        val rejectedReason: Any? = null,
        val topologyConfigVersion: Any? = null,
        val sequencedBy: String? = null,
        val previousDeductedFare: Any? = null,
        val serviceFactor: Int? = null,
        val potentialUnderpayment: PotentialUnderpayment? = null
)
