/*
 * Reacts to the results the add-card success screen observes, and the constructor's type decides
 * which branch runs on each call. Type 0 takes a media lookup response and copies its first media
 * entry onto the selected media instance. It then stores the response, funds and concession label
 * on the fragment and branches on fragment.source to request product eligibility, show the card
 * number, or open the funds or auto-renew screens. Type 1 takes the eligibility reply and opens
 * the auto-load screen when a subscription product is present, forwarding the mediaResponse,
 * retryCount and label fields that the type 0 branch writes. Any other type shows or hides the
 * progress dialog from a LoaderStatus.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.content.Intent
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest

/**
 * Observer for the add-card success screen: type 0 handles the media lookup response,
 * type 1 the product eligibility response, any other type the loader status.
 */
class AddCardSuccessHandler(private val fragment: AddCardSuccessFragment, private val type: Int) : (Any?) -> Unit {
    /**
     * Each branch casts the observed value to the type its number expects, so a value of another
     * type throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (type) {
            1 -> {
                val response = it as GetVirtualCardProductligibilitytResponse?

                var fundsAreLoadedAutomatically: EligibleProduct? = null
                // A null response and a response with an empty product list both fall through to
                // the unavailable dialog in the else branch.
                if (response != null && response.eligibleProducts.isNotEmpty()) {
                    // Scans every product. The last SUBSCRIPTION_FUND entry becomes the auto-load
                    // candidate, and each FUND entry overwrites attemptCount with its load
                    // threshold. For example, [FUND 5000, SUBSCRIPTION_FUND A, FUND 2000] leaves
                    // attemptCount at 2000 and picks A. Product types are compared ignoring case.
                    for (i in 0 until response.eligibleProducts.size) {
                        if (response.eligibleProducts[i].coreProductInfo.productType.equals(
                                "SUBSCRIPTION_FUND",
                                ignoreCase = true
                            )
                        ) {
                            fundsAreLoadedAutomatically = response.eligibleProducts[i]
                        } else if (response.eligibleProducts[i].coreProductInfo.productType.equals(
                                "FUND",
                                ignoreCase = true
                            )
                        ) {
                            // The threshold is converted with toInt(), and the intent below sends
                            // it as the MAX_LOAD_AMOUNT extra.
                            fragment.attemptCount = response.eligibleProducts[i].fund.loadThreshold.toInt()
                        }
                    }

                    // Without a SUBSCRIPTION_FUND product nothing happens here, even if FUND
                    // products already changed attemptCount.
                    if (fundsAreLoadedAutomatically != null && fragment.activity != null && fragment.requireActivity() != null) {
                        val subscriptionResData = fundsAreLoadedAutomatically
                        // The auto-load screen gets the chosen product, the fragment's media
                        // instance, the concession label and the stored media response.
                        // retryCount, which the type 0 branch stores on the fragment, goes as the
                        // TotalAmount extra.
                        val intent = Intent(fragment.activity, AutoLoadActivity::class.java)
                            .putExtra("IS_NEW_VC_CARD", false)
                            .putExtra("product_data", subscriptionResData)
                            .putExtra("media_instance_data", fragment.mediaInstance)
                            .putExtra("type", "setupautoload")
                            .putExtra("VCConcession", fragment.label)
                            .putExtra("mediaResponse", fragment.mediaResponse)
                            .putExtra("TotalAmount", fragment.retryCount)
                        fragment.startActivity(intent.putExtra("accountDetails", fragment.userInfo?.account)
                        .putExtra("MAX_LOAD_AMOUNT", fragment.attemptCount))
                        // Finishing the host after starting AutoLoadActivity removes this screen
                        // from the back stack.
                        fragment.requireActivity().finish()
                    }

                } else {

                    val tempActivity = fragment.activity
                    // The dialog is built only while fragment.dialog is null. Once it is set,
                    // later empty replies reach this branch without showing another dialog.
                    if (fragment.dialog == null) {
                        fragment.dialog = ConsumerAppDialog(
                            tempActivity,
                            ElligibleProductsNotAvailableListener(
                                fragment
                            )
                        )
                        fragment.dialog!!.yesText =
                            getStringForResource(R.string.str_feature_unavailable_msg, fragment.stringLabels)
                        fragment.dialog!!.messageText =
                            getStringForResource(R.string.label_unavailable, fragment.stringLabels)
                        fragment.dialog!!.noText =
                            getStringForResource(R.string.close_label, fragment.stringLabels)
                        // Made non-cancelable before show(), so the dialog is already
                        // non-cancelable when it opens.
                        fragment.dialog!!.setCancelable(false)
                        fragment.dialog!!.show()
                    }
                }
            }

            0 -> {
                // `with` makes the response the receiver, so a bare `this` below means the
                // response. A null value fails this non-null cast.
                with(it as GetVirtualCardMediaGetResponse) {
                    // Only an ACCEPTED status (in any case) changes state. Any other status shows
                    // the generic error dialog at the end of this branch. The accepted path reads
                    // mediaList[0] throughout, so it needs at least one media entry.
                    if (this.status.equals("ACCEPTED", ignoreCase = true)) {
                        // The selected instance is updated in place, field by field, from the
                        // first media entry and marked as a CRDNC card. If no instance is
                        // selected, `?.` skips every assignment.
                        val selectedInstance = MediaInstanceHelper.getSelectedMediaInstance()
                        selectedInstance?.mediaType = "CRDNC"
                        selectedInstance
                            ?.mediaInstanceId = this.mediaList[0].mediaInfo.mediaInstanceId
                        // The custom name comes from the fragment's own mediaInstance, not from
                        // the response.
                        selectedInstance?.customName =
                            fragment.mediaInstance?.customName

                        selectedInstance
                            ?.fpan = this.mediaList[0].mediaInfo.fpan
                        selectedInstance
                            ?.dpan = this.mediaList[0].mediaInfo.dpan

                        selectedInstance?.mediaSubType =
                            this.mediaList[0].mediaInfo.mediaSubType

                        selectedInstance
                            ?.versionNbr = this.mediaList[0].mediaInfo.versionNbr

                        // Kept on the fragment so that the type 1 branch can pass it on as the
                        // mediaResponse extra.
                        fragment.mediaResponse = this

                        // retryCount holds the first entry's funds as an Int.
                        fragment.retryCount = this.mediaList[0].products.funds.toInt()
                        val results = this
                        // Each concession id is looked up as CONCESSION0_<id> in the display text
                        // map, and label is overwritten for every key. Only the last key in the
                        // map's iteration order counts: ids 3 then 7 leave the text for
                        // CONCESSION0_7. Concatenating with "" turns a missing text into the
                        // string "null", and an empty map leaves label unchanged.
                        for (j in results.mediaList[0].mediaProfile.resultConcession.keys) {
                            val rc: ConcessionMediaGet =
                                results.mediaList[0].mediaProfile.resultConcession[j]!!
                            val id = rc.id
                            val value = results.getdisplaytxt()["CONCESSION0_$id"]
                            fragment.label = "" + value
                        }
                        // fragment.source picks the follow-up action. A source that matches none
                        // of the four cases stops after the updates above.
                        when (fragment.source) {
                            "auto load" -> {
                                // The check short-circuits, so requireActivity() runs only when
                                // activity is set. It stops work once the host is gone or
                                // finishing.
                                if (fragment.activity == null || fragment.requireActivity().isFinishing) {
                                    return
                                }
                                if (fragment.activity != null) {
                                    val mediaInputSelectedCard = fragment.mediaInstance
                                    // No eligibility request is built unless the fragment has a
                                    // media instance.
                                    if (mediaInputSelectedCard != null) {
                                        // The progress dialog is shown before the eligibility call
                                        // starts.
                                        fragment.showProgressDialog()
                                        val eligibilityReq: VirtualCardProductEligibilityRequest
                                        eligibilityReq = VirtualCardProductEligibilityRequest()

                                        // Only a stored language of fr (in any case) selects
                                        // FR_CA; any other value gives EN_CA.
                                        if (fragment.sharedPreferences!!.getString("languageselect")
                                                .equals("fr", ignoreCase = true)
                                        ) {
                                            eligibilityReq.language = "FR_CA"
                                        } else {
                                            eligibilityReq.language = "EN_CA"
                                        }
                                        // The request identifies the card by media type, dpan and
                                        // version number from the fragment's media instance.
                                        val mediaInput = MediaInput()
                                        mediaInput.mediaType = mediaInputSelectedCard.mediaType
                                        mediaInput.dpan = mediaInputSelectedCard.dpan
                                        mediaInput.versionNbr = mediaInputSelectedCard.versionNbr

                                        // Both SUBSCRIPTION_FUND and FUND are requested, the same
                                        // two product types the type 1 branch looks for.
                                        val producttype: ArrayList<String> = ArrayList()

                                        producttype.add("SUBSCRIPTION_FUND")
                                        producttype.add("FUND")
                                        val providerIDs: ArrayList<Int> = ArrayList()
                                        providerIDs.add(0)
                                        eligibilityReq.productTypes = producttype
                                        eligibilityReq.serviceProviderIds = providerIDs

                                        eligibilityReq.mediaInput = mediaInput
                                        eligibilityReq.channelType = "SELF_MOBILE_APP"

                                        val gson = Gson()

                                        // The request is turned into JSON only for the log entry,
                                        // which is keyed by the current time in milliseconds. The
                                        // view model receives the request object itself.
                                        val strObject = gson.toJson(eligibilityReq)
                                        LoggerImp.getInstance()!!.log(
                                            System.currentTimeMillis().toString(), strObject
                                        )
                                        fragment.purchaseFlowVM?.checkProductEligibility(
                                            eligibilityReq
                                        )
                                    }
                                }


                            }

                            "dpan" -> {
                                // This case checks mediaList before using it. It shows at most the
                                // last 17 characters of fpan, grouped by Util.formatWithSpaces; an
                                // fpan shorter than 17 characters is shown whole.
                                if (this.mediaList != null && !this.mediaList.isEmpty()) {

                                    val mVirtualCardNumber = this.mediaList[0].mediaInfo.fpan
                                    val last = mVirtualCardNumber.takeLast(17)
                                    val displayVirtualCardNumber: String =
                                        Util.formatWithSpaces(last)

                                    fragment.binding.cardNumberText?.text = displayVirtualCardNumber

                                    // The content description is built by Util.spaceAfterEachChar
                                    // from the full fpan, not from the shortened text shown on
                                    // screen.
                                    fragment.binding.cardNumberText?.contentDescription =
                                        Util.spaceAfterEachChar(
                                            this.mediaList[0].mediaInfo.fpan
                                        )
                                }
                            }

                            "load fund" -> {
                                // Stops when the host is gone or finishing, before
                                // requireContext() is called below.
                                if (fragment.activity == null || fragment.requireActivity().isFinishing) {
                                    return
                                }
                                if (fragment.activity != null) {
                                    // The first entry's funds are turned into text and passed
                                    // through Util.formatCentsAsCurrency for the TotalAmount
                                    // extra.
                                    val totalAmount: String = Util.formatCentsAsCurrency(
                                        this.mediaList[0].products.funds.toString()
                                    )

                                    val source = "PhysicalCC"

                                    val mediaInputSelectedCard = fragment.mediaInstance

                                    // Here accountDetails carries the whole userInfo, while the
                                    // auto-load and auto-renew intents pass only userInfo.account.
                                    val intent = Intent(
                                        fragment.requireContext(),
                                        ManageVCFundsActivity::class.java
                                    )
                                        .putExtra("isLoadPass", false)
                                        .putExtra("CRDNC", source)
                                        .putExtra("loadFund", 0)
                                        .putExtra("accountDetails", fragment.userInfo)

                                    // CustomerId falls back to an empty string when userInfo or
                                    // its customer is null.
                                    fragment.startActivity(
                                        intent
                                            .putExtra(
                                                "CustomerId", fragment.userInfo?.customer?.id ?: ""
                                            )
                                            .putExtra(
                                                "TotalAmount",
                                                totalAmount
                                            )
                                            .putExtra("UserConcession", fragment.label)
                                            .putExtra(
                                                "mediaInstances",
                                                mediaInputSelectedCard
                                            )
                                    )

                                    // The host is finished only after the funds screen has been
                                    // started, so this screen is not left in the back stack.
                                    fragment.activity?.finish()
                                }

                            }

                            "auto renew" -> {
                                // Unlike the auto load and load fund cases, this one does no
                                // activity or finishing check first. The userInfo!! calls below
                                // require user info to be loaded.
                                val concessionValue = fragment.label
                                val mediaInputSelectedCard = fragment.mediaInstance

                                // The intent marks the flow with FromScreen SETUP_AUTO_RENEW and
                                // the CreateAutoRenewSubscription condition value.
                                fragment.startActivity(

                                    Intent(
                                        fragment.requireContext(),
                                        SelectTransitAgencyForVCActivity::class.java
                                    )
                                        .putExtra("FromScreen", "SETUP_AUTO_RENEW")
                                        .putExtra("mediaInstances", mediaInputSelectedCard)
                                        .putExtra(
                                            "accountDetails",
                                            fragment.userInfo!!.account
                                        )
                                        .putExtra("CustomerId", fragment.userInfo!!.customer.id)
                                        .putExtra("VCConcession", concessionValue)
                                        .putExtra(
                                            "SubscriptionType",
                                            GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value
                                        )
                                        .putExtra(
                                            "EmailAddress",
                                            if (fragment.userInfo?.customer?.customerSecurity != null) {
                                                // EmailAddress falls back to an empty string when
                                                // customerSecurity or its loginEmail is null.
                                                if (fragment.userInfo?.customer?.customerSecurity?.loginEmail != null)
                                                    fragment.userInfo?.customer?.customerSecurity?.loginEmail else ""
                                            } else ""
                                        )
                                )
                                fragment.activity?.finish()
                            }
                        }
                    } else {
                        // Reached for any status other than ACCEPTED. It shows texts from
                        // fragment.stringLabels and changes no fragment state.
                        Util.showDialog(
                            fragment.activity,
                            getStringForResource(
                                R.string.default_error,
                                fragment.stringLabels
                            ),
                            getStringForResource(
                                R.string.default_error_message,
                                fragment.stringLabels
                            ),
                            getStringForResource(
                                R.string.default_close,
                                fragment.stringLabels
                            )
                        )
                    }
                }
            }

            else -> {
                // Any type other than 0 or 1 treats the value as a LoaderStatus: SHOW_LOADER shows
                // the progress dialog, and every other status dismisses it.
                val status = it as LoaderStatus
                if (status == LoaderStatus.SHOW_LOADER) {
                    fragment.showProgressDialog()
                } else {
                    fragment.dismissProgressDialog()
                }
            }
        }
    }
}
