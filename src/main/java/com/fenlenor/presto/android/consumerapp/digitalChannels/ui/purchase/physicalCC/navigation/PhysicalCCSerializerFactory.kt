// ObjectSerializer and the annotated SealedClassSerializer constructor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf


import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.faq.Screens
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens as BuyScreens
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.Screens as GuestUserScreens
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens as ETicketListScreens
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.onBoardingModels
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaInfoforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens as RefundScreens

import io.opentelemetry.api.GlobalOpenTelemetry

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Shared factory for serializers, snapshot state holders and other lazily created values,
 * selected by [id].
 */
class PhysicalCCSerializerFactory(val id: Int) : Function0<Any?> {

    /**
     * The vm argument is neither stored nor read. This constructor only fixes id at 23, and that
     * branch of invoke returns Unit.
     */
    constructor(vm: RedeemVoucherVM?) : this(23)

    /**
     * The result is typed Any?, so each caller must cast it to what its id produces: a KSerializer
     * for 0, a MutableIntState for 3, or a Boolean for 21, for example. A mismatched cast fails at
     * the caller, not here.
     */
    override fun invoke(): Any? {
        // Each call runs its branch again, so the serializer and state ids hand back a new object
        // every time. Two calls with the same id give separate state holders that do not share
        // values. Any id outside 0 to 28, negatives included, falls to the else branch.
        return when (id) {
            // An ObjectSerializer writes the object as an empty structure under the given serial
            // name and always decodes to the single instance passed here. Changing the name string
            // changes the encoded form, and values written under the old name then no longer
            // decode.
            0 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.NavigateToHome",
                PhysicalCCDest.NavigateToHome, emptyArray()
            )

            // Same shape as id 0, for NavigateToPayment; ids 0 to 2 each wrap one PhysicalCCDest
            // object.
            1 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.NavigateToPayment",
                PhysicalCCDest.NavigateToPayment, emptyArray()
            )

