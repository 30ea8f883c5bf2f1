/*
 * Applies one callback result to a TransitPass section, using the kind fixed at construction to
 * choose the branch. Kind 0 stores a MediaGetDataClass as the pass's mediaData and sets the list's
 * visibility from whether passList is empty. It also feeds the card status, media instances and
 * user info into the pass adapter, plus a de-duplicated pass list when cardNumber is not the text
 * Registered. Kind 1 does nothing. Every other kind treats value as a claims map that drives the
 * section's labels and image. It always returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

class TransitPassCallback(
    val pass: TransitPass,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val mediaGetDataClass =
                    value as MediaGetDataClass?

                mediaGetDataClass?.let {

                    pass.mediaData = it

                    pass.adapter.let { transitPassAdapter ->
                        val transactionList = it.passList

                        // Visibility depends only on the raw passList and is applied even when
                        // cardNumber equals Registered and no passes reach the adapter.
                        if (transactionList.isNotEmpty()) {
                            pass.setTransitPassesVisible(true)
                        } else {
                            pass.setTransitPassesVisible(false)
                        }
                        transitPassAdapter.concession = it.cardStatus
                        transitPassAdapter.mediaInstances = it.mediaInstances
                        transitPassAdapter.accountInfo = it.userInfo
                        // selectedProducts is reset to a new empty map on each media update, so
                        // any selection the adapter held is dropped.
                        transitPassAdapter.selectedProducts = HashMap<Any?, Any?>()
                        if (it.cardNumber != "Registered") {
                            // Passes go through Util.distinctPassesByProductId before reaching the
                            // adapter; when cardNumber equals Registered, the adapter's passes and
                            // agencyNames keep their earlier values.
                            val passes =
                                Util.distinctPassesByProductId(
                                    it.passList
                                )

                            val agencyNames = it.extras
                            if (Util.getCustomerTypeValue() == Customer.TypeEnum.Registered.value) {
                                transitPassAdapter.passes = passes
                                transitPassAdapter.agencyNames = agencyNames
                            } else {
                                transitPassAdapter.passes = passes
                                transitPassAdapter.agencyNames = agencyNames
                            }
                        }
                    }
                }
            }
            1 -> {
                // Nothing to update for this callback
            }
            else -> {
                // A null or non-map value throws at this unchecked cast.
                val claims = value as Map<String, String>
                pass.activity.claimsMap = claims

                pass.mLayoutVcCardOptionsBinding.tvNoCardTransactions.text =
                    getStringForResource(
                        R.string.transit_passes_title,
                        claims
                    )
                // The accessibility description comes from a separate string resource rather than
                // repeating the visible title.
                pass.mLayoutVcCardOptionsBinding.tvNoCardTransactions.contentDescription =
                    getStringForResource(
                        R.string.transit_wcag,
                        claims
                    )
                pass.mLayoutVcCardOptionsBinding.tvAdHocSetupAutoLoad.text =
                    getStringForResource(
                        R.string.add_transitpass_msg,
                        claims
                    )
                loadImageIntoView(
                    R.drawable.ic_passes_new,
                    pass.mLayoutVcCardOptionsBinding.chIvNoTransitPass
                )
                pass.mLayoutVcCardOptionsBinding.btnFiftyDollar.text =
                    getStringForResource(R.string.load_new_pass, claims)
            }
        }
        return Unit
    }
}
