/*
 * Defines every destination of a physical card purchase flow as a subtype of one serializable
 * sealed class, so a `when` over a destination can cover all cases and each destination can be
 * serialized. Object destinations carry no data, while data classes carry the values their screen
 * needs, such as order details, an address or an amount.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class PhysicalCCDest {
    @Serializable
    data object LandingScreen : PhysicalCCDest()

    @Serializable
    data object LoadPassScreen : PhysicalCCDest()

    @Serializable
    data object SetPinAndNickNameScreen : PhysicalCCDest()

    @Serializable
    data class SuccessScreen(
        val dpan: String,
        val productPrice: Int,
        val cardBalance: Int = 0,
        val cardName: String,
        val concession: String,
        val visibleOrderId: String,
        val language: String,
        val pass: TransitPass
    ) : PhysicalCCDest() {
        /**
         * Fixes productPrice at 400 and passes the other arguments through in order.
         */
        constructor(
            dpan: String,
            cardBalance: Int,
            cardName: String,
            concession: String,
            visibleOrderId: String,
            language: String,
            pass: TransitPass
        ) : this(dpan, 400, cardBalance, cardName, concession, visibleOrderId, language, pass)

        /**
         * Needs only a pass: it fills fixed literal values and delegates to the constructor above,
         * giving productPrice 400 and cardBalance 0.
         */
        constructor(pass: TransitPass) : this(
            "123456",
            0,
            "CC",
            "Adult",
            "OrderId",
            "English",
            pass
        )
    }


    /**
     * Every field defaults to an empty string, so UpdateAddressScreen() starts with no address
     * filled in.
     */
    @Serializable
    data class UpdateAddressScreen(
        val street: String = "",
        val apt: String = "",
        val city: String = "",
        val province: String = "",
        val country: String = "",
        val postalCode: String = "",
        val firstName: String = "",
        val lastName: String = ""
    ) : PhysicalCCDest()

    @Serializable
    data object AddressDisplayScreen : PhysicalCCDest()

    /**
     * When no amount is given, it defaults to 0.0.
     */
    @Serializable
    data class LoadFundsScreen(val amount: Double = 0.0) : PhysicalCCDest()

    @Serializable
    data object NavigateToPayment : PhysicalCCDest()

    @Serializable
    data object NavigateToHome : PhysicalCCDest()

    @Serializable
    data object ConnectionError : PhysicalCCDest()
}
