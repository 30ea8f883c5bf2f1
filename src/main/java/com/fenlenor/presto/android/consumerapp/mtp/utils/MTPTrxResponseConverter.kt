/*
 * Turns a transaction-history response into the UI holder used by the home and fare-detail
 * screens. buildTrxHistoryResource works through three levels: each media entry, then each payment
 * (sales order) of that media, then each order line. At each level it copies fields into
 * MtpTransactionModel and MTPLinesModel, finds the trip by usage uuid, and derives a tap type,
 * discount labels, a list label and a fare-detail state. As it goes it fills three lists: all
 * transactions, unpaid ones and ones needing verification. It also keeps a running minimum screen
 * priority and an unpaid total across all media. isPendingTrx, isUnpaidFare and
 * isOpenAwaitingAuthorization are the status predicates it calls repeatedly, and they are also
 * exposed as static methods.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils

import android.text.TextUtils

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.model.FareDetailScreenState
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.model.LineUsageTapType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.SalesOrderLine
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AccountType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DebtStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DiscountType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.StatusReason
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapMode
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ActionTextMapping
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MTPLinesModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionState
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionUiModelHolder

import java.util.ArrayList
import java.util.Collections

/**
 * Holds no fields; every call of buildTrxHistoryResource creates its own holder and lists, so
 * separate calls never share data.
 */
object MTPTrxResponseConverter {

