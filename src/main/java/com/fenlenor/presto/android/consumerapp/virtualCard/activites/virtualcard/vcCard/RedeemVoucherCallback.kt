/*
 * Applies one callback result to a RedeemVoucher section, using the kind fixed at construction to
 * choose the branch. Kind 0 stores a non-null MediaGetDataClass as the voucher's mediaData and
 * touches no view. Every other kind treats value as a claims map, saves it on the activity, and
 * fills the redeem-voucher texts, image and button label from string resources resolved with those
 * claims. It always returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

class RedeemVoucherCallback(
    val voucher: RedeemVoucher,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Null leaves mediaData unchanged; a value of another type throws
                // ClassCastException.
                val mediaGetDataClass =
                    value as MediaGetDataClass?
                mediaGetDataClass?.let {
                    voucher.mediaData = it
                }
            }
            else -> {
                val claims = value as Map<String, String>
                voucher.activity.claimsMap = claims
                voucher.binding.layoutVirtualCardOptionsId.tvGooglepayMsg.text = getStringForResource(
                    R.string.voucher_btn,
                    claims
                )
                // The label is forced to upper case however the resolved string is written.
                voucher.binding.layoutVirtualCardOptionsId.tvGooglepayMsg.isAllCaps = true
                voucher.binding.layoutVirtualCardOptionsId.tvGooglepayMsg1.text = getStringForResource(
                    com.fenlenor.presto.android.consumerapp.R.string.redeem_voucher_msg,
                    claims
                )
                loadImageIntoView(
                    com.fenlenor.presto.android.consumerapp.R.drawable.ic_voucher,
                    voucher.binding.layoutVirtualCardOptionsId.ivRedeemVoucher
                )
                voucher.binding.layoutVirtualCardOptionsId.btnOtherDollar.text =
                    getStringForResource(
                        com.fenlenor.presto.android.consumerapp.R.string.enter_voucher_code,
                        claims
                    )
            }
        }
        return Unit
    }
}
