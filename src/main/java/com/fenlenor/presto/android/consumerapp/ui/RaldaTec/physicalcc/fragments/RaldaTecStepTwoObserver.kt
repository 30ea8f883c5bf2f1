/*
 * Handles responses for the second card-registration step; the constructor's action picks the
 * response type and host fragment each branch expects. Action 0 reads a registration status and
 * may show an error, reveal an inline layout, post a (false, empty) profile pair or start card
 * verification. Action 3 handles that verification and, for a verified anonymous card, calls
 * associateCustomer, whose result RaldaTecStepTwoCallback action 0 turns into a profile update
 * ending in action 4, which sets a (true, response) pair. Action 1 opens the success activity or
 * sends the IVR PIN request according to the stored pendingSubmit flag, and action 2 shows
 * AddCardSuccessFragment.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanSuccessActivity
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple
import com.fenlenor.presto.android.consumerapp.common.model.RegistrationStatusEnum
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.IvrPinRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

/*
Observer file for other items /common api's
 */
class RaldaTecStepTwoObserver(
    private val fragment: BaseFragment,
    private val action: Int
) : Observer<Any> {
    /**
     * The action fixes which fragment and response types are expected; each branch casts both, so
     * a mismatched pairing throws. Actions 0 to 4 need RaldaTecStepTwoFragment, and any
     * other value needs AddCardSuccessFragment.
     */
    override fun onChanged(response: Any) {
        // Each branch runs inside run or apply on the cast fragment, so unqualified names such as
        // activity, translations, binding and cardVM resolve to that fragment's members.
        when (action) {
            //card registration status response
            0 -> {
                (fragment as RaldaTecStepTwoFragment).run {
                    // The standalone cast smart-casts response for the rest of the block, which
                    // lets response.status be read below.
                    response as CommonStatusModel
                    // The progress dialog is dismissed before the status is examined, so every
                    // status, including unknown ones, ends the spinner.
                    dismissProgressDialog()
                    // The status is matched as exact strings; a null or unlisted status matches
                    // none of them and falls to the else branch.
                    when (response.status) {
                        "ACCEPTED" -> {
                            // postValue hands the pair to the main thread later, so observers do
                            // not see it during this call; the false first element is the flag
                            // that RaldaTecStepTwoCallback action 1 stores as pendingSubmit.
                            cardVM.profileLiveData.postValue(
                                Pair(
                                    false,
                                    UpdateFareCardProfileResponseModel()
                                )
                            )
                        }
                        "REJECTED_ACCOUNT_ALREADY_EXISTS" -> {
                            // An existing account is reported with the same generic error dialog
                            // as the incorrect-status and limit-exceeded cases.
                            Util.showDialog(
                                activity,
                                getStringForResource(
                                    R.string.default_error, translations
                                ),
                                getStringForResource(
                                    R.string.default_error_message, translations
                                ),
                                getStringForResource(R.string.default_close, translations)
                            )

                        }
                        //errors handling:
                        "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT" -> {
                            // This status and the registered-to-account status reveal an inline
                            // error layout on the screen instead of opening a dialog.
                            binding.rejectedMediaErrorLayout.visibility = View.VISIBLE
                        }
                        "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT" -> {
                            // Negative balance is the only status here that uses its own pair of
                            // balance strings in the dialog.
                            Util.showDialog(
                                activity,
                                getStringForResource(
                                    R.string.vc_register_card_in_wallet_negative_balance_error_info, translations
                                ),
                                getStringForResource(
                                    R.string.card_in_wallet_negative_balance_error_title, translations
                                ),
                                getStringForResource(R.string.default_close, translations)
                            )
                        }
                        "REJECTED_MEDIA_NOT_FOUND", "REJECTED_ACCOUNT_NOT_FOUND" -> {
                            // With no customerId this status does nothing more; the progress
                            // dialog is already gone, so no request is sent and no message
                            // appears.
                            if (customerId != null) {
                                // For a missing card or account, the card is checked again through
                                // a verify request, and action 3 of this class handles a response
                                // of that type.
                                var verifyRequest: VerifyCardDetailsRequest =
                                    VerifyCardDetailsRequest();
                                verifyRequest.setCVNNumber(cvn)
                                verifyRequest.setRole(Customer.TypeEnum.Registered.value);
                                var card =
                                    FareMediaTypeSystemStringSystemStringTuple()
                                card.setMItem1(prestoCardNumber)
                                // The second item is set to 0 here, while RaldaTecStepTwoCallback
                                // uses the FARECARD enum value; the third item repeats the
                                // callback's fixed string and the fourth is empty.
                                card.setMItem2(0)
                                card.setMItem3("GnD")
                                card.setMItem4("")
                                verifyRequest.setFareMediaInfo(card)
                                if (customerId != null) {
                                    var cookies: MutableMap<String, String> =
                                        mutableMapOf<String, String>()
                                    // The customer id is sent both as the request's cookie under
                                    // the key cid and, through the outer check, only when it is
                                    // present.
                                    cookies.put("cid", customerId!!)
                                    verifyRequest.setCookies(cookies)
                                }
                                pfmVM.verifyCardDetails(verifyRequest)
                            }
                        }
                        "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT" -> {
                            binding.rejectedMediaErrorLayout.visibility = View.VISIBLE
                        }
                        "REJECTED_ACCOUNT_INCORRECT_STATUS" -> {
                            Util.showDialog(
                                activity,
                                getStringForResource(R.string.default_error, translations),
                                getStringForResource(R.string.default_error_message, translations),
                                getStringForResource(R.string.default_close, translations)
                            )
                        }
                        "REJECTED_MEDIA_LIMIT_EXCEEDED" -> {
                            Util.showDialog(
                                activity,
                                getStringForResource(R.string.default_error, translations),
                                getStringForResource(R.string.default_error_message, translations),
                                getStringForResource(R.string.default_close, translations)
                            )

                        }
                        "REJECTED_EXCEPTION" -> {
                            Util.showDialog(
                                activity,
                                getStringForResource(R.string.pushnotificationerror, translations),
                                getStringForResource(R.string.technical_error, translations),
                                getStringForResource(R.string.default_close, translations)
                            )
                        }
                        "REJECTED_INVALID_CVV" -> {

                            // The invalid-CVV dialog has no message, only a title and a close
                            // button.
                            Util.showDialog(
                                activity,
                                getStringForResource(R.string.anonymous_invalid_cvv, translations),
                                "",
                                getStringForResource(R.string.default_close, translations)
                            )

                            // The back stack is popped right after the dialog is shown, so the
                            // user is taken back one screen while the dialog stays open over it;
                            // nothing is popped if no activity is attached.
                            activity?.supportFragmentManager?.popBackStack()


                        }
                        else -> {
                            // The fallback dialog cannot be cancelled; the cannot-add-card text
                            // goes into yesText, while messageText and extraText stay empty.
                            ConsumerAppDialog(
                                activity,
                                null
                            ).apply {
                                yesText =
                                    getStringForResource(R.string.anonymous_register_step_two_cannot_add_card_at_this_time, translations)
                                messageText = ""
                                noText = getStringForResource(R.string.ok_label, translations)
                                extraText = ""
                                setCancelable(false)
                            }.show()
                        }
                    }
                }

            }
            //either finishes the pending submit or creates the IVR PIN
            1 -> {
                (fragment as RaldaTecStepTwoFragment).run {
                    // The Boolean is cast without a null check; false takes no action at all.
                    if (response as Boolean) {
                        // pendingSubmit comes from the first element of the profile pair stored by
                        // RaldaTecStepTwoCallback action 1: true after a profile update in action
                        // 4, false after an accepted status in action 0.
                        if (pendingSubmit) {
                            val info = userInfo
                            // Without userInfo there is no customer to pass on, so a generic error
                            // is shown, and only while activity exists.
                            if (info != null) {
                                // The success activity receives the nickname, card number and the
                                // customer from userInfo as extras.
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        WeldeVanSuccessActivity::class.java
                                    ).putExtra(
                                        "NickName", cardNickName
                                    ).putExtra("CardNumber", prestoCardNumber)
                                        .putExtra("customer", info.customer)
                                )
                                // Finishing after the start removes this screen, so back does not
                                // return to the registration step.
                                activity?.finish()
                            } else if (activity != null) {
                                Util.showDialog(
                                    activity,
                                    getStringForResource(
                                        R.string.default_error, translations
                                    ),
                                    getStringForResource(
                                        R.string.default_error_message, translations
                                    ),
                                    getStringForResource(R.string.default_close, translations)
                                )
                            }
                        } else {
                            // Card number and CVN are re-read from the arguments and the PIN and
                            // nickname from the input fields, so the request carries what is on
                            // screen at this moment.
                            prestoCardNumber = arguments?.getString("prestoCardNumber")
                            newPin = createPinNumber.text.toString()
                            reconfirmPin = confirmPinNumber.text.toString()
                            cardNickName = createNickName.text.toString()
                            cvn = arguments?.getString("cvn")
                            // The media input is built with the type code CRDNC, and its fpan is
                            // the card number followed directly by the CVN.
                            var input = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType("CRDNC")
                            input.setFpan(prestoCardNumber + cvn)
                            var channelInfo = ChannelInfo()
                            // The channel info is stamped with the current UTC time when the
                            // request is built, along with a fixed channel type and provider id 0.
                            channelInfo.apply {
                                setChannelType("SELF_MOBILE_APP")
                                setServiceProviderId(0)
                                setChannelTimestamp(Util.getCurrentUtcTimestamp())

                            }

                            var request: IvrPinRequestModel = IvrPinRequestModel()
                            request.apply {
                                ivrPin = newPin
                                mediaInput = input
                                this.channelInfo = channelInfo
                            }
                            val vm = cardVM
                            // Assigning value sets the loader state at once, before the call
                            // starts, and must happen on the main thread.
                            vm.statusLiveData.value = LoaderStatus.SHOW_LOADER
                            // collectApiCall takes the IVR PIN call, then success and error
                            // handlers that pass the result to the view model's own methods, and a
                            // fourth lambda left empty.
                            vm.collectApiCall(
                                vm.remoteDataSource.atsDataSource.setIvrPin(request),
                                { vm.onCreateIvrPinSuccess(it) },
                                { vm.onCreateIvrPinError(it) },
                                {}
                            )

                        }
                    }
                }
            }
            // Shows AddCardSuccessFragment for the card just added, using the current nickname
            // field and card-number argument.
            2 -> {
                (fragment as RaldaTecStepTwoFragment).run {
                    dismissProgressDialog()
                    dismissProgressDialog()
                    try {
                        cardNickName = createNickName.text.toString()
                        prestoCardNumber =
                            arguments?.getString("prestoCardNumber")
                        var truncatedPan: String? = null

                        // The truncated PAN is the first three of the last six digits: for
                        // 1234567890123456, takeLast(6) gives 123456 and take(3) gives 123; a
                        // number shorter than six characters keeps its first three, and a null
                        // number gives null.
                        var lastSix = prestoCardNumber?.takeLast(6)
                        truncatedPan = lastSix?.take(3)

                        val bundle = Bundle()
                        // This local val shadows the constructor's fragment property, so from here
                        // fragment means the new success fragment.
                        val fragment = AddCardSuccessFragment()
                        bundle.putString("NickName", cardNickName)
                        bundle.putString("dpan", truncatedPan)
                        bundle.putString("CRDNC", "PhysicalCC")
                        bundle.putBoolean("AnonymousMediaType", true)
                        // CardNumber joins the card number and CVN with no separator, the same
                        // pairing used for the IVR PIN media input.
                        bundle.putString("CardNumber", "$prestoCardNumber$cvn")
                        fragment.arguments = bundle
                        // The success screen replaces the contents of fl_container and is added to
                        // the back stack, so back returns to this step; with no activity nothing
                        // happens.
                        activity?.supportFragmentManager?.beginTransaction()?.apply {
                            replace(
                                R.id.fl_container,
                                fragment,
                                "AddCardSuccessFragment"
                            )
                            addToBackStack(null)
                            commit()
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while building or committing the transaction is
                        // logged, and no dialog is shown.
                        LoggerImp.getInstance().error(e.message!!)
                    }
                }
            }
            //verify card details api call
            3 -> {
                (fragment as RaldaTecStepTwoFragment).run {
                    // A null response passes the nullable cast and ends in the generic dialog at
                    // the bottom of this branch.
                    var res = response as VerifyCardDetailsResponseModel?
                    if (res != null) {
                        // The response counts as successful only when success is exactly true and
                        // fareMedia is present; anything else goes to the error handling below.
                        if (res.success != null && res.success!! && res.fareMedia != null) {
                            dismissProgressDialog()
                            // Only a card whose registration status equals the Anonymous value and
                            // which is verified gets associated; any other card shows the
                            // rejected-media layout.
                            if (res.fareMedia.getRegistrationStatus()
                                    .equals(RegistrationStatusEnum.Anonymous.value) &&
                                res.isVerified
                            ) {
                                // The progress dialog is shown again because the associate call
                                // follows, and RaldaTecStepTwoCallback action 0 dismisses it when
                                // the result arrives.
                                showProgressDialog()
                                var request: AssociateCustomerRequest =
                                    AssociateCustomerRequest()
                                // The card's own customer becomes the child and the signed-in
                                // customerId the parent of the association.
                                request.setChildCustomerId(res.fareMedia.getCustomer().getId())
                                request.setParentCustomerId(customerId)
                                request.setRole(Customer.TypeEnum.Registered.value);
                                pfmVM.associateCustomer(request)

                            } else {
                                binding.rejectedMediaErrorLayout.visibility = View.VISIBLE
                            }
                        } else {
                            if (res.error != null) {
                                dismissProgressDialog()
                                // This one error code reveals the media-not-found layout; any
                                // other error code shows the generic dialog.
                                if (res.error.equals("AFMS-DAX-FE-0001"))
                                    binding.mediaNotFoundErrorLayout.visibility = View.VISIBLE
                                else {
                                    // requireContext throws if the fragment is not attached,
                                    // whereas the other branches pass a nullable activity.
                                    Util.showDialog(
                                        requireContext(),
                                        getStringForResource(R.string.default_error, translations),
                                        getStringForResource(R.string.default_error_message, translations),
                                        getStringForResource(R.string.default_close, translations)
                                    )
                                }

                            } else {
                                dismissProgressDialog()
                                Util.showDialog(
                                    requireContext(),
                                    getStringForResource(R.string.default_error, translations),
                                    getStringForResource(R.string.default_error_message, translations),
                                    getStringForResource(R.string.default_close, translations)
                                )
                            }
                        }
                    } else {
                        dismissProgressDialog()
                        Util.showDialog(
                            requireContext(),
                            getStringForResource(R.string.default_error, translations),
                            getStringForResource(R.string.default_error_message, translations),
                            getStringForResource(R.string.default_close, translations)
                        )
                    }
                }
            }
            //update profile api call
            4 -> {
                (fragment as RaldaTecStepTwoFragment).run {
                    var resp = response as UpdateFareCardProfileResponseModel?
                    if (resp != null) {
                        if (resp.success != null && resp.success!!) {
                            dismissProgressDialog()
                            // Assigning value delivers the pair at once and must run on the main
                            // thread; its true first element is the flag that
                            // RaldaTecStepTwoCallback action 1 stores as pendingSubmit.
                            cardVM.profileLiveData.value = Pair(true, resp)
                        } else {
                            if (resp.error != null) {
                                dismissProgressDialog()
                                var statusCode: Int? = null
                                try {
                                    // The error is turned into a message id for the
                                    // UpdateFareCardProfile operation; with no activity the id is
                                    // null and nothing is shown.
                                    statusCode = activity?.getErrorMessageId(
                                        resp.error,
                                        "UpdateFareCardProfile"
                                    )
                                    // If the lookup or showNameError throws, the catch below
                                    // replaces the name error with the generic dialog.
                                    statusCode?.let { showNameError(it) }
                                } catch (e: Exception) {
                                    Util.showDialog(
                                        activity,
                                        getStringForResource(R.string.default_error, translations),
                                        getStringForResource(R.string.default_error_message, translations),
                                        getStringForResource(R.string.default_close, translations)
                                    )
                                }
                            } else {
                                dismissProgressDialog()
                                Util.showDialog(
                                    activity,
                                    getStringForResource(R.string.default_error, translations),
                                    getStringForResource(R.string.default_error_message, translations),
                                    getStringForResource(R.string.default_close, translations)
                                )
                            }
                        }
                    } else {
                        dismissProgressDialog()
                        Util.showDialog(
                            activity,
                            getStringForResource(R.string.default_error, translations),
                            getStringForResource(R.string.default_error_message, translations),
                            getStringForResource(R.string.default_close, translations)
                        )
                    }
                }
            }
            else -> {
                (fragment as AddCardSuccessFragment).apply {
                    // This branch uses the success fragment's own host activity and translations.
                    dismissProgressDialog()
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.default_error, stringLabels),
                        getStringForResource(R.string.default_error_message, stringLabels),
                        getStringForResource(R.string.default_close, stringLabels)
                    )

                }


            }

        }
    }

}
