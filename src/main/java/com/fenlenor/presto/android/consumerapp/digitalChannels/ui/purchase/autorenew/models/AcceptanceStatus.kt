/*
 * Maps status strings to a fixed set of constants through from(), matching without regard to case.
 * A null input gives NULL, and any text that matches no entry gives UNKNOWN, so callers always get
 * a constant back.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

enum class AcceptanceStatus(val value : String?) {

    ACCEPTED("ACCEPTED"),
    /**
     * Shares its value with REJECTED_INELIGIBLE_PRODUCTS and is declared first, so
     * from("REJECTED_INELIGIBLE_PRODUCTS") returns this entry.
     */
    REJECTED_INELIGIBLE("REJECTED_INELIGIBLE_PRODUCTS"),
    NULL(null),
    UNKNOWN("UNKNOWN"),
    REJECTED_EXCEPTION("REJECTED_EXCEPTION"),
    REJECTED_INELIGIBLE_PRODUCTS("REJECTED_INELIGIBLE_PRODUCTS"),
    REJECTED_ACQUIRER_PAYMENT_FAILED("REJECTED_ACQUIRER_PAYMENT_FAILED"),
    REJECTED_ACCOUNT_NOT_FOUND("REJECTED_ACCOUNT_NOT_FOUND"),
    REJECTED_PAYMENT_METHOD_NOT_FOUND("REJECTED_PAYMENT_METHOD_NOT_FOUND"),
    PENDING_EFT_PAYMENT("PENDING_EFT_PAYMENT"),
    REJECTED_INVALID_PAYMENT_REFERENCE("REJECTED_INVALID_PAYMENT_REFERENCE"),
    INVALID_IDENTIFIERS("INVALID_IDENTIFIERS"),
    REJECTED_TICKET_SALES_ORDERS_NOT_FOUND("REJECTED_TICKET_SALES_ORDERS_NOT_FOUND"),
    RECORD_NOT_FOUND("RECORD_NOT_FOUND"),
    CANNOT_TRANSFER_TICKET("CANNOT_TRANSFER_TICKET"),
    TICKET_ACCOUNT_MISMATCH("TICKET_ACCOUNT_MISMATCH"),
    FAILED_TRANSFER("FAILED_TRANSFER"),
    TOTAL_MAX_UNUSED_TICKETS_REACHED("TOTAL_MAX_UNUSED_TICKETS_REACHED"),
    REJECTED_PROMOCODE_FAILED("REJECTED_PROMOCODE_FAILED"),
    REJECTED_MEDIA_LIMIT_EXCEEDED("REJECTED_MEDIA_LIMIT_EXCEEDED"),
    REJECTED_PAYMENT_FAILED("REJECTED_PAYMENT_FAILED"),
    REJECTED_TECHNICAL_ERROR("REJECTED_TECHNICAL_ERROR"),
    REJECTED("REJECTED"),;

    companion object {
        fun from(value: String?): AcceptanceStatus {

            // Handled first because no entry can match a null input in the search below.
            if (value == null) {
                return NULL
            }

            // "unknown" in any case returns UNKNOWN before the entries are searched.
            if(value.equals("UNKNOWN", ignoreCase = true)) {
                return UNKNOWN
            }

            // Returns the first match in declaration order, e.g. "accepted" gives ACCEPTED.
            val firstOrNull=
                entries.firstOrNull {
                    it.value.equals(value, ignoreCase = true)
                }

            return firstOrNull?: UNKNOWN
        }
    }

}
