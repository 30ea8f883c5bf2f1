/*
 * Turns the card orders, usages and account actions into one GetTrxHistoryResponse.
 * buildTrxHistory first maps each order to a SalesOrder and keeps only the lines whose usage was
 * ACCEPTED or REVERSED. It then merges in the payments that getActionItemPayments builds from
 * account actions, and builds a usage map keyed by uuid. It also builds the stop and
 * service-provider name mappings from the two lookup maps. The object holds no fields, so calls
 * share no state; allHaveActionType is a separate check over UI line models.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.ActionItem
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OrdersItem
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.UsagesItem
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.Media
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaHistory
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaInfo
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.SalesOrder
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.SalesOrderLine
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.TextMapping
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.TextMappingEntry
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.TripOutput
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.UsageItem
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ActionTextMapping
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.LocationAction
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MTPLinesModel
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import java.time.Instant

object MtpUtils {
    fun buildTrxHistory(
        mediaInstanceId: String?,
        orders: List<OrdersItem>?,
        usages: List<UsagesItem>?,
        actionItems: List<ActionItem>?,
        textLookup: Map<String, String>?,
        id: Map<String, String>?
    ): GetTrxHistoryResponse {
        // Filled in at the end: the action text mapping is set before the history object, whose
        // apply block sets textMapping and transactions.
        val response = GetTrxHistoryResponse()

        // --- Build inner objects ---
        val salesOrders = orders?.map { ro ->
            SalesOrder().apply {
                createdTime = ro.createdTime
                modifiedTime = ro.modifiedTime
                uuid = ro.uuid
                mediaType = ro.mediaType
                // Only these four strings map to a card brand; any other value, including null,
                // becomes UNDEFINED.
                mediaSubType = when (ro.mediaSubType) {
                    "OPENP_AMEX" -> MediaSubType.OPENP_AMEX
                    "OPENP_INTR" -> MediaSubType.OPENP_INTR
                    "OPENP_MAST" -> MediaSubType.OPENP_MAST
                    "OPENP_VISA" -> MediaSubType.OPENP_VISA
                    else -> MediaSubType.UNDEFINED
                }
                type = ro.type
                accountType = ro.accountType
                status = ro.status
                abilityToCallAcquirer = ro.abilityToCallAcquirer
                acquirerStatus = ro.acquirerStatus
                debtStatus = ro.debtStatus

                // A null line list becomes an empty list, so an order without lines later filters
                // down to nothing and is dropped.
                lines = ro.lines?.map { lit ->
                    SalesOrderLine().apply {
                        lineId = lit.lineId
                        usageUuid = lit.usageUuid
                        linkedUsageUuid = lit.linkedUsageUuid
                        createdTime = lit.createdTime
                        // When amount or serviceProviderId is null, the SalesOrderLine keeps its
                        // own default instead of being set.
                        lit.amount?.let { amount = it.toInt() }
                        acquirerTapId = lit.acquirerTapId
                        deviceTimestamp = lit.deviceTimestamp
                        tapMode = lit.tapMode
                        tapType = lit.tapType
                        lit.serviceProviderId?.let { serviceProviderId = it.toInt() }
                    }
                }?.toMutableList() ?: arrayListOf()

                ro.automaticDebtRecoveryRetryNbr?.let { automaticDebtRecoveryRetryNbr = it.toInt() }
                acquirerSalesOrderId = ro.acquirerSalesOrderId
                visibleSalesOrderId = ro.visibleSalesOrderId
                acquirerTransactionNbr = ro.acquirerTransactionNbr
            }
        }.orEmpty()

        // Built as a mutable ArrayList because action payments are added to it afterwards.
        val mainPayments = if (salesOrders.isEmpty()) {
            arrayListOf<SalesOrder>()
        } else {
            try {
                // Each line is kept only if its usageUuid matches a usage whose status name equals
                // ACCEPTED or REVERSED, ignoring case; mapNotNull then drops orders left with no
                // lines. Example: lines A (usage ACCEPTED) and B (no usage with that uuid) leave
                // the order with only A. The first usage with a matching uuid wins.
                salesOrders.mapNotNull { rso ->
                    rso.lines?.filter { rsol ->
                        //Get related Usages based on the orders lines UssageUUID.
                        val usageForLine = usages?.firstOrNull { ru ->
                            ru.uuid == (rsol?.usageUuid ?: "")
                        }

                        //Validate if the usage exist and the status is ACCEPTED or REVERSED
                        (rsol?.usageUuid != null && usageForLine != null) &&
                                (usageForLine.status?.name.equals(
                                    "ACCEPTED",
                                    ignoreCase = true
                                ) ||
                                        usageForLine.status?.name.equals(
                                            "REVERSED",
                                            ignoreCase = true
                                        ))
                    }?.toMutableList()?.let { filtered ->
                        if (filtered.isNotEmpty()) {
                            // Overwrites the lines of the SalesOrder built above, so the returned
                            // order is the same object with fewer lines.
                            rso.lines = filtered
                            rso
                        } else null
                    }
                }.toCollection(arrayListOf<SalesOrder>())
            } catch (ex: Exception) {
                // Any exception while filtering discards all orders, and the history continues
                // with an empty payment list.
                val logger = LoggerImp.getInstance()
                ex.message?.let { logger.e(it) }
                arrayListOf<SalesOrder>()
            }
        }

        //Added default entries from ActionItems List
        if (!actionItems.isNullOrEmpty()) {
            val actionItemPayments = getActionItemPayments(actionItems)

            // With no filtered payments, the action payments are used as they are.
            if (mainPayments.isEmpty()) {
                mainPayments.addAll(actionItemPayments)
            } else {
                try {
                    // Payments of the same day receive the action lines, other days are appended
                    val paymentsByDate = mainPayments.groupBy { Util.formatUtcToDate(it.createdTime) }

                    actionItemPayments.forEach { actionPayment ->
                        val sameDayPayments = paymentsByDate[Util.formatUtcToDate(actionPayment.createdTime)]
                        if (!sameDayPayments.isNullOrEmpty()) {
                            // The action lines go before the existing lines of the first payment
                            // with the same key; the other payments of that key are left
                            // unchanged.
                            val saleOrderItem = sameDayPayments[0]
                            saleOrderItem.lines = (actionPayment.lines + saleOrderItem.lines).toMutableList()
                        } else {
                            // No payment shares this key, so the action payment becomes its own
                            // entry at the end of the list.
                            mainPayments.add(actionPayment)
                        }
                    }
                } catch (ex: Exception) {
                    // The error is logged and any merges done before the failure stay in
                    // mainPayments.
                    val logger = LoggerImp.getInstance()
                    ex.message?.let { logger.e(it) }
                }
            }
        }

        val media = Media()
        val info = MediaInfo().apply {
            this.mediaInstanceId = mediaInstanceId
        }
        media.mediaInfo = info

        // Usages without a uuid are skipped; if two usages share a uuid, the later one replaces
        // the earlier.
        val usageMap = HashMap<String, UsageItem>()
        usages?.forEach { ru ->
            ru.uuid?.let { uuid ->
                UsageItem().let {

                    ru.deviceInfo?.serviceProviderId?.let { spi ->
                        it.serviceProviderId = spi.toInt()
                    }
                    it.usageType = ru.usageType
                    var tripInfoItems = TripOutput()
                    // Refunds and reverse taps store deductedFare negated, for example 325 becomes
                    // -325, while tripPrice keeps its sign.
                    if (ru.usageType == UsageType.REFUND || ru.usageType == UsageType.REVERSE_TAP) {
                        ru.deductedFare?.let { ptr -> tripInfoItems.deductedFare = ptr.toInt() * -1 }
                        ru.tripPrice?.let { ptr -> tripInfoItems.tripPrice = ptr.toInt() }
                    } else {
                        ru.tripPrice?.let { ptr ->
                            tripInfoItems.tripPrice = ptr.toInt()
                        }
                        ru.deductedFare?.let { ptr -> tripInfoItems.deductedFare = ptr.toInt() }
                    }
                    tripInfoItems.tripDiscountItems = ru.discountItems
                    tripInfoItems.acceptanceStatus = ru.status
                    tripInfoItems.tapType = ru.tapType
                    ru.transactionType?.let { ptr -> tripInfoItems.transactionType = ptr.toInt() }
                    tripInfoItems.usageUuid = uuid
                    it.tripInfo = tripInfoItems
                    it.location = ru.deviceInfo?.deviceTopology
                    it.tapTime = ru.tapTime
                    usageMap[uuid] = it
                }
            }
        }

        val mapping = TextMapping()
        val locations = HashMap<Int, MutableMap<Int, TextMappingEntry>>()
        val serviceProviders = HashMap<Int, TextMappingEntry>()

        // Each usage adds its stop name under the lookup key "STOPS" + serviceProviderId + "_" +
        // locationId and its provider name under "SERVICEPROVIDERNAMES0_" + serviceProviderId; a
        // missing lookup gives an empty name.
        usages?.forEach { ru ->
            val tmp: MutableMap<Int, TextMappingEntry> = HashMap()

            val entry = TextMappingEntry().apply {
                name = textLookup?.get(
                    "STOPS" + ru.deviceInfo?.serviceProviderId + "_" + ru.deviceInfo?.deviceTopology?.locationId
                ) ?: ""
            }

            // tmp holds at most this one stop, and only when the usage has a device topology.
            ru.deviceInfo?.deviceTopology?.let {
                tmp[it.locationId] = entry
            }

            val spEntry = TextMappingEntry().apply {
                name = textLookup?.get("SERVICEPROVIDERNAMES0_" + ru.deviceInfo?.serviceProviderId)
                    ?: ""
                // shortName is filled from the same lookup key as name.
                shortName =
                    textLookup?.get("SERVICEPROVIDERNAMES0_" + ru.deviceInfo?.serviceProviderId)
                        ?: ""
            }

            // Stops are grouped under their service provider
            ru.deviceInfo?.serviceProviderId?.let {
                // Usages with the same provider id share one stop map, so a repeated locationId
                // keeps the later entry; usages without a provider id add nothing.
                val spId = it.toInt()
                locations.getOrPut(spId) { LinkedHashMap() }
                    .putAll(tmp)

                // The provider entry of the last usage with this id is the one kept.
                serviceProviders[spId] = spEntry
            }
        }

        mapping.locations = locations
        mapping.serviceProvider = serviceProviders

        // Keeps only id entries with the provider prefix and keys them by the numeric suffix, for
        // example "SERVICEPROVIDERNAMES0_12" becomes key 12. Suffixes that do not parse as Int are
        // removed, and with duplicate numbers the later entry wins.
        val spMap = id?.entries
            ?.filter { it.key.startsWith("SERVICEPROVIDERNAMES0_") }
            ?.associateBy(
                keySelector = {
                    val parts = it.key.substringAfter("SERVICEPROVIDERNAMES0_", it.key)
                    parts.toIntOrNull()
                },
                valueTransform = { it.value }
            )
            ?.filterKeys { it != null }
            ?.mapKeys { it.key ?: 0 } ?: emptyMap()


        val locationActions = id?.entries
            ?.filter { it.key.startsWith("STOPS") }
            ?.mapNotNull {
                // "STOPS12_345" splits into 12 and 345 and gives LocationAction(12, value, 345).
                // Keys missing either number or with a non-numeric part are skipped, and parts
                // after the second are ignored.
                val parts = it.key.removePrefix("STOPS").split("_")
                val id1 = parts.getOrNull(0)?.toIntOrNull()
                val id2 = parts.getOrNull(1)?.toIntOrNull()
                if (id1 != null && id2 != null) {
                    LocationAction(id1, it.value, id2)
                } else null
            }
            ?: emptyList()

        response.actionTextMapping = ActionTextMapping(locationActions, spMap)


        // A single MediaHistory carries the payments, the usages and the media. Setting response
        // fields inside its apply block puts it as the only transaction.
        val transaction = MediaHistory().apply {
            payments = mainPayments
            this.usages = usageMap
            response.textMapping = mapping
            response.transactions = arrayListOf(this.apply {
                this.media = media
            })
        }
        return response
    }

    /**
     * Returns false for a null or empty list, and true only when every element is non-null with a
     * non-blank actionType. A null element counts as blank, so it makes the result false.
     */
    @JvmStatic fun allHaveActionType(models: List<MTPLinesModel?>?): Boolean {
        if (models.isNullOrEmpty()) return false
        return try {
            models.all { !it?.actionType.isNullOrBlank() }
        } catch (ex: Exception) {
            false
        }
    }

    // Turns the account actions into payment entries, one per day of the action
    private fun getActionItemPayments(
        actionItems: List<ActionItem>
    ): List<SalesOrder> {
        if (actionItems.isEmpty()) return emptyList()

        // Only these seven action types become lines, each with amount 0. credentialCardRegistered
        // defaults to true and locationId to 0 when missing. Lines are grouped into one order per
        // formatUtcToDate key, and the orders are sorted newest first by comparing their
        // createdTime strings.
        return actionItems
            .filter { ra ->
                ra.actionType == "UPDATE_SP_DEFAULT_TRIP" ||
                        ra.actionType == "UPDATE_MEDIA_LANGUAGE" ||
                        ra.actionType == "BLOCK_CARD" ||
                        ra.actionType == "UNBLOCK_CARD" ||
                        ra.actionType == "UPDATE_REGISTRATION_STATUS" ||
                        ra.actionType == "UPDATE_UNIVERSAL_CONCESSION" ||
                        ra.actionType == "UPDATE_SP_SPECIFIC_CONCESSION"
            }.map {
                SalesOrderLine().apply {
                    createdTime = it.createdTime.orEmpty()
                    deviceTimestamp = it.createdTime.orEmpty()
                    actionType = it.actionType.orEmpty()
                    isCredentialCardRegistered = it.credentialCardRegistered ?: true
                    amount = 0
                    usageUuid = it.uuid.orEmpty()
                    locationId = it.deviceInfo?.deviceTopology?.locationId ?: 0
                    it.channelInfo?.serviceProviderId?.let { spi -> serviceProviderId = spi.toInt() }
                }
            }.groupBy { Util.formatUtcToDate(it.createdTime) }
            .values.map {
                SalesOrder().apply {
                    // The order takes the latest line time. Unparseable times count as
                    // Instant.MIN, so they lose to any parseable one. If no time parses,
                    // maxByOrNull returns the first line of the group.
                    createdTime = it.maxByOrNull { line ->
                        try {
                            Instant.parse(line.createdTime)
                        } catch (e: Exception) {
                            Instant.MIN
                        }
                    }?.createdTime.orEmpty()

                    // Lines keep the order of their actions in the input list.
                    lines = it.toMutableList()
                }
            }.sortedWith(
                compareByDescending { order -> order.createdTime }
            )
    }
}
