/*
 * Holds an optional error message for each inquiry form field; every message defaults to null, so
 * WebFormState() carries none.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

data class WebFormState(
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val emailAddressError: String? = null,
    val selectOptionError: String? = null,
    val selectTopicError: String? = null,
    val cardNumberError: String? = null,
    val ticketNumberError: String? = null,
    val paperTicketNumberError: String? = null,
    val contactLessCardNumberError: String? = null,
    val tellUsMoreError: String? = null
)
