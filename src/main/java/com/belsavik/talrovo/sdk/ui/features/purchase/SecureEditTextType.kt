package com.belsavik.talrovo.sdk.ui.features.purchase

/**
 * Describes which input field the [SecureEditText] represents.
 */
enum class SecureEditTextType {
    /**
     * Used for the Payment Card Number input.
     */
    PAYMENT_CARD_NUMBER,

    /**
     * Used for the Card Verification Value code input (also known as Security Code).
     */
    SECURITY_CODE,

    /**
     * Used for the second Payment Card Number input.
     */
    PAYMENT_CARD_NUMBER_FOR_CARD_2,

    /**
     * Used for the second Card Verification Value code input (also known as Security Code).
     */
    SECURITY_CODE_FOR_CARD_2
}
