/*
 * Handles one auto-load status result from the activity's view model and then detaches itself from
 * autoLoadStatus. A null result dismisses the progress dialog and shows a generic error. A true
 * result opens SetUpAutoLoadActivity: the "SetUpAutoLoad" action creates a new automatic
 * subscription, and any other action updates the selected card's existing automatic one. An error
 * result dismisses the progress dialog and shows a dialog titled from the error. A false or null
 * result with no error does nothing.
 */
package com.fenlenor.presto.android.consumerapp.home.activity

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest

/**
 * The action string picks the success branch; activity supplies the view model, the selected fare
 * media, the subscriptions and the dialogs.
 */
internal class AutoLoadResponseObserver(
    private val activity: PrestoCardsActivity,
    private val action: String
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A value that is not a CommonBooleanResponse makes this cast throw, before the observer
        // is removed.
        val booleanResponse = value as CommonBooleanResponse?
        activity.viewModel.autoLoadStatus.removeObserver(this)

        if (booleanResponse == null) {

            activity.dismissProgressDialog()
            // Dialogs are skipped while the activity is finishing, so no window is attached to a
            // closing screen.
            if (!activity.isFinishing) {
                Util.showDialog(
                    activity,
                    activity.getString(R.string.default_error),
                    activity.getString(R.string.default_error_message),
                    activity.getString(
                        R.string.default_close
                    )
                )
            }

        } else if (booleanResponse.result != null && booleanResponse.result) {

            // The match ignores case, so "setupautoload" also takes the create branch.
            if (action.equals("SetUpAutoLoad", ignoreCase = true)) {
                // With no selected card nothing opens, and the progress dialog is left as it is.
                if (activity.selectedFareMedia != null) {
                    val intent = Intent(activity, SetUpAutoLoadActivity::class.java)
                    intent.putExtra("FareMedia", activity.selectedFareMedia)
                    intent.putExtra("CustomerId", activity.customer.id)
                    intent.putExtra(
                        "SubscriptionType",
                        GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value
                    )
                    intent.putExtra("SubscriptionInstance", "null")
                    activity.startActivity(intent)
                }
            } else {
                var selectedSubscription: SubscriptionForMediaModel? =
                    if (activity.selectedFareMedia != null) activity.subscriptionsByMedia.get(
                        activity.selectedFareMedia
                            .visibleId
                    ) as SubscriptionForMediaModel? else null
                var autoLoadSubscriptionInstance: SubscriptionInstance? = null
                if (activity.selectedFareMedia != null && null != selectedSubscription && selectedSubscription.subscriptionList != null) {
                    for (si in selectedSubscription.subscriptionList) {
                        if (si.subscriptionType == SusbscriptionTypeEnum.Automatic.value.toInt()) {
                            autoLoadSubscriptionInstance = si
                            break
                        }
                    }
                }
                if (activity.selectedFareMedia != null) {
                    autoLoadSubscriptionInstance.toString()
                }
                // Subscriptions are looked up by the selected card's visibleId; a card with no
                // entry gives null and skips the update.
                selectedSubscription =
                    if (activity.selectedFareMedia != null) activity.subscriptionsByMedia.get(
                        activity.selectedFareMedia
                            .visibleId
                    ) as SubscriptionForMediaModel? else null
                var setupUpdateRenewalSubInstance: SubscriptionInstance?
                if (selectedSubscription != null && selectedSubscription.subscriptionList != null && !selectedSubscription.subscriptionList.isEmpty()) {
                    setupUpdateRenewalSubInstance = null
                    // The first instance whose subscriptionType equals the Automatic value as an
                    // Int wins; later automatic instances are ignored.
                    for (subInstance in selectedSubscription.subscriptionList) {
                        if (subInstance.subscriptionType == SusbscriptionTypeEnum.Automatic.value.toInt()) {
                            setupUpdateRenewalSubInstance = subInstance
                            break
                        }
                    }
                    // If no automatic instance exists, or it has no product, no screen opens.
                    if (setupUpdateRenewalSubInstance != null && setupUpdateRenewalSubInstance.product != null) {
                        if (activity.selectedFareMedia != null) {
                            val intent = Intent(
                                activity,
                                SetUpAutoLoadActivity::class.java
                            )
                            intent.putExtra(
                                "FareMedia",
                                activity.selectedFareMedia
                            )
                            intent.putExtra("CustomerId", activity.customer.id)
                            intent.putExtra(
                                "SubscriptionType",
                                GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.value
                            )
                            // The found instance is passed as a Parcelable, so the setup screen
                            // receives the subscription it is updating.
                            intent.putExtra(
                                "SubscriptionInstance",
                                setupUpdateRenewalSubInstance as Parcelable?
                            )
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        } else if (booleanResponse.error != null) {

            activity.dismissProgressDialog()
            try {
                if (!activity.isFinishing) {
                    // The title comes from getErrorMessageId, keyed by the error and
                    // "IsAutoloadAllowed"; if that lookup or getString throws, the catch shows a
                    // fallback dialog.
                    Util.showDialog(
                        activity,
                        activity.getString(
                            activity.getErrorMessageId(
                                booleanResponse.error,
                                "IsAutoloadAllowed"

                            )
                        ),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close)
                    )
                }
            } catch (e: Exception) {
                if (!activity.isFinishing) {
                    // The fallback title is found at runtime from a string resource named
                    // "technicalerror" in this package.
                    Util.showDialog(
                        activity,
                        activity.getString(
                            activity.resources.getIdentifier(
                                "technicalerror",
                                "string",
                                activity.packageName
                            )
                        ),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close)
                    )
                }
            }
        }
    }
}
