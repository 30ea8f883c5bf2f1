/*
 * Builds the label and value summary shown after a refund request and emits it to fileListState.
 * The rows come in a fixed order. First are the card number and balance taken from initResult,
 * then the chosen reason and the chosen refund method. An email row follows for the e-transfer,
 * cheque or SPM methods. Next come the customer's non-blank address parts, but only when lockState
 * holds items and the method is not e-transfer. Last is one row per attached file. Each label
 * comes from getStringForResource with dynamicContents.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Address

internal suspend fun RequestRefundViewModel.loadSuccessScreen() {
    val titleModels = ArrayList<TitleValueModel>()

    val cardNumberKey = getStringForResource(R.string.card_number2, dynamicContents)
    // Depends on the order set by loadInitialData: index 0 is the card number and index 1 is the
    // balance. A null initResult gives empty values for both rows.
    val cardNumber = initResult.value?.get(index = 0)?.value ?: ""
    titleModels.add(TitleValueModel(title = cardNumberKey, value = cardNumber))

    val cardBalanceKey = getStringForResource(R.string.card_balance2, dynamicContents)
    val cardBalance = initResult.value?.get(index = 1)?.value ?: ""
    titleModels.add(TitleValueModel(title = cardBalanceKey, value = cardBalance))

    val reasonKey = getStringForResource(R.string.reason, dynamicContents)
    val reason = selectedRefundReason.value?.reasonTitle ?: ""
    titleModels.add(TitleValueModel(title = reasonKey, value = reason))

    val refundMethodKey = getStringForResource(R.string.refund_method, dynamicContents)
    // The method title is read from the selected entry in summaryState, while the method constant
    // below is read from refundMethods directly.
    val refundMethod = summaryState.value?.firstOrNull { it.isSelected }?.methodTitle ?: ""
    titleModels.add(TitleValueModel(title = refundMethodKey, value = refundMethod))

    val selectedRefundMethod = refundMethods.firstOrNull { it.isSelected }?.refundMethodConstant
    // The match ignores case, so "cheque" also adds the email row. A null constant matches none of
    // the three.
    if ("E_TRANSFER".equals(selectedRefundMethod, ignoreCase = true) ||
        "CHEQUE".equals(selectedRefundMethod, ignoreCase = true) ||
        "SPM".equals(selectedRefundMethod, ignoreCase = true)
    ) {
        // A missing or blank email skips the row, and this check is what guards the !! read on the
        // next lines.
        if (!MediaInstanceHelper.customer?.emailAddress.isNullOrBlank()) {
            val emailKey = getStringForResource(R.string.refund_email_id_camel_case, dynamicContents)
            val emailValue = MediaInstanceHelper.customer?.emailAddress!!
            titleModels.add(TitleValueModel(title = emailKey, value = emailValue))
        }
    }

    // A null lockState counts as empty here, so it adds no address rows.
    if (lockState.value?.isNotEmpty() == true && !"E_TRANSFER".equals(selectedRefundMethod, ignoreCase = true)) {
        val address: Address? = MediaInstanceHelper.customer?.address

        val addressList = ArrayList<TitleValueModel>()
        // A null address adds nothing. Otherwise each non-blank field adds one row, in street,
        // apt, country, city, province, postal code order.
        address?.let { a ->
            if (!a.street.isNullOrBlank()) {
                val streetAddKey = getStringForResource(R.string.address_street_address_cc, dynamicContents)
                val streetAddValue = a.street
                addressList.add(TitleValueModel(title = streetAddKey, value = streetAddValue))
            }
            if (!a.apt.isNullOrBlank()) {
                val aptKey = getStringForResource(R.string.address_apt_cc, dynamicContents)
                val aptValue = a.apt!!
                addressList.add(TitleValueModel(title = aptKey, value = aptValue))
            }
            if (!a.country.isNullOrBlank()) {
                val countryKey = getStringForResource(R.string.address_country_cc, dynamicContents)
                val countryValue = a.country
                addressList.add(TitleValueModel(title = countryKey, value = countryValue))
            }
            if (!a.city.isNullOrBlank()) {
                val cityKey = getStringForResource(R.string.address_city_cc, dynamicContents)
                val cityValue = a.city
                addressList.add(TitleValueModel(title = cityKey, value = cityValue))
            }
            if (!a.province.isNullOrBlank()) {
                val provinceKey = getStringForResource(R.string.address_province_cc, dynamicContents)
                val provinceValue = a.province
                addressList.add(TitleValueModel(title = provinceKey, value = provinceValue))
            }
            if (!a.postalCode.isNullOrBlank()) {
                val postalCodeKey = getStringForResource(R.string.address_postal_code_cc, dynamicContents)
                val postalCodeValue = a.postalCode
                addressList.add(TitleValueModel(title = postalCodeKey, value = postalCodeValue))
            }

            titleModels.addAll(addressList)
        }
    }

    // fileListFlow only decides whether attachment rows appear; the rows themselves come from
    // attachedFiles. For example, three attached files give three rows that all carry the same
    // attachment label.
    if (fileListFlow.value?.isNotEmpty() == true) {
        attachedFiles.forEach { file ->
            val attachmentKey = getStringForResource(R.string.attachment, dynamicContents)
            val attachmentValue = file.fileName
            titleModels.add(TitleValueModel(title = attachmentKey, value = attachmentValue))
        }
    }

    // The list is rebuilt from scratch on each call, so every emit replaces the whole summary.
    fileListState.emit(titleModels)
}
