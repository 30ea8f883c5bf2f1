package com.belsavik.talrovo.sdk.models.purchase

import com.belsavik.talrovo.sdk.models.storedvalue.StoredValueInfo

/**
 * Data class that holds all of the possible payment option information that can be configured by a client.
 *
 * @property supports3ds Whether the client supports payments requiring 3DS authentication or not.
 * @property supportsStoredValue Whether the client supports the use of stored value as a payment method or not.
 * @property newCardPaymentOption Additional information to support entry of a new card during payment.
 * @property savedCards Details of any payment cards that have been previously saved. These may be used to pay for products if available.
 * @property storedValueInfo Details of the stored value (also known as a "wallet") associated with a user's existing account/profile. It represents a balance that can be used towards spending on fares.
 * @property webPaymentOptions Details of third-party payment options. These are other payment choices beyond using a card or stored value.
 * @property splitPaymentOptions Details of restrictions placed on when split payment is allowed.
 * @property googlePayPaymentOption Details of the chosen configuration of Google Pay.  Google Pay is an optional payment option that a client may choose.
 *
 */
data class PaymentOptions(
    val supports3ds: Boolean,
    val supportsStoredValue: Boolean,
    val newCardPaymentOption: NewCardPaymentOption? = null,
    val savedCards: List<Card>,
    val webPaymentOptions: List<WebPaymentOption>,
    val storedValueInfo: StoredValueInfo? = null,
    val splitPaymentOptions: SplitPaymentOptions? = null,
    val googlePayPaymentOption: GooglePayPaymentOption? = null
)
