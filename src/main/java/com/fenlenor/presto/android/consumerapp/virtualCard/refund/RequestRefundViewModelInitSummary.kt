/*
 * Builds the refund summary from the current selections and the cached customer profile. Reason,
 * method and, for some methods, email rows are emitted together to refundRequestState. For
 * E_TRANSFER and CHEQUE, the non-blank address fields go to lockState. Then a message chosen by
 * method goes to messageText.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel

internal suspend fun RequestRefundViewModel.initSummary() {

    // Rows are gathered here and emitted once, so collectors receive the finished list rather than
    // each row in turn.
    val refundRequestState = mutableListOf<TitleValueModel>()

    // A missing reason still adds this row with an empty value, so the list always holds at least
    // two rows.
    refundRequestState.add(
        TitleValueModel(
            title = getStringForResource(R.string.reason_for_this_refund_request, dynamicContents),
            value = selectedRefundReason.value?.reasonTitle ?: "",
        )
    )

    // The title shown comes from summaryState, while the branch choice below reads refundMethods;
    // each takes the first entry marked selected.
    refundRequestState.add(
        TitleValueModel(
            title = getStringForResource(R.string.refund_method_selected, dynamicContents),
            value = summaryState.value?.firstOrNull { it.isSelected }?.methodTitle ?: ""
        )
    )


    val selectedMethod =
        refundMethods.firstOrNull { it.isSelected }?.refundMethodConstant

    // Only these three methods get an email row, and only when the email is non-blank, which is
    // what lets the !! below hold; DIRECT_DEPOSIT, for example, ends with just two rows.
    if (selectedMethod == "E_TRANSFER" || selectedMethod == "CHEQUE" || selectedMethod == "SPM")
        if (!MediaInstanceHelper.customer?.emailAddress.isNullOrBlank())
            refundRequestState.add(
                TitleValueModel(
                    title = getStringForResource(R.string.refund_email_id, dynamicContents),
                    value = MediaInstanceHelper.customer?.emailAddress!!
                )
            )
    // Qualified with this@initSummary because the local list shadows the property of the same
    // name.
    this@initSummary.refundRequestState.emit(refundRequestState)

    // SPM shows an email row but no address.
    if (selectedMethod == "E_TRANSFER" || selectedMethod == "CHEQUE") {
        val addressState = mutableListOf<TitleValueModel>()
        // A null address adds nothing; fields are added in street, apt, country, city, province,
        // postal code order, each skipped when blank.
        MediaInstanceHelper.customer?.address.run {
            this?.let {
                if (!it.street.isNullOrBlank())
                    addressState.add(
                        TitleValueModel(
                            title = getStringForResource(R.string.address_street_address, dynamicContents),
                            value = it.street
                        )
                    )
                if (!it.apt.isNullOrBlank())
                    addressState.add(
                        TitleValueModel(
                            title = getStringForResource(R.string.address_apt, dynamicContents),
                            value = it.apt!!
                        )
                    )
                if (!it.country.isNullOrBlank())
                    addressState.add(
                        TitleValueModel(
                            title = getStringForResource(R.string.address_country, dynamicContents),
                            value = it.country
                        )
                    )
                if (!it.city.isNullOrBlank())
                    addressState.add(
                        TitleValueModel(
                            title = getStringForResource(R.string.address_city, dynamicContents),
                            value = it.city
                        )
                    )
                if (!it.province.isNullOrBlank())
                    addressState.add(
                        TitleValueModel(
                            title = getStringForResource(R.string.address_province, dynamicContents),
                            value = it.province
                        )
                    )
                if (!it.postalCode.isNullOrBlank())
                    addressState.add(
                        TitleValueModel(
                            title = getStringForResource(R.string.address_postal_code, dynamicContents),
                            value = it.postalCode
                        )
                    )
            }
        }
        // When every field is blank, lockState is not emitted at all.
        if (addressState.isNotEmpty())
            lockState.emit(addressState)
    }

    // Any other method, including none selected, gets the common message.
    if (selectedMethod == "E_TRANSFER") {
        messageText.emit(
            getStringForResource(R.string.the_displayed_information_is_same, dynamicContents)
        )
    } else {
        messageText.emit(
            getStringForResource(R.string.common_the_displayed_information_is_same, dynamicContents)
        )
    }
}