    /**
     * The result code is 1000 only when the response or its transaction list is null, and 200
     * otherwise. On success, homeScreenPriorityUIValue is the smallest priority found across all
     * media, unpaidAmtInCent sums the unpaid orders of every media, and the main list is sorted
     * and cut to 20 entries.
     */
    @JvmStatic
    fun buildTrxHistoryResource(
        response: GetTrxHistoryResponse?,
        application: BaseApplication
    ): MTPResource<MtpTransactionUiModelHolder> {

        // The three lists are given to the holder before either early return, so both early exits
        // hand back a holder whose lists are set but empty.
        val mtpUIHolder = MtpTransactionUiModelHolder()
        val transactions = ArrayList<MtpTransactionModel>()
        val unpaidTransactions = ArrayList<MtpTransactionModel>()
        val trxVerificationList = ArrayList<MtpTransactionModel>()
        mtpUIHolder.transactions = transactions
        mtpUIHolder.unpaidTransactions = unpaidTransactions
        mtpUIHolder.verificationTransactions = trxVerificationList

        // No transaction list in the response, so sending priority 0 with the error code
        if(response == null || response.transactions == null){
            mtpUIHolder.homeScreenPriorityUIValue = 0
            return MTPResource(mtpUIHolder, 1000)
        }

        // Response is not null, and transactions are empty, then inform UI with priority 5
        if(response.transactions.isEmpty()){
            mtpUIHolder.homeScreenPriorityUIValue = 5
            return MTPResource(mtpUIHolder, 200)
        }

        // textMapping resolves provider names and locations for lines that have a trip.
        // actionTextMapping may be null and is read only for lines that carry an action type.
        val mediaTextMapping = response.textMapping
        val actionTextMapping: ActionTextMapping? = response.actionTextMapping
        // These values span all media. hasUnPaidTrx is turned on by any media with an unpaid
        // order. unPaidAmtTotalInCent adds each media's unpaid cents. screenPriority keeps the
        // minimum, starting at 5, so only a media with a lower value changes it.
        var hasUnPaidTrx = false
        var unPaidAmtTotalInCent = 0
        var screenPriority = 5

        // Each element pairs one media with its payments and a usages map keyed by usage uuid. A
        // media without payments leaves uiTrxState at priority 5 with no unpaid amount, so it
        // changes none of the running totals.
        response.transactions.forEach { mediaHolder ->
            val usages = mediaHolder.usages
            val uiTrxState = MtpTransactionState()
            uiTrxState.screenPriority = 5
            if (!mediaHolder.payments.isNullOrEmpty()) {
                val mediaStatusReason = mediaHolder.media?.mediaInfo
                // This is the starting priority for the media: 1 when it is hotlisted for one of
                // the four listed reasons, otherwise 4. The orders below can only lower it, so
                // such a hotlisted media keeps 1 whatever its orders contain.
                var mediaScreenPriority = if (mediaStatusReason != null &&
                    mediaStatusReason.mediaStatus == MediaStatus.HOTLISTED
                    && (
                            mediaStatusReason.statusReason ==
                                    StatusReason.FAILED_TOO_MANY_INSPECTIONS ||
                                    mediaStatusReason.statusReason == StatusReason.CHARGEBACK_FRAUD ||
                                    mediaStatusReason.statusReason ==
                                    StatusReason.BACK_OFFICE_OVERRIDE ||
                                    mediaStatusReason.statusReason ==
                                    StatusReason.SUSPECTED_COUNTERFEIT
                            )
                ) {
                    1
                } else {
                    4
                }
                var hasUnPaidOrder = false
                var unPaidAmtInCent = 0
                // transactionNum is the 1-based position of the current order within this media's
                // payments. It drives the "more than five" rules in the priority block below.
                var transactionNum = 0
                for (order in mediaHolder.payments) {
                    transactionNum++
                    val trx = MtpTransactionModel()
                    trx.mediaType = order.mediaType
                    trx.mediaSubType = order.mediaSubType
                    trx.acquirerTransactionNbr = order.acquirerTransactionNbr
                    trx.uuid = order.uuid
                    trx.visibleSalesOrderId = order.visibleSalesOrderId
                    trx.acquirerSalesOrderId = order.acquirerSalesOrderId
                    trx.createdTime = order.createdTime
                    trx.modifiedTime = order.modifiedTime
                    trx.status = order.status
                    trx.debtStatus = order.debtStatus
                    trx.type = order.type
                    trx.accountType = order.accountType
                    trx.abilityToCallAcquirer = order.abilityToCallAcquirer
                    trx.acquirerStatus = order.acquirerStatus
                    trx.automaticDebtRecoveryRetryNbr = order.automaticDebtRecoveryRetryNbr
                    trx.nonRevenue = order.nonRevenue
                    trx.acquirerTransactionNbr = order.acquirerTransactionNbr
                    // The identifier combines the order's media type and subtype with the instance
                    // id of the enclosing media, so all orders of one media share that instance
                    // id.
                    val mediaIdentifier = MediaIdentifier()
                    mediaIdentifier.mediaType = order.mediaType
                    mediaIdentifier.mediaSubType = order.mediaSubType
                    mediaIdentifier.mediaInstanceId = mediaHolder.media.mediaInfo.mediaInstanceId
                    trx.mediaIdentifier = mediaIdentifier
                    val orderSalesStatus = order.status
                    val orderDebtStatus = order.debtStatus
                    val orderAcquiredStatus = order.acquirerStatus
                    var isRefund = false
                    var transactionAmountInCent = 0
                    // isRefund turns true if any line is refunded. transactionAmountInCent adds
                    // the deducted fare of every line whose trip is found, refunded lines
                    // included. orderLines counts only the lines that are not refunded.
                    val lines: List<SalesOrderLine>? = order.lines
                    val mtpLinesModels = ArrayList<MTPLinesModel>()
                    var orderLines: Int
                    var orderLinesString = ""
                    if (lines != null && !lines.isEmpty()) {
                        orderLines = 0
                        for (line in lines) {
                            val mtpLinesModel = MTPLinesModel()
                            mtpLinesModel.lineId = line.lineId
                            mtpLinesModel.usageUuid = line.usageUuid
                            mtpLinesModel.createdTime = line.createdTime
                            mtpLinesModel.actionType = line.actionType
                            mtpLinesModel.isCredentialCardRegistered = line.isCredentialCardRegistered
                            mtpLinesModel.linkedUsageUuid = line.linkedUsageUuid
                            mtpLinesModel.linkedSalesOrderUuid = line.linkedSalesOrderUuid
                            mtpLinesModel.tapMode = line.tapMode
                            mtpLinesModel.tapType = line.tapType
                            // The trip is looked up in the media's usages map by the line's usage
                            // uuid. With no entry, the line shows a formatted zero amount, keeps a
                            // null usage type and gets no tap type or discount from the branch
                            // below.
                            val trip = usages[line.usageUuid]

                            var usageType: UsageType? = null
                            var serviceProviderName = ""
                            var usageLocation = ""
                            var lineUsageTapType: LineUsageTapType
                            // The discount flag is reset for each line before its trip's discount
                            // items are examined.
                            mtpLinesModel.isDiscountPresent = false
                            mtpLinesModel.serviceProviderId = line.serviceProviderId
                            if (trip != null) {
                                mtpLinesModel.amount =
                                    MTPCurrencyConverterUtil.formatCurrency(
                                        trip.tripInfo.deductedFare.toLong()
                                    )
                                usageType = trip.usageType
                                val acceptanceStatus = trip.tripInfo.acceptanceStatus
                                val serviceProviderIdInMap = trip.serviceProviderId
                                val locationId = trip.location.locationId
                                // The provider map is keyed by the trip's service provider id.
                                // locations is a per-provider map keyed by location id. If either
                                // lookup misses, the empty default stays.
                                val textMapEntry = mediaTextMapping.serviceProvider[serviceProviderIdInMap]
                                textMapEntry?.let {
                                    serviceProviderName = textMapEntry.name
                                }
                                val rideLocations =
                                    mediaTextMapping.locations[serviceProviderIdInMap]
                                val rideLocation = rideLocations?.get(locationId)
                                if (rideLocations != null && rideLocation != null) {
                                    usageLocation = rideLocation.name
                                }


                                //Adding tapType to line items displayed on Fare Details screen based on the refined information as given below.
                                if (isOpenAwaitingAuthorization(
                                        orderSalesStatus,
                                        orderDebtStatus,
                                        orderAcquiredStatus
                                    )
                                    && (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus ==
                                                    AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    // Branches are tried in order and the first match wins.
                                    // Because this one is first, any accepted or reversed line of
                                    // an open order awaiting authorization shows PENDING_FARE,
                                    // even when it is an inspection, reversal or refund usage.
                                    lineUsageTapType = LineUsageTapType.PENDING_FARE
                                } else if ((
                                            usageType == UsageType.INSPECTION_PENALTY_FARE || usageType ==
                                                    UsageType.INSPECTION_REGULAR_FARE
                                            ) &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED ||
                                                    acceptanceStatus == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    lineUsageTapType = LineUsageTapType.INSPECTION_FARE
                                } else if (usageType == UsageType.REVERSE_TAP && line.linkedUsageUuid !=
                                    null &&
                                    !TextUtils.isEmpty(line.linkedUsageUuid) &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus
                                                    == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    // A reversal needs a non-empty linked usage uuid. A
                                    // REVERSE_TAP line without one matches none of the later
                                    // branches, because those exclude REVERSE_TAP or require
                                    // DIRECT_TAP, so it ends as UNDIFINED.
                                    lineUsageTapType = LineUsageTapType.FARE_REVERSAL
                                } else if (usageType == UsageType.REFUND && (
                                        acceptanceStatus == AcceptanceStatus.ACCEPTED ||
                                                acceptanceStatus == AcceptanceStatus.REVERSED
                                        ) && line.linkedUsageUuid != null &&
                                    !TextUtils.isEmpty(
                                        line.linkedUsageUuid
                                    )
                                ) {
                                    lineUsageTapType = LineUsageTapType.REFUND
                                } else if (usageType != UsageType.REVERSE_TAP &&
                                    line.linkedUsageUuid !=
                                    null && !TextUtils.isEmpty(line.linkedUsageUuid) &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus
                                                    == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    // This branch catches any accepted or reversed line with a
                                    // linked usage uuid that is not a reversal, DIRECT_TAP lines
                                    // included. It must stay after the REFUND branch, or a linked
                                    // refund would land here. It must stay before the tap
                                    // branches, or a linked tap-on would never reach them.
                                    lineUsageTapType = LineUsageTapType.FARE_ADJUSTMENT
                                } else if (usageType == UsageType.DIRECT_TAP &&
                                    TapType.TAP_ON == line.tapType &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus
                                                    == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    // For accepted tap-ons, the trip's transaction type 16 is
                                    // checked first, then a TAP_ON_ONLY tap mode; anything else is
                                    // a plain TAP_ON.
                                    lineUsageTapType = if (trip.tripInfo.transactionType == 16) {
                                        LineUsageTapType.TRANSFER
                                    } else if (TapMode.TAP_ON_ONLY == line.tapMode) {
                                        LineUsageTapType.FARE_PAYMENT
                                    } else {
                                        LineUsageTapType.TAP_ON
                                    }
                                } else if (usageType == UsageType.DIRECT_TAP &&
                                    TapType.TAP_OFF == line.tapType &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus
                                                    == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    lineUsageTapType = LineUsageTapType.TAP_OFF
                                } else if (usageType == UsageType.DIRECT_TAP &&
                                    TapType.TAP_OFF_AUTOMATIC == line.tapType &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus
                                                    == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    lineUsageTapType = LineUsageTapType.AUTOMATIC_TAP_OFF
                                } else if (usageType == UsageType.DIRECT_TAP &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.REJECTED_HOTLISTED ||
                                                    acceptanceStatus == AcceptanceStatus.REJECTED_PASSBACK ||
                                                    acceptanceStatus == AcceptanceStatus.REJECTED_EXPIRED
                                            )
                                ) {
                                    // A declined tap is recognised by one of three rejection
                                    // statuses, whatever its tap type. Other acceptance statuses
                                    // fall through to UNDIFINED.
                                    lineUsageTapType = LineUsageTapType.TAP_DECLINED
                                } else if (usageType == UsageType.DIRECT_TAP &&
                                    TapType.TAP_ON_DEFAULT_TRIP == line.tapType &&
                                    (
                                            acceptanceStatus == AcceptanceStatus.ACCEPTED || acceptanceStatus
                                                    == AcceptanceStatus.REVERSED
                                            )
                                ) {
                                    lineUsageTapType = LineUsageTapType.TAP_ON_DEFAULT_TRIP
                                } else {
                                    // Also reached by lines with a trip whose usage type or
                                    // acceptance status fits none of the branches above.
                                    lineUsageTapType = LineUsageTapType.UNDIFINED
                                }
                                mtpLinesModel.lineUsageTapType = lineUsageTapType
                                // Only items with a positive discountAmount count. The skip test
                                // below repeats exactly the PENDING_FARE, FARE_REVERSAL and REFUND
                                // conditions above, so lines classified that way get no discount
                                // label.
                                val discountItems = trip.tripInfo.tripDiscountItems
                                if (discountItems != null && discountItems.size > 0) {
                                    for (discountItem in discountItems) {
                                        if (discountItem.discountAmount > 0) {
                                            if ((
                                                        isOpenAwaitingAuthorization(
                                                            orderSalesStatus,
                                                            orderDebtStatus,
                                                            orderAcquiredStatus
                                                        )
                                                                &&
                                                                (
                                                                        acceptanceStatus ==
                                                                                AcceptanceStatus.ACCEPTED ||
                                                                                acceptanceStatus ==
                                                                                AcceptanceStatus.REVERSED
                                                                        )
                                                        ) ||
                                                (
                                                        usageType === UsageType.REVERSE_TAP &&
                                                                line.linkedUsageUuid !=
                                                                null &&
                                                                !TextUtils.isEmpty(
                                                                    line.linkedUsageUuid
                                                                ) && (
                                                                acceptanceStatus ==
                                                                        AcceptanceStatus.ACCEPTED ||
                                                                        acceptanceStatus ==
                                                                        AcceptanceStatus.REVERSED
                                                                )
                                                        ) ||
                                                (
                                                        usageType === UsageType.REFUND && (
                                                                acceptanceStatus ==
                                                                        AcceptanceStatus.ACCEPTED ||
                                                                        acceptanceStatus ==
                                                                        AcceptanceStatus.REVERSED
                                                                ) && line.linkedUsageUuid !=
                                                                null && !TextUtils.isEmpty(
                                                            line.linkedUsageUuid
                                                        )
                                                        )
                                            ) {
                                                continue
                                            }
                                            // Tap-on lines of service provider 1 show no discount
                                            if (1 == mtpLinesModel.serviceProviderId &&
                                                LineUsageTapType.TAP_ON == mtpLinesModel.lineUsageTapType
                                            ) {
                                                mtpLinesModel.isDiscountPresent = false
                                            } else if (
                                                DiscountType.DAILY_CAP == discountItem.discountType ||
                                                DiscountType.WEEKLY_CAP == discountItem.discountType ||
                                                DiscountType.MONTHLY_CAP == discountItem.discountType ||
                                                DiscountType.TRANSFER == discountItem.discountType ||
                                                DiscountType.LOYALTY == discountItem.discountType) {
                                                // Each positive item rewrites isDiscountPresent, so
                                                // with several items the last one decides: a cap,
                                                // transfer or loyalty type sets it true, and any
                                                // other type sets it false. Each type has one label
                                                // field, so a second item of the same type replaces
                                                // the first. For example, a daily-cap item of 150
                                                // cents gives the daily-cap prefix followed by the
                                                // formatted 150.
                                                mtpLinesModel.isDiscountPresent = true
                                                when (discountItem.discountType) {
                                                    DiscountType.DAILY_CAP ->
                                                        mtpLinesModel.dailyCapDiscount =
                                                            application.getString(
                                                                R.string.mtp_fare_detail_daily_cap_discount
                                                            ) +
                                                                    MTPCurrencyConverterUtil
                                                                        .formatCurrency(discountItem.discountAmount.toLong())

                                                    DiscountType.WEEKLY_CAP ->
                                                        mtpLinesModel.weeklyCapDiscount =
                                                            application.getString(
                                                                R.string.mtp_fare_detail_weekly_cap_discount
                                                            ) +
                                                                    MTPCurrencyConverterUtil
                                                                        .formatCurrency(discountItem.discountAmount.toLong())

                                                    DiscountType.MONTHLY_CAP ->
                                                        mtpLinesModel.monthlyCapDiscount =
                                                            application.getString(
                                                                R.string.mtp_fare_detail_monthly_cap_discount
                                                            ) +
                                                                    MTPCurrencyConverterUtil
                                                                        .formatCurrency(discountItem.discountAmount.toLong())

                                                    DiscountType.TRANSFER ->
                                                        mtpLinesModel.transferDiscount =
                                                            application.getString(
                                                                R.string.mtp_fare_detail_transfer_discount
                                                            ) +
                                                                    MTPCurrencyConverterUtil
                                                                        .formatCurrency(discountItem.discountAmount.toLong())

                                                    DiscountType.LOYALTY ->
                                                        mtpLinesModel.loyaltyDiscount =
                                                            application.getString(
                                                                R.string.mtp_fare_detail_loyalty_discount
                                                            ) +
                                                                    MTPCurrencyConverterUtil
                                                                        .formatCurrency(discountItem.discountAmount.toLong())

                                                    else -> {}
                                                }
                                            } else {
                                                discountItem.discountType.toString()
                                                mtpLinesModel.isDiscountPresent = false
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without a trip the line still gets an amount string, built from
                                // zero cents.
                                mtpLinesModel.amount = MTPCurrencyConverterUtil.formatCurrency(0L)
                            }
                            mtpLinesModel.usageType = usageType
                            // AUTOMATIC_TAP_OFF and REFUND lines are dated by the line's
                            // createdTime. Every other line, including those without a trip, uses
                            // the device timestamp.
                            if (mtpLinesModel.lineUsageTapType != LineUsageTapType.AUTOMATIC_TAP_OFF &&
                                mtpLinesModel.lineUsageTapType != LineUsageTapType.REFUND
                            ) {
                                mtpLinesModel.usageDate = line.deviceTimestamp
                            } else {
                                mtpLinesModel.usageDate = line.createdTime
                            }
                            // A line with an action type overrides the name and location found
                            // above. The provider name comes from transitAgencyMap, or empty if
                            // the map or key is missing. The location is the first
                            // locationActionList entry whose locationId and tAId both match the
                            // line's own ids, not the trip's, or empty if none matches.
                            if (line.actionType != null && !line.actionType.isEmpty()) {
                                val tAId = line.serviceProviderId
                                serviceProviderName = actionTextMapping?.transitAgencyMap
                                    ?.getOrDefault(tAId, "") ?: ""
                                val serviceProviderId = line.serviceProviderId
                                val locationId = line.locationId
                                usageLocation = if (null != actionTextMapping &&
                                    null != actionTextMapping
                                        .locationActionList
                                ) {
                                    (actionTextMapping.locationActionList.iterator().asSequence()
                                        .firstOrNull {
                                            it.locationId == locationId &&
                                                    it.tAId == serviceProviderId
                                        })?.locationName ?: ""
                                } else {
                                    ""
                                }
                            }
                            mtpLinesModel.serviceProviderName = serviceProviderName
                            mtpLinesModel.usageLocation = usageLocation
                            mtpLinesModel.deviceTimestamp = line.deviceTimestamp
                            // Example: an order with three lines, one of them refunded, ends with
                            // isRefund true and orderLines 2.
                            if (line.isRefunded) {
                                isRefund = true
                            } else {
                                orderLines++
                            }
                            if (trip != null && trip.tripInfo != null) {
                                transactionAmountInCent += trip.tripInfo.deductedFare
                            }
                            mtpLinesModels.add(mtpLinesModel)
                        }

                        // The order's line models are sorted only after all of them are built,
                        // using ListSortComparator(19). The main list below uses
                        // ListSortComparator(18) instead.
                        Collections.sort(mtpLinesModels, androidx.compose.foundation.lazy.layout.ListSortComparator(19))
                    } else {
                        // With no lines the order has count 0, no line models and amount 0. Since
                        // isUnpaidFare rejects a zero amount, such an order can never be unpaid.
                        orderLines = 0
                    }

                    // Any refund selects the refund strings: 0, 1 or more non-refunded lines pick
                    // the plain, singular or plural form. Without a refund, 2 lines give the
                    // plural string with 2, and 0 lines leave the label empty.
                    if (isRefund) {
                        orderLinesString = if (orderLines == 0) {
                            application.getString(R.string.mtp_recent_trx_item_line_refund)
                        } else if (orderLines == 1) {
                            application.getString(
                                R.string.mtp_recent_trx_item_line_refund_item,
                                orderLines
                            )
                        } else {
                            application.getString(
                                R.string.mtp_recent_trx_item_line_refund_items,
                                orderLines
                            )
                        }
                    } else if (orderLines != 0) {
                        orderLinesString = if (orderLines == 1) {
                            application.getString(
                                R.string.mtp_recent_trx_item_line_item,
                                orderLines
                            )
                        } else {
                            application.getString(
                                R.string.mtp_recent_trx_item_line_items,
                                orderLines
                            )
                        }
                    }
                    trx.isRefund = isRefund
                    trx.lines = mtpLinesModels
                    trx.amountInCent = transactionAmountInCent
                    trx.lineItemCount = orderLinesString

                    // isActionItemOnly stores the allHaveActionType result for the line models.
                    // The same call decides below whether the order joins the priority and
                    // verification logic.
                    val isActionTypePresent = MtpUtils.allHaveActionType(mtpLinesModels)
                    trx.isActionItemOnly = isActionTypePresent

                    // Label shown for the sales order in the recent transactions list
                    val salesStatus = order.status
                    val salesDebtStatus = order.debtStatus
                    val salesAcquirerStatus = order.acquirerStatus
                    val salesAccountType = order.accountType
                    val visibleSalesOrderId = order.visibleSalesOrderId
                    val salesAmountInCent = trx.amountInCent
                    val salesMediaSubType = trx.mediaSubType
                    // Checks run in order and the first match picks the label: pending, unpaid,
                    // closed inspection fare, cancelled, customer-initiated debt recovery, then
                    // the generic fare. In the three branches that take the visible order id, the
                    // OPENP_INTR subtype selects the interac string instead.
                    trx.trxSalesIndicator = if (isPendingTrx(
                            salesStatus,
                            salesDebtStatus,
                            salesAcquirerStatus,
                            salesAccountType
                        )
                    ) {
                        application.getString(R.string.mtp_recent_trx_item_pending)
                    } else if (isUnpaidFare(salesStatus, salesDebtStatus, salesAccountType, salesAmountInCent)) {
                        application.getString(R.string.mtp_recent_trx_item_unpaid)
                    } else if (salesStatus == SalesOrderStatus.CLOSED &&
                        salesDebtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD &&
                        salesAccountType == AccountType.INSPECTION_FARES
                    ) {
                        if (salesMediaSubType == MediaSubType.OPENP_INTR) {
                            application.getString(R.string.mtp_recent_trx_item_interac_presto, visibleSalesOrderId)
                        } else {
                            application.getString(R.string.mtp_recent_trx_item_insp_fare, visibleSalesOrderId)
                        }
                    } else if (salesStatus == SalesOrderStatus.CANCELLED &&
                        salesDebtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD
                    ) {
                        application.getString(R.string.mtp_recent_trx_item_cancelled)
                    } else if (salesAccountType == AccountType.CUSTOMER_INITIATED_DEBT_RECOVERY) {
                        if (salesMediaSubType == MediaSubType.OPENP_INTR) {
                            application.getString(R.string.mtp_recent_trx_item_interac_presto, visibleSalesOrderId)
                        } else {
                            application.getString(R.string.mtp_recent_trx_item_unpd_fare, visibleSalesOrderId)
                        }
                    } else if (salesMediaSubType == MediaSubType.OPENP_INTR) {
                        application.getString(R.string.mtp_recent_trx_item_interac_presto, visibleSalesOrderId)
                    } else {
                        application.getString(R.string.mtp_recent_trx_item_presto_fare, visibleSalesOrderId)
                    }

                    // Orders whose lines all carry an action type don't take part in the screen priority
                    if (!MtpUtils.allHaveActionType(trx.lines)) {
                        // The lowest priority value of all sales orders is kept
                        val debtStatus = order.debtStatus
                        val transactionValue = trx.amountInCent
                        val orderScreenPriority: Int
                        // Lower values win when combined with the media's priority. Example: a
                        // DEBT_INCURRED order at position 2 with 350 cents gets 2, and the same
                        // order with 0 cents gets 3. At position 6 it gets 100, which never beats
                        // the media's starting value of 1 or 4.
                        when (debtStatus) {
                            DebtStatus.NO_DEBT,
                            DebtStatus.DEBT_EMV_EXPIRED,
                            DebtStatus.DEBT_CLEARED_BY_AUTO_RECOVERY,
                            DebtStatus.DEBT_CLEARED_BY_CUSTOMER,
                            DebtStatus.DEBT_CLEARED_BY_NEW_TAP -> {
                                orderScreenPriority = 4
                            }
                            DebtStatus.DEBT_BELOW_THRESHOLD -> {
                                orderScreenPriority = 2
                            }
                            DebtStatus.DEBT_ABOVE_THRESHOLD, DebtStatus.DEBT_INCURRED, DebtStatus.DEBT_WRITTEN_OFF -> {
                                orderScreenPriority = if (transactionNum > 5) {
                                    100
                                } else {
                                    if (transactionValue == 0) {
                                        3
                                    } else {
                                        2
                                    }
                                }
                            }
                            // orderSalesStatus is this order's status, read earlier.
                            // Payment-protection orders get 3 only when open and among the first
                            // five; otherwise they get 100.
                            DebtStatus.DEBT_CLEARED_BY_PAYMENT_PROTECTION -> {
                                orderScreenPriority = if (orderSalesStatus != SalesOrderStatus.OPEN ||
                                    transactionNum > 5
                                ) {
                                    100
                                } else {
                                    3
                                }
                            }
                            else ->
                                orderScreenPriority = 100
                        }
                        // Example: a media starting at 4 with orders scoring 4 and then 2 ends at
                        // 2, because only lower values replace the current one.
                        if (orderScreenPriority < mediaScreenPriority) {
                            mediaScreenPriority = orderScreenPriority
                        }

                        // isPendingTrx is set only inside this block, so orders whose lines all
                        // carry an action type never get the flag here.
                        if (isPendingTrx(
                                order.status,
                                order.debtStatus,
                                order.acquirerStatus,
                                order.accountType
                            )
                        ) {
                            trx.isPendingTrx = true
                        }

                        // Add it here in the verification list
                        if (orderScreenPriority == 3 &&
                            transactionNum <= 5
                        ) {
                            trxVerificationList.add(trx)
                        }
                    }

                    // This check runs for every order, including action-only ones. It adds the
                    // order's amount to the media's unpaid sum and puts the model in
                    // unpaidTransactions. Example: a closed DEBT_INCURRED order of 250 cents
                    // qualifies, adding 250.
                    if (isUnpaidFare(order.status, order.debtStatus, order.accountType, trx.amountInCent)
                    ) {
                        trx.isUnPaidFare = true
                        unPaidAmtInCent += trx.amountInCent
                        unpaidTransactions.add(trx)
                        hasUnPaidOrder = true
                    }
                    // The first four checks match the label checks above, so state and label
                    // agree. VERIFIED_FARE catches the zero-amount debt cases that isUnpaidFare
                    // rejects. A negative total becomes NEGATIVE_AMOUNT_SALES_ORDER only after the
                    // settled-debt check.
                    trx.fareDetailScreenState = if (isPendingTrx(
                            trx.status,
                            trx.debtStatus,
                            trx.acquirerStatus,
                            trx.accountType
                        )
                    ) {
                        FareDetailScreenState.PENDING_FARE
                    } else if (isUnpaidFare(trx.status, trx.debtStatus, trx.accountType, trx.amountInCent)) {
                        FareDetailScreenState.UNPAID_FARE
                    } else if (trx.status == SalesOrderStatus.CLOSED &&
                        trx.debtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD &&
                        trx.accountType == AccountType.INSPECTION_FARES
                    ) {
                        FareDetailScreenState.PENALTY_FARE
                    } else if (trx.status == SalesOrderStatus.CANCELLED &&
                        trx.debtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD
                    ) {
                        FareDetailScreenState.CANCELLED_FARE
                    } else if ((trx.status == SalesOrderStatus.OPEN &&
                                trx.debtStatus == DebtStatus.DEBT_CLEARED_BY_PAYMENT_PROTECTION) ||
                        (trx.amountInCent == 0 && (
                                trx.debtStatus == DebtStatus.DEBT_ABOVE_THRESHOLD ||
                                        trx.debtStatus == DebtStatus.DEBT_WRITTEN_OFF ||
                                        trx.debtStatus == DebtStatus.DEBT_INCURRED
                                ))
                    ) {
                        FareDetailScreenState.VERIFIED_FARE
                    } else if (trx.debtStatus == DebtStatus.DEBT_CLEARED_BY_CUSTOMER ||
                        trx.debtStatus == DebtStatus.DEBT_CLEARED_BY_NEW_TAP
                    ) {
                        FareDetailScreenState.UNPAID_FARE_SETTELED
                    } else if (trx.amountInCent < 0 &&
                        trx.debtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD
                    ) {
                        FareDetailScreenState.NEGATIVE_AMOUNT_SALES_ORDER
                    } else if (trx.debtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD &&
                        !trx.lines.isNullOrEmpty() &&
                        trx.lines.any {
                            !it.linkedUsageUuid.isNullOrEmpty() &&
                                    it.usageType != UsageType.REVERSE_TAP &&
                                    it.usageType != UsageType.REFUND
                        }
                    ) {
                        // ADJUSTMENT_FARE needs some line that links to another usage and is
                        // neither a reversal nor a refund.
                        FareDetailScreenState.ADJUSTMENT_FARE
                    } else if (trx.debtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD &&
                        !trx.lines.isNullOrEmpty() &&
                        trx.lines.any { it.usageType == UsageType.DIRECT_TAP } &&
                        trx.lines.any { it.tapType == TapType.TAP_OFF_AUTOMATIC }
                    ) {
                        // The automatic tap-off state needs some DIRECT_TAP line and some
                        // TAP_OFF_AUTOMATIC line, which need not be the same line.
                        FareDetailScreenState.AUTOMATIC_TAP_OFF_FARE
                    } else {
                        FareDetailScreenState.REGULAR_FARE
                    }
                    // Every order is added here, whatever its state; trimming happens only after
                    // all media are processed.
                    transactions.add(trx)
                }
                // These per-media results are written only when the media has payments; otherwise
                // the defaults set above stay.
                uiTrxState.screenPriority = mediaScreenPriority
                uiTrxState.isUnPaidAmtPresent = hasUnPaidOrder
                uiTrxState.unPaidAmtInCent = unPaidAmtInCent
            }

            // Each media's unpaid cents are added to the total, and its priority replaces the
            // running minimum only if lower.
            val tempUnPaidAmtInCent = uiTrxState.unPaidAmtInCent
            unPaidAmtTotalInCent += tempUnPaidAmtInCent
            if (uiTrxState.screenPriority < screenPriority) {
                screenPriority = uiTrxState.screenPriority
            }

            // once unpaid fare amount set to true no need to make it false
            if (!hasUnPaidTrx && uiTrxState.isUnPaidAmtPresent) {
                hasUnPaidTrx = true
            }
        }

        // The limit of 20 applies after this sort, so which transactions remain depends on the
        // ListSortComparator(18) ordering. Only the main list is trimmed. The unpaid list, the
        // verification list and the unpaid total still cover every order.
        Collections.sort(transactions, androidx.compose.foundation.lazy.layout.ListSortComparator(18))

        // Keep at most 20 transactions
        if (transactions.size > 20) {
            // subList returns a view, so clearing it removes the tail from transactions itself.
            // Example: 27 entries become 20, dropping the last 7.
            transactions.subList(
                20,
                transactions.size).clear()
        }

        // The unpaid list uses the same comparator as the main list but is never trimmed.
        if (!unpaidTransactions.isEmpty()) {
            Collections.sort(
                unpaidTransactions,
                androidx.compose.foundation.lazy.layout.ListSortComparator(18)
            )
        }

        // Updating holder object
        mtpUIHolder.isUnpaidFarePresent = hasUnPaidTrx
        // This is the minimum over all media; it stays 5 when no media lowered it.
        mtpUIHolder.homeScreenPriorityUIValue = screenPriority
        mtpUIHolder.unpaidAmtInCent = unPaidAmtTotalInCent

        // Any response that has a non-empty transaction list reaches this point and returns 200.
        return MTPResource(mtpUIHolder, 200)
    }

    /**
     * True only for an open order whose debt status is one of six listed values, whose acquirer
     * status is pending preauthorization, preauthorized or pending authorization, and whose
     * account type is not customer-initiated debt recovery. A null status or acquirer status gives
     * false; a null account type passes its check. Example: OPEN, NO_DEBT, PREAUTHORIZED and a
     * null account type give true; CLOSED with the rest unchanged gives false.
     */
    @JvmStatic
    fun isPendingTrx(
        status: SalesOrderStatus?,
        debtStatus: DebtStatus?,
        acquirerStatus: AcquirerStatus?,
        accountType: AccountType?
    ): Boolean {
        return status == SalesOrderStatus.OPEN &&
                (
                        debtStatus == DebtStatus.NO_DEBT ||
                                debtStatus == DebtStatus.DEBT_EMV_EXPIRED ||
                                debtStatus == DebtStatus.DEBT_CLEARED_BY_AUTO_RECOVERY ||
                                debtStatus == DebtStatus.DEBT_CLEARED_BY_CUSTOMER ||
                                debtStatus == DebtStatus.DEBT_CLEARED_BY_NEW_TAP ||
                                debtStatus == DebtStatus.DEBT_PENDING_TAP_OFF
                        ) &&
                accountType != AccountType.CUSTOMER_INITIATED_DEBT_RECOVERY &&
                (
                        acquirerStatus == AcquirerStatus.PENDING_PREAUTHORIZED ||
                                acquirerStatus == AcquirerStatus.PREAUTHORIZED ||
                                acquirerStatus == AcquirerStatus.PENDING_AUTHORIZED
                        )
    }

    /**
     * Requires an open or closed order, one of four debt statuses, an account type other than
     * customer-initiated debt recovery, and a nonzero amount. Only zero is excluded, so a negative
     * amount can still count as unpaid. Example: CLOSED, DEBT_INCURRED and 250 give true; with 0
     * the result is false, and the builder then treats the order as verified or priority 3.
     */
    @JvmStatic
    fun isUnpaidFare(
        status: SalesOrderStatus?,
        debtStatus: DebtStatus?,
        accountType: AccountType?,
        amountInCent: Int
    ): Boolean {
        return (status == SalesOrderStatus.OPEN || status == SalesOrderStatus.CLOSED) &&
                (
                        debtStatus == DebtStatus.DEBT_BELOW_THRESHOLD ||
                                debtStatus == DebtStatus.DEBT_ABOVE_THRESHOLD ||
                                debtStatus == DebtStatus.DEBT_WRITTEN_OFF ||
                                debtStatus == DebtStatus.DEBT_INCURRED
                        ) &&
                accountType != AccountType.CUSTOMER_INITIATED_DEBT_RECOVERY &&
                amountInCent != 0
    }

    /**
     * Each negated chain of inequalities is a membership test, so this is isPendingTrx without the
     * account-type condition. The builder calls it per line to decide PENDING_FARE and to skip
     * discounts.
     */
    @JvmStatic
    fun isOpenAwaitingAuthorization(
        status: SalesOrderStatus?,
        debtStatus: DebtStatus?,
        acquirerStatus: AcquirerStatus?
    ): Boolean {
        return status == SalesOrderStatus.OPEN &&
                !(
                        debtStatus != DebtStatus.NO_DEBT &&
                                debtStatus != DebtStatus.DEBT_EMV_EXPIRED &&
                                debtStatus != DebtStatus.DEBT_CLEARED_BY_AUTO_RECOVERY &&
                                debtStatus != DebtStatus.DEBT_CLEARED_BY_CUSTOMER &&
                                debtStatus != DebtStatus.DEBT_CLEARED_BY_NEW_TAP &&
                                debtStatus != DebtStatus.DEBT_PENDING_TAP_OFF
                        ) &&
                !(
                        acquirerStatus != AcquirerStatus.PENDING_PREAUTHORIZED &&
                                acquirerStatus != AcquirerStatus.PREAUTHORIZED &&
                                acquirerStatus != AcquirerStatus.PENDING_AUTHORIZED
                        )
    }
}
