/*
 * Models the lost card and purchase card flows' destinations as one sealed hierarchy, each marked
 * @Serializable so kotlinx.serialization can encode a destination with its constructor arguments.
 * Destinations without arguments are data objects, and the rest are data classes whose constructor
 * properties are the encoded fields. The @SerializedName annotations belong to Gson and do not
 * change kotlinx.serialization field names.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Navigation destinations of the lost card and purchase card flows. */
@Serializable
sealed class Screens {

    @Serializable
    data object WeldeVanScreen : Screens()

    @Serializable
    data object SelectCardPurchaseCardScreen : Screens()

    @Serializable
    data object Error : Screens()

    @Serializable
    data object AddressShowPurchaseCardScreen : Screens()

    @Serializable
    data class AddressEditPurchaseCardScreen(
        val isEditAddress: Boolean
    ) : Screens()

    /**
     * CardSubType must itself be serializable, or the serialization plugin rejects this class at
     * compile time.
     */
    @Serializable
    data class CardDetailsPurchaseCardScreen(
        val cardSubType: CardSubType
    ) : Screens()

    @Serializable
    data object PrestoCardSetUpScreen : Screens()

    @Serializable
    data object ChoosePaymentMethodScreen : Screens()

    @Serializable
    data class GoogleWalletNicknameScreen(
        @SerializedName("isUnregisteredCard")
        @Required
        var isUnregisteredCard: Boolean? = true
    ) : Screens()

    @Serializable
    data object SelectGoogleWalletScreen : Screens()

    @Serializable
    data object LostCardScreen : Screens()

    @Serializable
    data class UnregisteredPrestoScreen(
        @SerializedName("isPurchaseFlow")
        var isPurchaseFlow: Boolean? = false
    ) : Screens()

    @Serializable
    data class TransferOptionsScreen(
        @SerializedName("selectedCard")
        var selectedCard: String? = null
    ) : Screens()

    /**
     * Unlike TransferOptionsScreen, selectedCard has no default, so callers must pass it, though
     * null is allowed.
     */
    @Serializable
    data class PrestoTransferCardScreen(
        @SerializedName("selectedCard")
        var selectedCard: String?
    ) : Screens()

    /**
     * Both arguments are nullable but have no defaults, and LostCardFlow must be serializable too.
     */
    @Serializable
    data class TransferCardDetailsScreen(
        @SerializedName("transferType")
        var transferType: Int?,
        @SerializedName("flowType")
        var flowType: LostCardFlow?
    ) : Screens()

    @Serializable
    data class PrestoCardTransferSuccessfulScreen(
        @SerializedName("isUnregisteredCard")
        var isUnregisteredCard: Int?
    ) : Screens()
}