            2 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.SetPinAndNickNameScreen",
                PhysicalCCDest.SetPinAndNickNameScreen, emptyArray()
            )

            // An Int-specialized Compose state starting at -1. Reads during composition subscribe
            // to later writes, and the primitive holder keeps the value unboxed.
            3 -> mutableIntStateOf(-1)

            // The block's value, and so the result for id 4, is the tracer named with the app
            // package as its instrumentation scope, taken from whatever OpenTelemetry instance is
            // registered globally.
            4 -> {
                ElasticApmLogger.scope
                // The tracer comes from the global OpenTelemetry, as ElasticApmLogger's does: the
                // app builds no APM agent of its own.
                GlobalOpenTelemetry.get().getTracer("com.fenlenor.presto.android.consumerapp")
            }

            // The subclass array and the serializer array are paired by position: the nth class is
            // encoded and decoded with the nth serializer. kotlinx.serialization rejects arrays of
            // different length, so a new FAQ screen needs an entry in both, at the same index.
            // FAQWebViewScreen uses its generated serializer() rather than an ObjectSerializer.
            // The trailing emptyArray() is the class annotations.
            5 -> SealedClassSerializer(
                "com.fenlenor.presto.android.consumerapp.faq.Screens",
                Screens::class,
                arrayOf(
                    Screens.FAQQuestionsScreen::class,
                    Screens.FAQSearchResultScreen::class,
                    Screens.FAQWebViewScreen::class
                ),
                arrayOf(
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.faq.Screens.FAQQuestionsScreen",
                        Screens.FAQQuestionsScreen, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.faq.Screens.FAQSearchResultScreen",
                        Screens.FAQSearchResultScreen, emptyArray()
                    ),
                    Screens.FAQWebViewScreen.serializer()
                ),
                emptyArray()
            )

            // Standalone copy of the FAQQuestionsScreen serializer also built inside id 5. The two
            // are separate instances with the same serial name, so a rename must be made in both
            // places.
            6 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.faq.Screens.FAQQuestionsScreen",
                Screens.FAQQuestionsScreen, emptyArray()
            )

            // Likewise repeats the FAQSearchResultScreen entry of id 5.
            7 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.faq.Screens.FAQSearchResultScreen",
                Screens.FAQSearchResultScreen, emptyArray()
            )

            // Same pairing rule as id 5. All three subclasses here are objects, so each slot holds
            // an ObjectSerializer.
            8 -> SealedClassSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens",
                BuyScreens::class,
                arrayOf(
                    BuyScreens.BuyETicket::class,
                    BuyScreens.StationsListScreen::class,
                    BuyScreens.SuccessScreen::class
                ),
                arrayOf(
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens.BuyETicket",
                        BuyScreens.BuyETicket, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens.StationsListScreen",
                        BuyScreens.StationsListScreen, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens.SuccessScreen",
                        BuyScreens.SuccessScreen, emptyArray()
                    )
                ),
                emptyArray()
            )

            // Ids 9 to 11 repeat, one each and in the same order, the serializers nested in id 8.
            9 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens.BuyETicket",
                BuyScreens.BuyETicket, emptyArray()
            )

            10 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens.StationsListScreen",
                BuyScreens.StationsListScreen, emptyArray()
            )

            11 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.Screens.SuccessScreen",
                BuyScreens.SuccessScreen, emptyArray()
            )

            // A Compose String state starting empty.
            12 -> mutableStateOf("")

            // A Compose Boolean state starting false.
            13 -> mutableStateOf(false)

            // One subclass paired with one serializer. Both arrays must grow together, keeping the
            // same order, when screens are added.
            14 -> SealedClassSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.Screens",
                GuestUserScreens::class,
                arrayOf(GuestUserScreens.ETicketCheckout::class),
                arrayOf(
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.Screens.ETicketCheckout",
                        GuestUserScreens.ETicketCheckout, emptyArray()
                    )
                ),
                emptyArray()
            )

            // Repeats the single serializer nested in id 14.
            15 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.Screens.ETicketCheckout",
                GuestUserScreens.ETicketCheckout, emptyArray()
            )

            // Four class/serializer pairs whose order must match, as in id 5.
            16 -> SealedClassSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens",
                ETicketListScreens::class,
                arrayOf(
                    ETicketListScreens.ETicketList::class,
                    ETicketListScreens.GroupETicketScreen::class,
                    ETicketListScreens.SendETicket::class,
                    ETicketListScreens.SuccessErrorScreen::class
                ),
                arrayOf(
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.ETicketList",
                        ETicketListScreens.ETicketList, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.GroupETicketScreen",
                        ETicketListScreens.GroupETicketScreen, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.SendETicket",
                        ETicketListScreens.SendETicket, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.SuccessErrorScreen",
                        ETicketListScreens.SuccessErrorScreen, emptyArray()
                    )
                ),
                emptyArray()
            )

            // Ids 17 to 20 repeat, one each, the serializers nested in id 16.
            17 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.ETicketList",
                ETicketListScreens.ETicketList, emptyArray()
            )

            18 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.GroupETicketScreen",
                ETicketListScreens.GroupETicketScreen, emptyArray()
            )

            19 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.SendETicket",
                ETicketListScreens.SendETicket, emptyArray()
            )

            20 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens.SuccessErrorScreen",
                ETicketListScreens.SuccessErrorScreen, emptyArray()
            )

            21 -> {
                // True unless a hotlisted card blocks a transfer
                val mediaList: List<VirtualCardMediaInfo>? = MediaInstanceHelper.virtualCards
                var status = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
                // When isDCEnabled is false, or there are no virtual cards, the loop never runs
                // and status stays NO_BLOCKING_REASON, so the result is true.
                if (AppConfig.getInstance().isDCEnabled && !mediaList.isNullOrEmpty()) {
                    for (info in mediaList) {
                        // A card whose mediaInfo is null yields a null mediaStatus, which never
                        // equals "Hotlisted". Such cards are passed over like cards that are not
                        // hotlisted. Status and reason comparisons ignore case.
                        val mediaInfo: MediaInfoforVirtualCard? = info.mediaInfo
                        val mediaStatus = mediaInfo?.mediaStatus
                        val statusReason = info.mediaInfo?.statusReason
                        if ("Hotlisted".equals(mediaStatus, ignoreCase = true)) {
                            if ("CUSTOMER_INTIIATED_LOCK".equals(statusReason, ignoreCase = true)) {
                                // A hotlisted card with exactly this reason string is skipped
                                // entirely: it neither blocks nor allows a transfer.
                                continue
                            }
                            // A null statusReason matches none of these three, so a hotlisted card
                            // without a reason takes the blocking branch below.
                            val transferableReason = "LOST_STOLEN".equals(statusReason, ignoreCase = true)
                                    || "BACK_OFFICE_OVERRIDE".equals(statusReason, ignoreCase = true)
                                    || "TRANSFERRED".equals(statusReason, ignoreCase = true)
                            // Taken when the reason is not one of the three above, or when an
                            // earlier card already set YES. On this path status ends as NO and the
                            // loop stops. Example: a card hotlisted with LOST_STOLEN followed by
                            // one hotlisted with TRANSFERRED gives YES after the first card and NO
                            // at the second, so the result is false.
                            if (!transferableReason || status != BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON) {
                                val otherBlockingReasons = arrayOf(
                                    "NOT_INITIALIZED", "NOT_ACTIVATED", "LOAD_PAYMENT_REJECTED",
                                    "SUSPECTED_COUNTERFEIT", "MEDIA_IN_DEBT", "FAILED_TOO_MANY_INSPECTIONS",
                                    "CHARGEBACK_FRAUD", "MEDIA_REFUND", "TOO_MANY_NEGATIVE_EPURSE_TRAVEL",
                                    "MEDIA_REFUND_PROCESSING", "OTHER_FRAUD", "MEDIA_DORMANT"
                                )
                                if (otherBlockingReasons.any { it.equals(statusReason, ignoreCase = true) }) {
                                    status = BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                                    break
                                }
                                status = BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                                break
                            }
                            // Only the first hotlisted card with a transferable reason reaches
                            // here. The loop keeps going, so a later hotlisted card can still turn
                            // the status to NO.
                            status = BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                        }
                    }
                }
                // Both NO_BLOCKING_REASON and YES map to true; only NO gives false. Example: one
                // card hotlisted with LOST_STOLEN among active cards gives YES, so true. One card
                // hotlisted with MEDIA_DORMANT gives NO, so false.
                BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO != status
            }

            // The size is read at each call, so it reflects onBoardingModels at that moment, not
            // when the factory was constructed.
            22 -> onBoardingModels.size

            // This is the id chosen by the RedeemVoucherVM constructor; the branch returns Unit
            // and creates nothing.
            23 -> Unit

            // Six class/serializer pairs in matching order. RefundScreens.WebViewScreen uses its
            // generated serializer(), as FAQWebViewScreen does in id 5.
            24 -> SealedClassSerializer(
                "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens",
                RefundScreens::class,
                arrayOf(
                    RefundScreens.Confirmation::class,
                    RefundScreens.FileSelect::class,
                    RefundScreens.RefundMethodSelection::class,
                    RefundScreens.SuccessError::class,
                    RefundScreens.Summary::class,
                    RefundScreens.WebViewScreen::class
                ),
                arrayOf(
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.Confirmation",
                        RefundScreens.Confirmation, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.FileSelect",
                        RefundScreens.FileSelect, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.RefundMethodSelection",
                        RefundScreens.RefundMethodSelection, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.SuccessError",
                        RefundScreens.SuccessError, emptyArray()
                    ),
                    ObjectSerializer(
                        "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.Summary",
                        RefundScreens.Summary, emptyArray()
                    ),
                    RefundScreens.WebViewScreen.serializer()
                ),
                emptyArray()
            )

            // Ids 25 to 28 repeat, one each, the first four serializers nested in id 24.
            25 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.Confirmation",
                RefundScreens.Confirmation, emptyArray()
            )

            26 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.FileSelect",
                RefundScreens.FileSelect, emptyArray()
            )

            27 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.RefundMethodSelection",
                RefundScreens.RefundMethodSelection, emptyArray()
            )

            // The else branch returns Summary's serializer, the last entry of id 24. It does so
            // for every id it catches, so an id with no branch of its own gets that serializer
            // rather than an error.
            28 -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.SuccessError",
                RefundScreens.SuccessError, emptyArray()
            )

            else -> ObjectSerializer(
                "com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens.Summary",
                RefundScreens.Summary, emptyArray()
            )
        }
    }
}
