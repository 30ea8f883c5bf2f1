/*
 * Reacts to results for the second card-registration step; the constructor's action picks the
 * branch, and an instance can be registered with LiveData as an Observer. Action 0 takes an
 * associate-customer response and, on success, sends an update-fare-card-profile request through
 * pfmVM. It routes that request's loader results to RaldaTecStepTwoObserver action 4 and its
 * errors to a new instance of this class with action 2. Action 1 stores a (Boolean, profile
 * response) pair on the fragment and its card view model, then asks the activity for a silent
 * policy token. Every other action ends in a generic error alert.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.AppConstants
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/*
Callback file for other items /common api's
 */
class RaldaTecStepTwoCallback(
    private val fragment: RaldaTecStepTwoFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast according to action, so the caller must pass the matching type: a non-null value
     * of another type throws ClassCastException before any dialog is shown.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            //AssociateCustomer completed and continued with below
            0 -> {
                // The nullable cast lets null through, and null lands in the last else, which
                // shows the generic error dialog.
                var resp = p1 as AssociateCustomerResponseModel?
                if (resp != null) {
                    // success must be exactly true; null or false goes on to the error branches,
                    // and both of them show the same generic dialog whether or not an error is
                    // set.
                    if (resp.success != null && resp.success!!) {
                        fragment.dismissProgressDialog()
                        // The profile request is filled from the fragment's current customerId,
                        // card number, new PIN and nickname, so those fields must already hold
                        // their values when the association succeeds.
                        var request: UpdateFareCardProfileRequest = UpdateFareCardProfileRequest()
                        request.setCustomerId(fragment.customerId)
                        var request1 = FareMediaTypeSystemStringTuple()
                        request1.setMItem1(fragment.prestoCardNumber)
                        // The media tuple marks the card with the FARECARD enum value and carries
                        // a fixed third item.
                        request1.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value)
                        request1.setMItem3("GnD")
                        request.setFareMediaInfo(request1)
                        request.setIvrPIN(fragment.newPin)
                        request.setNickName(fragment.cardNickName)
                        request.setRole(Customer.TypeEnum.Registered.value);
                        fragment.pfmVM.updateFareCardProfile(request)
                        // These observers are tied to the fragment's lifecycle and replace any
                        // earlier ones. Registering them after the call loses nothing, because
                        // LiveData gives its latest value to a newly active observer.
                        fragment.pfmVM.updateFareCardLoaderLive.removeObservers(fragment)
                        fragment.pfmVM.updateFareCardErrorLive.removeObservers(fragment)
                        // Loader values whose first element is not HIDE_LOADER, or whose second
                        // element is not a profile response, are ignored, so only a finished
                        // request reaches the observer.
                        fragment.pfmVM.updateFareCardLoaderLive.observe(fragment) {
                            // The loader pair carries the response with HIDE_LOADER.
                            val media = it?.second
                            if (it?.first == AppConstants.HIDE_LOADER && media is UpdateFareCardProfileResponseModel)
                                RaldaTecStepTwoObserver(fragment, 4).onChanged(media)
                        }
                        // This class has no branch for action 2, so any error value ends in the
                        // else branch's alert.
                        fragment.pfmVM.updateFareCardErrorLive.observe(
                            fragment,
                            Observer<Any?>(
                                RaldaTecStepTwoCallback(
                                    fragment,
                                    2
                                )
                            )
                        )
                    } else {
                        if (resp.error != null) {
                            fragment.dismissProgressDialog()
                            Util.showDialog(
                                fragment.activity,
                                getStringForResource(R.string.default_error, fragment.translations),
                                getStringForResource(R.string.default_error_message, fragment.translations),
                                getStringForResource(R.string.default_close, fragment.translations)

                            )
                        } else {
                            fragment?.dismissProgressDialog()
                            Util.showDialog(
                                fragment.activity,
                                getStringForResource(R.string.default_error, fragment.translations),
                                getStringForResource(R.string.default_error_message, fragment.translations),
                                getStringForResource(R.string.default_close, fragment.translations)
                            )
                        }
                    }
                } else {
                    fragment?.dismissProgressDialog()
                    Util.showDialog(
                        fragment.activity,
                        getStringForResource(R.string.default_error, fragment.translations),
                        getStringForResource(R.string.default_error_message, fragment.translations),
                        getStringForResource(R.string.default_close, fragment.translations)
                    )
                }
            }
            //stores the profile result and requests a fresh policy token
            1 -> {
                // At run time only the Pair type is checked here; the element types are checked
                // where they are used, so a wrong element throws at the following typed
                // assignments.
                var res = p1 as Pair<Boolean, UpdateFareCardProfileResponseModel>;
                // RaldaTecStepTwoObserver action 1 reads pendingSubmit to choose between opening
                // the success screen and creating the IVR PIN.
                fragment.pendingSubmit = res.first
                var response: UpdateFareCardProfileResponseModel = res.second
                fragment.cardVM.updateFareCardProfileResponseModel = response
                // With no activity attached, the safe call skips the token request and the flow
                // stops here.
                fragment.activity?.acquireSilentPolicyToken(
                    fragment.activityCallback,
                    false,
                    "VcCardActivity"
                )

            }
            //error response
            else -> {
                // Inside run, translations refers to the fragment's own field; the alert has an
                // empty title and shows the default error text.
                fragment.run {
                    fragment.dismissProgressDialog()
                    showAlert(
                        fragment.activity,
                        "", getStringForResource(
                            R.string.default_error, translations
                        ),
                        true

                    )
                }
            }
        }
    }
}
