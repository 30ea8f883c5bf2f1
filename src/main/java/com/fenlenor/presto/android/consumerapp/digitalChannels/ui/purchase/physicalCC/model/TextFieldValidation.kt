/*
 * Puts validation outcomes for PIN, nickname and address fields into one enum.
 * NICKNAME_SPECIAL_CHARACTERS is declared last, so it has the highest ordinal.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

enum class TextFieldValidation {
    CREATE_PIN_EMPTY,
    PIN_LENGTH,
    CONFIRM_PIN_EMPTY,
    CONFIRM_PIN_LENGTH,
    PIN_MISMATCHED,
    NICK_NAME_EMPTY,
    NO_ERROR,
    PIN_VALIDATED,
    FIRST_NAME,
    LAST_NAME,
    STREET_ADDRESS,
    CITY_NAME,
    PROVINCE,
    POSTAL_CODE,
    POSTAL_CODE_REGEX_ERROR,
    SHIPPING_ADDRESS_VALIDATED,
    NICKNAME_SPECIAL_CHARACTERS
}
