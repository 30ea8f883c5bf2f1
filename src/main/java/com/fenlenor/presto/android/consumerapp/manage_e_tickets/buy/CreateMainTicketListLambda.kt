/*
 * Builds the list of purchasable e-ticket rows for the buy screen from a product-eligibility
 * response and publishes it on the view model as stationList. Products are first filtered to
 * ticket-media commute plans. Each product's display values are then resolved once, with fallbacks
 * to empty or zero. Rows are multiplied out per kept media subtype, per transit agency and per
 * concession group, all numbered by one running index. The view model supplies the language
 * choice, translations, the digital-ticket gate and the agency set, and it receives expandedRows
 * additions and the finished list.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketConstants
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketUtils
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse

/**
 * Turns one eligibility response into row models for the given view model. Each call to
 * invokeSuspend rebuilds the whole list from the response, so the result depends only on the
 * response and on the view model state read during the call.
 */
internal class CreateMainTicketListLambda(private val viewModel: BuyETicketViewModel,
                                          private val eligibilityResponse: GetVirtualCardProductligibilitytResponse) {

    /**
     * Nested catches keep most bad fields from dropping a product, and the outer catch keeps a
     * failure from escaping. When that outer catch is reached, the view model's list is left
     * unchanged.
     */
    suspend fun invokeSuspend() {
        try {
                val allEligibleProductsList: MutableList<EligibleProduct> =
                    emptyList<EligibleProduct>().toMutableList()

                // Keeps only products whose type is COMMUTE_PLAN and whose media types include
                // TICKT, in response order. If none match, an empty list is still published.
                for (eligibleProduct in eligibilityResponse.eligibleProducts) {
                    if (eligibleProduct.coreProductInfo.productType == "COMMUTE_PLAN" && eligibleProduct.coreProductInfo.applicableMediaTypes.contains(
                            "TICKT"
                        )
                    ) {
                        allEligibleProductsList.add(eligibleProduct)
                    }
                }

                // Running index shared by all rows of all products
                var rowIndex = 0
                val ticketListModeList: MutableList<RowETicketModel> =
                    emptyList<RowETicketModel>().toMutableList()

                for (eligibleProduct in allEligibleProductsList) {
                    // Collects this product's rows so they are appended to the flat list in one
                    // step after all media subtypes and agencies are done.
                    val productRows = SnapshotStateList<RowETicketModel>()

                    val productId = try {
                        eligibleProduct.coreProductInfo.productId ?: ""
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }
                    val productName = try {
                        // A sessionId of FR_CA selects the French text and anything else selects
                        // English. A null text in the chosen language becomes an empty string
                        // rather than falling back to the other language.
                        if (viewModel.sessionId == "FR_CA") eligibleProduct.coreProductInfo.productNames.frCa
                            ?: "" else eligibleProduct.coreProductInfo.productNames.enCa ?: ""
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }
                    val productDescription = try {
                        if (viewModel.sessionId == "FR_CA") eligibleProduct.coreProductInfo.productDescription.frCa
                            ?: "" else eligibleProduct.coreProductInfo.productDescription.enCa ?: ""
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }
                    val productSubType = try {
                        eligibleProduct.coreProductInfo.productSubtype ?: ""
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }
                    // A null price becomes 0.0. This numeric value is stored alongside the
                    // formatted string below.
                    val productPrice = try {
                        (eligibleProduct.coreProductInfo.productPrice ?: 0.0).toDouble()
                    } catch (ex: Exception) {
                        ex.message
                        0.0
                    }
                    val productPriceWithSymbol = try {
                        // The price is truncated to an Int before formatting, so 3.75 is passed as
                        // 3 and 350.0 as 350.
                        Utility.formatCurrency(
                            viewModel.application,
                            (eligibleProduct.coreProductInfo.productPrice ?: 0.0).toInt()
                        )
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }

                    val termsAndCond = try {
                        val tAndCText =
                            if (viewModel.sessionId == "FR_CA") eligibleProduct.coreProductInfo.termsAndCondition.termsAndConditionFrench else eligibleProduct.coreProductInfo.termsAndCondition.termsAndConditionEnglish

                        // Splits the chosen text into sentences on periods, drops blank pieces and
                        // re-appends a period to each trimmed piece. For example, "Valid 1 day. No
                        // refunds." becomes ["Valid 1 day.", "No refunds."]. A null text throws on
                        // the non-null assertion and yields an empty list.
                        tAndCText!!.split(".")
                            .filter { it.isNotBlank() }
                            .map { "${it.trim()}." }
                            .toMutableList()
                    } catch (ex: Exception) {
                        ex.message
                        mutableListOf()
                    }

                    val fareMode = try {
                        eligibleProduct.commutePlan.fareMode ?: ""
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }
                    // Only the concession group keyed "0" is used. The value is null when the map
                    // is null or has no such key.
                    val concessionMappingList = eligibleProduct.coreProductInfo.eligibleConcessions?.get("0")

                    // Counts the transit agencies of this product while their names are joined
                    var agencyCount = 0
                    // Agency display names are concatenated with no separator, and a key missing
                    // from displayText adds nothing. agencyCount ends up equal to the number of
                    // keys. It decides the shared logo and the multi-agency flag for every row of
                    // this product.
                    val transitAgenciesText = eligibleProduct.commutePlan.usedTransitAgenciesMap.keys.joinToString(
                        ""
                    ) { agencyKey ->
                        agencyCount++
                        eligibilityResponse.displayText[agencyKey] ?: ""
                    }

                    val eligibleProductDuration = eligibleProduct.commutePlan.timingAttributes.duration
                    val eligibleProductNoBasicPeriod = eligibleProduct.commutePlan.timingAttributes.numberOfBasicPeriod
                    val eligibleProductWindowType = eligibleProduct.commutePlan.timingAttributes.windowType


                    // Branches are tried in order. A ride-limited plan with one ride is
                    // SINGLE_RIDE before any duration check. DAILY with 1 period or HOURLY with 24
                    // is SINGLE_DAY, while HOURLY with 48, DAILY with 3, or any WEEKLY or MONTHLY
                    // plan is MULTI_DAY. Every other combination, such as HOURLY with 12, gives an
                    // empty type.
                    val productsType = if (eligibleProductWindowType == "RIDE_LIMITED" && eligibleProduct.commutePlan.numberOfRides == 1) {
                        "SINGLE_RIDE"
                    } else if (eligibleProductDuration == "DAILY" && eligibleProductNoBasicPeriod == 1) {
                        "SINGLE_DAY"
                    } else if (eligibleProductDuration == "HOURLY" && eligibleProductNoBasicPeriod == 24) {
                        "SINGLE_DAY"
                    } else if ((eligibleProductDuration == "HOURLY" && eligibleProductNoBasicPeriod > 24) ||
                        (eligibleProductDuration == "DAILY" && eligibleProductNoBasicPeriod > 1) ||
                        eligibleProductDuration == "WEEKLY" || eligibleProductDuration == "MONTHLY"
                    ) {
                        "MULTI_DAY"
                    } else {
                        ""
                    }

                    // True when the pass start days include at least one weekend day. This value
                    // feeds isWeekEndPass and the weekend label, and any exception makes it false.
                    val weekDays = try {
                        ETicketConstants.weekendDays.any {
                            eligibleProduct.commutePlan.timingAttributes.passStartDay.contains(it)
                        }
                    } catch (ex: Exception) {
                        false
                    }

                    val weekend = if (weekDays) {
                        getStringForResource(
                            R.string.e_ticket_weekend_text,
                            viewModel.translations
                        )
                    } else {
                        ""
                    }

                    // True only when the start days include every weekday. This flag drives
                    // isWeekDayPass. A set missing even one weekday gives false.
                    val weekDay = try {
                        ETicketConstants.weekdayDays.all {
                            eligibleProduct.commutePlan.timingAttributes.passStartDay.contains(it)
                        }
                    } catch (ex: Exception) {
                        false
                    }

                    val weekdayTxt = if (weekDay) {
                        getStringForResource(
                            R.string.e_ticket_weekday_text,
                            viewModel.translations
                        )
                    } else {
                        ""
                    }

                    // The same validity string is used for every product, whatever its timing
                    // attributes.
                    val validHours = try {
                        getStringForResource(
                            R.string.e_ticket_valid_up_to_7_days,
                            viewModel.translations
                        )
                    } catch (ex: Exception) {
                        ex.message
                        ""
                    }

                    val isReturnTrip = try {
                        // The comparison is case-sensitive, so a tag of "return" does not mark the
                        // product as a return trip.
                        eligibleProduct.coreProductInfo.tags.any { "RETURN".equals(it, ignoreCase = false) }
                    } catch (ex: Exception) {
                        ex.message
                        false
                    }

                    // With no media subtypes the product produces no rows, and no agency is added
                    // to expandedRows.
                    val applicableMediaSubTypes = eligibleProduct.coreProductInfo.applicableMediaSubTypes ?: emptyList()
                    for (element in applicableMediaSubTypes) {
                        // Digital tickets are only listed when enabled; printed tickets always are
                        val isDigitalTicketEnabled = viewModel.loginType.value
                        // Worked cases: TICKT_PRINT always passes. TICKT_MOB passes only when
                        // loginType.value is true. Any other subtype is always skipped.
                        if (!(isDigitalTicketEnabled && (element == "TICKT_MOB" || element == "TICKT_PRINT")) &&
                            element != "TICKT_PRINT"
                        ) {
                            continue
                        }

                        // The ticket label comes from the subtype. TICKT_MOB uses the digital
                        // text, and the only other subtype that reaches here is TICKT_PRINT, which
                        // uses the physical text.
                        val ticketType = try {
                            if (element == "TICKT_MOB") {
                                getStringForResource(
                                    R.string.e_ticket_digital_ticket,
                                    viewModel.translations
                                )
                            } else {
                                getStringForResource(
                                    R.string.e_ticket_physical_ticket,
                                    viewModel.translations
                                )
                            }
                        } catch (ex: Exception) {
                            ex.message
                            ""
                        }

                        // Agencies are walked in the map's key order, which is the same order used
                        // to build transitAgenciesText.
                        val usedTransitAgencies = eligibleProduct.commutePlan.usedTransitAgenciesMap ?: emptyMap()
                        for ((agency, _) in usedTransitAgencies) {
                            // A non-numeric agency key throws here. That exception is outside the
                            // per-row catch, so it aborts the whole build and stationList keeps
                            // its previous value.
                            val agencyIdInt = agency.toInt()
                            // Membership in counterLimits marks the agency as selected. The same
                            // flag is stored on each row as isTADistanceBased.
                            val isSelectedAgency = viewModel.counterLimits.contains(agencyIdInt)
                            if (isSelectedAgency) {
                                // The add runs on every pass over the media subtypes, even when
                                // this product's rows for the agency are skipped just below.
                                viewModel.expandedRows.add(agencyIdInt)
                            }
                            // Listed agencies only keep distance-based or weekend/weekday products
                            if (isSelectedAgency && fareMode != "DISTANCE_BASED" && !weekDays && !weekDay) {
                                continue
                            }

                            val agencyLogo = try {
                                // A single-agency product shows that agency's own logo. Products
                                // with several agencies, or a failed lookup, use the logo for id
                                // 0.
                                if (agencyCount == 1) Utility.getTransitLogoResById(agencyIdInt) else Utility.getTransitLogoResById(0)
                            } catch (ex: Exception) {
                                ex.message
                                Utility.getTransitLogoResById(0)
                            }

                            // Three shapes: exactly concessions 0 through 4 give one all-ages row,
                            // a non-group product gives one row per concession, and GROUP_PASS
                            // gives one group row. Size 5 plus all five contains checks means the
                            // list holds exactly those five ids in any order. For example,
                            // [4,3,2,1,0] gives one row and [0,1,2] gives three.
                            try {
                                // All five concessions eligible: one row for all ages
                                if (concessionMappingList != null && concessionMappingList.size == 5 &&
                                    concessionMappingList.contains(0) && concessionMappingList.contains(1) &&
                                    concessionMappingList.contains(2) && concessionMappingList.contains(3) &&
                                    concessionMappingList.contains(4)
                                ) {
                                    // Post-increment means the first row overall gets index 0.
                                    // Indices keep rising across subtypes, agencies and products,
                                    // so every row has a distinct indexMainList.
                                    val index = rowIndex++
                                    val isMultipleAgencies = agencyCount > 1
                                    val allAgesText = getStringForResource(
                                        R.string.e_ticket_all_ages,
                                        viewModel.translations
                                    )
                                    productRows.add(
                                        RowETicketModel(
                                            indexMainList = index,
                                            productId = productId,
                                            productSubType = productSubType,
                                            productName = productName,
                                            productPrice = productPrice,
                                            productPriceStr = productPriceWithSymbol,
                                            transitAgencyId = agencyIdInt,
                                            transitAgencyName = transitAgenciesText,
                                            isMultiTA = isMultipleAgencies,
                                            transitAgencyLogoID = agencyLogo,
                                            duration = productsType,
                                            eligibleConcessionArray = concessionMappingList,
                                            eligibleConcessionTextCap = allAgesText,
                                            termsAndConditions = termsAndCond,
                                            isTADistanceBased = isSelectedAgency,
                                            productDescription = productDescription,
                                            validityText = validHours,
                                            fareMode = fareMode,
                                            isReturnTrip = isReturnTrip,
                                            ticketTypeConst = element,
                                            ticketTypeText = ticketType,
                                            isWeekEndPass = weekDays,
                                            isWeekDayPass = weekDay,
                                            weekEndText = weekend,
                                            weekDayText = weekdayTxt
                                        )
                                    )
                                } else if (eligibleProduct.coreProductInfo.productSubtype != "GROUP_PASS") {
                                    // One row per eligible concession
                                    if (concessionMappingList != null) {
                                        // A non-group product with a null concession list adds no
                                        // rows. Two kept subtypes, two agencies and concessions
                                        // [1,2] give 2×2×2 = 8 rows.
                                        for (concessionId in concessionMappingList) {
                                            val index = rowIndex++
                                            val isMultipleAgencies = agencyCount > 1
                                            // A null concession id throws on the non-null
                                            // assertion. The catch below then ends this agency's
                                            // rows, keeping those already added.
                                            val concessionName = ETicketUtils.getConcessionExtraText(
                                                viewModel.translations.orEmpty().toMutableMap(),
                                                concessionId!!
                                            )
                                            // The display key combines the fixed group prefix with
                                            // the id, so concession 3 looks up CONCESSION0_3. A
                                            // missing entry leaves the capitalized text empty.
                                            val concessionDisplayText =
                                                eligibilityResponse.displayText["CONCESSION0_$concessionId"]
                                            val concessionText = concessionDisplayText?.capitalize(Locale.current) ?: ""
                                            productRows.add(
                                                RowETicketModel(
                                                    indexMainList = index,
                                                    productId = productId,
                                                    productSubType = productSubType,
                                                    productName = productName,
                                                    productPrice = productPrice,
                                                    productPriceStr = productPriceWithSymbol,
                                                    transitAgencyId = agencyIdInt,
                                                    transitAgencyName = transitAgenciesText,
                                                    isMultiTA = isMultipleAgencies,
                                                    transitAgencyLogoID = agencyLogo,
                                                    duration = productsType,
                                                    eligibleConcession = concessionId,
                                                    eligibleConcessionText = concessionName,
                                                    eligibleConcessionTextCap = concessionText,
                                                    termsAndConditions = termsAndCond,
                                                    isTADistanceBased = isSelectedAgency,
                                                    productDescription = productDescription,
                                                    validityText = validHours,
                                                    fareMode = fareMode,
                                                    isReturnTrip = isReturnTrip,
                                                    ticketTypeConst = element,
                                                    ticketTypeText = ticketType,
                                                    isWeekEndPass = weekDays,
                                                    isWeekDayPass = weekDay,
                                                    weekEndText = weekend,
                                                    weekDayText = weekdayTxt
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // Group passes get a single row per subtype and agency, even
                                    // when the concession list is null. The ticket label gets the
                                    // group-rider line appended after a newline.
                                    val index = rowIndex++
                                    val groupTicketType = ticketType + "\n" + getStringForResource(
                                        R.string.title_group_multiple_rider,
                                        viewModel.translations
                                    )
                                    val isMultipleAgencies = agencyCount > 1
                                    val groupText = getStringForResource(
                                        R.string.e_ticket_group,
                                        viewModel.translations
                                    )
                                    productRows.add(
                                        RowETicketModel(
                                            indexMainList = index,
                                            productId = productId,
                                            productSubType = productSubType,
                                            productName = productName,
                                            productPrice = productPrice,
                                            productPriceStr = productPriceWithSymbol,
                                            transitAgencyId = agencyIdInt,
                                            transitAgencyName = transitAgenciesText,
                                            isMultiTA = isMultipleAgencies,
                                            transitAgencyLogoID = agencyLogo,
                                            duration = productsType,
                                            eligibleConcessionArray = concessionMappingList,
                                            eligibleConcessionTextCap = groupText,
                                            termsAndConditions = termsAndCond,
                                            isTADistanceBased = isSelectedAgency,
                                            productDescription = productDescription,
                                            validityText = validHours,
                                            fareMode = fareMode,
                                            isReturnTrip = isReturnTrip,
                                            ticketTypeConst = element,
                                            ticketTypeText = groupTicketType,
                                            isWeekEndPass = weekDays,
                                            isWeekDayPass = weekDay,
                                            weekEndText = weekend,
                                            weekDayText = weekdayTxt
                                        )
                                    )
                                }
                            } catch (ex: Exception) {
                                // Any failure while building this agency's rows is absorbed here.
                                // The loop continues with the next agency, and rows already added
                                // to productRows stay.
                                ex.toString()
                                eligibleProduct.coreProductInfo.productId
                            }
                        }

                    }
                    // Appending happens after every subtype and agency of the product, so rows
                    // stay grouped by product in response order.
                    ticketListModeList.addAll(productRows)

                }
                // The list is filled completely before it is assigned, so stationList is
                // replaced once, after all products have been processed.
                val ticketListModelData1 = SnapshotStateList<RowETicketModel>()
                ticketListModelData1.addAll(ticketListModeList)
                // A new list instance is assigned rather than the old one being cleared, so
                // anything still holding the previous list keeps its contents.
                viewModel.stationList = ticketListModelData1

                for ( listModel in viewModel.stationList){
                    listModel.toString()
                }

            } catch (ex: Exception) {
                ex.message
            }
        }
}
