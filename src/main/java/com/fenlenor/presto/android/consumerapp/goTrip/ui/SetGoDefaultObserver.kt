/*
 * Turns the results published to the LiveData of SetGoDefaultHomeActivity into changes to that
 * activity's views, its pager adapter and its state fields. The integer given at construction
 * fixes how each value is cast and handled. Codes 0 and 1 take a media lookup for a contactless or
 * a virtual/physical card, show any stored default trip and feed the pager adapter. Code 2 reacts
 * to a profile update by opening SetGoDefaultSuccessActivity; codes 3 to 7 and the fallback handle
 * texts, travels, subscriptions, a loading flag, errors and a last-used product. The branches
 * share state through the activity: selectedMediaItem, currentScreen, the station tags and
 * startStationText/endStationText are written by earlier results and read when code 2 builds its
 * Intent.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.callbacks.MultiCallbackFunction
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum
import com.fenlenor.presto.android.consumerapp.common.model.TripDetails
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.goTrip.SwipeDirection
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileResponseModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.DefaultTrip
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripDetail
import com.fenlenor.presto.android.consumerapp.goTrip.model.TripDetailType
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity.CURRENT_SCREEN
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripCallback
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripVM
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home.model.Pass
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import app.deps.SwitchSupplier

/**
 * Observer shared by the LiveData of [SetGoDefaultHomeActivity]; [type] selects which result is handled.
 */
class SetGoDefaultObserver(private val activity: SetGoDefaultHomeActivity, private val type: Int) :
    Observer<Any?> {

    /**
     * Each value is cast to the type that this observer's code expects, so a value of another
     * class throws ClassCastException. Most branches end by calling notifyDataSetChanged on
     * activity.pagerAdapter after setting its fields, so the pager redraws with the new data.
     */
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // A nullable cast, so a null value is allowed here and leads to the error dialog
                // further down.
                val mediaGetResponse: MediaGetResponse? = data as MediaGetResponse?
                activity.hideLoading2()
                // Swiping is allowed again before the response is checked, so success, blocked and
                // error outcomes all leave the pager free to move.
                activity.binding.viewPager.setAllowedSwipeDirection(SwipeDirection.ALL)
                // A trip is looked for only when the status is ACCEPTED (any case), the list is
                // not empty and its first item has a profile; only mediaList[0] is ever used, and
                // any other response ends in resetToInitial and the error dialog.
                if (mediaGetResponse != null && mediaGetResponse.status.equals("ACCEPTED", ignoreCase = true) && mediaGetResponse.mediaList.isNotEmpty() && mediaGetResponse.mediaList[0].mediaProfile != null) {
                    if (mediaGetResponse.mediaList[0].mediaInfo.mediaStatus.equals(
                            "ACTIVE",
                            ignoreCase = true
                        )
                    ) {
                        // Stored for code 2, which reads its masked PAN and media sub type when it
                        // builds the success Intent.
                        activity.selectedMediaItem = mediaGetResponse.mediaList[0]
                        // A missing defaultTrips object goes to resetToInitial, just as a missing
                        // defaultTrip inside it does.
                        if (mediaGetResponse.mediaList[0].mediaProfile != null && mediaGetResponse.mediaList[0].mediaProfile.defaultTrips != null) {
                            if (mediaGetResponse.mediaList[0].mediaProfile.defaultTrips.defaultTrip != null) {
                                // The screen is marked CHANGE_DEFAULT_TRIP. Code 2 maps any screen
                                // other than CONFIRM_CHANGE or INITIAL to
                                // TripDetailType.Terminate, so a save made from this screen is
                                // sent as Terminate.
                                activity.setViewState(true,false)
                                activity.setButtonsVisible(false)
                                activity.currentScreen = CURRENT_SCREEN.CHANGE_DEFAULT_TRIP
                                val defaultTrip: DefaultTrip? =
                                    mediaGetResponse.mediaList[0].mediaProfile.defaultTrips.defaultTrip
                                if (defaultTrip != null) {
                                    // The display-text key joins the provider id and the stop id.
                                    // For example, provider 1 and location 25 give "STOPS1_25"; a
                                    // key that is not in the map yields null, which the next line
                                    // turns into "".
                                    var sourceStation: String? =
                                        mediaGetResponse.displayText["STOPS" + defaultTrip.serviceProviderId + "_" + defaultTrip.fromLocationId]
                                    sourceStation = sourceStation ?: ""
                                    // setStartStation is called even with an empty name, but
                                    // always with the id as text, so the activity holds the stop
                                    // id whether or not a name was found.
                                    activity.setStartStation(
                                        sourceStation,
                                        defaultTrip.fromLocationId.toString()
                                    )
                                    var destinationStation: String? =
                                        mediaGetResponse.displayText["STOPS" + defaultTrip.serviceProviderId + "_" + defaultTrip.toLocationId]
                                    destinationStation = destinationStation ?: ""
                                    activity.setEndStation(
                                        destinationStation,
                                        defaultTrip.toLocationId.toString()
                                    )
                                    // The card is only rewritten when a name was found; with an
                                    // empty name it keeps whatever text, tag and description it
                                    // had before. The tag is stored as a Long here, while code 1
                                    // stores an Int tag.
                                    if (!TextUtils.isEmpty(sourceStation)) {
                                        activity.binding.stationCardView.sourceStationCard.text =
                                            sourceStation
                                        activity.binding.stationCardView.sourceStationCard.tag =
                                            defaultTrip.fromLocationId.toLong()
                                        activity.binding.stationCardView.sourceStationCard.contentDescription    = sourceStation
                                    }
                                    if (!TextUtils.isEmpty(destinationStation)) {
                                        activity.binding.stationCardView.destinationStationCard.text =
                                            destinationStation
                                        activity.binding.stationCardView.destinationStationCard.tag =
                                            defaultTrip.toLocationId.toLong()
                                        activity.binding.stationCardView.destinationStationCard.contentDescription    = destinationStation

                                    }
                                }

                                // With a trip on file, the two buttons offer to change or to
                                // remove it, and the same text is used as the accessibility
                                // description.
                                activity.binding.twoButtonView.setGoDefaultTripTwoBtnPositive.text = getStringForResource(R.string.change_default_trip, activity.claimsMap)
                                activity.binding.twoButtonView.setGoDefaultTripTwoBtnPositive.setContentDescription            (getStringForResource(
                                    R.string.change_default_trip, activity.claimsMap)
                                )
                                activity.binding.twoButtonView.setGoDefaultTripTwoBtnNegative.text = getStringForResource(R.string.remove_default_trip, activity.claimsMap)
                                activity.binding.twoButtonView.setGoDefaultTripTwoBtnNegative.setContentDescription    (getStringForResource(
                                    R.string.remove_default_trip, activity.claimsMap)
                                )
                           // The message and status panels are hidden so only the station card and
                           // the two buttons show.
                           activity.binding.tripMessageView.tripMessageContainer.visibility =
                                    View.GONE
                              activity.binding.statusView.statusContainer.visibility =
                                    View.GONE
                            } else {
                              // A profile whose defaultTrips holds no defaultTrip goes back to the
                              // setup state.
                              activity.resetToInitial()
                            }
                        } else {
                            activity.resetToInitial()

                        }
                    } else if (mediaGetResponse.mediaList[0].mediaInfo.mediaStatus.equals(
                            "HOTLISTED",
                            ignoreCase = true
                        )
                    ) {
                        // A hotlisted card is still remembered as the selected item, but the
                        // blocked view is shown instead of a trip.
                        activity.selectedMediaItem = mediaGetResponse.mediaList[0]
                        activity.showCardBlocked()
                    } else {
                        // Any status other than ACTIVE or HOTLISTED resets the screen, yet the
                        // adapter below is still given the item.
                        activity.resetToInitial()

                    }
                    // The adapter gets the first item and the whole display-text map in every
                    // accepted case, so each page can resolve stop and provider names itself.
                    activity.pagerAdapter.mediaListItem = mediaGetResponse.mediaList[0]
                    activity.pagerAdapter.serviceProviderNames = mediaGetResponse.displayText
                    activity.pagerAdapter.notifyDataSetChanged()


                } else {
                   // hideLoading2 was already called at the top of this branch; here the screen is
                   // reset and the generic error dialog uses the texts from activity.claimsMap.
                   activity.resetToInitial()
                    activity.hideLoading2()
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.default_error, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )


                }
            }

            1 -> {
                // A nullable cast; the pass list stays empty when the response, its list or its
                // first item's passdata map is null or empty.
                val virtualCardMediaResponse = data as GetVirtualCardMediaGetResponse?
                var passNew: ArrayList<Pass?> = ArrayList<Pass?>()
                if (virtualCardMediaResponse!= null && virtualCardMediaResponse.mediaList != null && !virtualCardMediaResponse.mediaList.isEmpty() &&
                    virtualCardMediaResponse.mediaList[0].products.passdata != null && !virtualCardMediaResponse.mediaList[0].products.passdata.isEmpty()
                )
                {
                    // Each passdata key is passed to passesForServiceProvider for the first media
                    // item, and only keys that yield a non-empty list add anything.
                    for (i in virtualCardMediaResponse.mediaList[0].products.passdata.keys) {
                        if (!(MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>).isEmpty()) {
                            // The first key with passes copies all of them into passNew (the else
                            // branch below); later keys go through the merge checks instead.
                            if (passNew!= null && !passNew.isEmpty()) {
                                if (!(MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>).isEmpty()) {
                                    for (j in (MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>).indices) {
                                        // For a physical card, passNew is rebuilt from all
                                        // products by getDistinctPassList, once per pass of the
                                        // current key. This replaces anything gathered from
                                        // earlier keys.
                                        if (Utility.isPhysicalCard(virtualCardMediaResponse.mediaList[0])) {
                                            passNew = Util.getDistinctPassList(virtualCardMediaResponse.mediaList[0].products)

                                        } else {
                                            // The index is the last position of the current key's
                                            // list. For example, if the first key gave 3 passes
                                            // and the next gives 2, index is 1, and each of those
                                            // 2 passes is added only if passNew[1] has a different
                                            // product id (any case) and passNew does not already
                                            // contain it. Because passNew grows inside this loop,
                                            // later j values compare against the same index of the
                                            // longer list.
                                            val index = (MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>).size - 1
                                            if (index < passNew.size &&
                                                !(passNew[index]!!.getProductId()
                                                    .equals((MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>)[j].getProductId(), ignoreCase = true)) &&
                                                !passNew.contains((MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>)[j])
                                            ) {
                                                passNew.add((MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>)[j])
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (j in (MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>).indices) {
                                    passNew.add((MergedAppHelpers.passesForServiceProvider(virtualCardMediaResponse.mediaList[0], i) as List<Pass>)[j])
                                }
                            }
                        }
                    }
                }
                // The adapter always gets a list, which is empty when no passes were found.
                activity.pagerAdapter.passes = passNew
                // Paired with the hideLoading2 call at the end of this branch, which runs after
                // every step below.
                activity.showLoading2()
                var startingStation: String? = null
                var endingStation: String? = null

                // Zero stands for "no stop id"; the screen switches to the change view only when
                // both ids are non-zero.
                var startStaionIdd=0
                var endStaionIdd=0

                // The list is only checked for emptiness here, so trip, event and adapter handling
                // are skipped for an empty list, while the flag and status logic below still runs.
                if (!virtualCardMediaResponse!!.mediaList.isEmpty()) {
                    if (Utility.isPhysicalCard(virtualCardMediaResponse.mediaList[0])) {
                        // Only physical cards send the event request, and it needs
                        // activity.mediaInstance to be set before this result arrives, since the
                        // !! throws otherwise.
                        val defaultTripVM: DefaultTripVM = activity.defaultTripVM
                        val mediaInstances: MediaInstances = activity.mediaInstance!!
                        val eventRequest = VirtualCardMediaEventRequest()
                        // The request language comes from the stored "languageselect" preference:
                        // exactly "fr" gives FR_CA, and any other value, including a missing one,
                        // gives EN_CA.
                        if (defaultTripVM.appPreferences.getString("languageselect").equals("fr")) {
                            eventRequest.setLanguage("FR_CA")
                        } else {
                            eventRequest.setLanguage("EN_CA")
                        }
                        // The media identity sent is copied from activity.mediaInstance rather
                        // than from the response.
                        val mediaInput = MediaInput()
                        mediaInput.setMediaType(mediaInstances.mediaType)
                        mediaInput.setDpan(mediaInstances.dpan)
                        mediaInput.setFpan(mediaInstances.fpan)
                        mediaInput.setVersionNbr(mediaInstances.versionNbr)
                        // A fixed early start time and the current UTC time as the end make the
                        // window cover the card's whole history; at most "10" records of type
                        // FARECARD_ISSUING are asked for.
                        eventRequest.setStartTime("1900-01-22T15:38:33.79Z")
                        eventRequest.setEndTime(Util.getCurrentUtcTimestamp())
                        eventRequest.setRecordsReturned("10")
                        eventRequest.setActionItemType(arrayOf("FARECARD_ISSUING"))
                        eventRequest.setMediaInput(mediaInput)
                        // The event request is sent only for physical cards. Its result arrives
                        // asynchronously; an error goes to DefaultTripCallback.onMediaError.
                        defaultTripVM.collectApiCall(
                            defaultTripVM.remoteDataSource.atsDataSource.getMediaEventDetails(eventRequest),
                            MultiCallbackFunction(14, mediaInstances, defaultTripVM),
                            DefaultTripCallback(defaultTripVM)::onMediaError,
                            SwitchSupplier(23)
                        )
                    }
                    // When defaultTripObj has several entries, each pass overwrites the ids and
                    // names, so the last value read wins.
                    if (virtualCardMediaResponse.mediaList[0].mediaProfile.defaultTripObj.isNotEmpty()) {
                        for (value in virtualCardMediaResponse.mediaList[0].mediaProfile.defaultTripObj.values) {
                            val startStationId = value.fromLocationId
                            val endStationId = value.toLocationId
                            startStaionIdd=startStationId
                            endStaionIdd=endStationId
                            // Unlike code 0, the key prefix is fixed as "STOPS1_" rather than
                            // built from the trip's provider; for example, stop 25 is looked up as
                            // "STOPS1_25", and a missing entry becomes "".
                            startingStation =
                                virtualCardMediaResponse.getdisplaytxt()["STOPS1_" + startStationId]
                            startingStation = startingStation ?: ""
                            endingStation =
                                virtualCardMediaResponse.getdisplaytxt()["STOPS1_" + endStationId]
                            endingStation = endingStation ?: ""
                        }

                        // Each end is encoded as "id:name", or "id:-" when no name was found; for
                        // example, id 25 with name X gives "25:X", and without a name "25:-".
                        val tripDetails = TripDetails()
                        if (!startingStation.isNullOrEmpty()) {
                            tripDetails.sourceStation =
                                startStaionIdd.toString() + ":" + startingStation
                        } else {
                            tripDetails.sourceStation = "$startStaionIdd:-"
                        }
                        if (!endingStation.isNullOrEmpty()) {
                            tripDetails.destinationStation =
                                endStaionIdd.toString() + ":" + endingStation
                        } else {
                            tripDetails.destinationStation = "$endStaionIdd:-"
                        }
                        // The trip details are saved on the activity's media instance even when
                        // one of the ids is 0 and the view is not switched.
                        activity.mediaInstance!!.setTripDetails(tripDetails)
                        // Both ids must be non-zero to show the change screen; otherwise the view,
                        // the buttons and isVirtualMode are left as they were.
                        if (startStaionIdd != 0 && endStaionIdd !=0) {
                           activity.setViewState(true,false)
                           activity.setButtonsVisible(false)
                           activity.currentScreen = CURRENT_SCREEN.CHANGE_DEFAULT_TRIP
                            activity.binding.twoButtonView.setGoDefaultTripTwoBtnPositive.text = getStringForResource (R.string.change_default_trip, activity.claimsMap)
                            activity.binding.twoButtonView.setGoDefaultTripTwoBtnPositive.setContentDescription    (getStringForResource(
                                R.string.change_default_trip, activity.claimsMap)
                            )
                            activity.binding.twoButtonView.setGoDefaultTripTwoBtnNegative.text = getStringForResource (R.string.remove_default_trip, activity.claimsMap)
                            activity.binding.twoButtonView.setGoDefaultTripTwoBtnNegative.setContentDescription    (getStringForResource(
                                R.string.remove_default_trip, activity.claimsMap)
                            )

                            // The ids are also written to the tags of the station pickers, which
                            // code 2 reads as the stop ids of the PendingTripDetail it passes on.
                            try {
                                if (TextUtils.isEmpty(startingStation)) {
                                    // With no name the card shows "-" but still carries the id
                                    // tag, so the trip can still be changed or removed.
                                    activity.binding.stationCardView.sourceStationCard.text = "-"
                                    activity.binding.stationCardView.sourceStationCard.tag = startStaionIdd
                                    activity.binding.selectStationView.startStation.tag = startStaionIdd
                                } else if (startingStation != null && startStaionIdd != 0) {
                                    activity.binding.stationCardView.sourceStationCard.text = startingStation
                                    activity.binding.stationCardView.sourceStationCard.tag = startStaionIdd
                                    activity.binding.stationCardView.sourceStationCard.contentDescription    = startingStation

                                    activity.binding.selectStationView.startStation.tag = startStaionIdd
                                }

                                if (TextUtils.isEmpty(endingStation)) {
                                    activity.binding.stationCardView.destinationStationCard.text = "-"
                                    activity.binding.stationCardView.destinationStationCard.tag = endStaionIdd
                                    activity.binding.selectStationView.endStation.tag = endStaionIdd
                                } else if (endingStation != null && endStaionIdd != 0) {
                                    activity.binding.stationCardView.destinationStationCard.text = endingStation
                                    activity.binding.stationCardView.destinationStationCard.tag = endStaionIdd
                                    activity.binding.stationCardView.destinationStationCard.contentDescription    = endingStation
                                    activity.binding.selectStationView.endStation.tag = endStaionIdd
                                }
                            } catch (e: java.lang.Exception) {
                                // A failure while setting these views is logged and does not stop
                                // the panels from being hidden below.
                                MergedAppHelpers.logExceptionMessage(e)
                            }

                            activity.binding.tripMessageView.tripMessageContainer.visibility = View.GONE
                             activity.binding.statusView.statusContainer.visibility = View.GONE
                           // isVirtualMode becomes true only on this path and false only when
                           // there is no default trip; in any other case it keeps its value.
                           activity.isVirtualMode = true

                        }
                    } else {
                        // A card with no default trip goes back to the setup screen.
                        activity.resetToInitial()
                      activity.isVirtualMode = false

                    }

                    // The adapter gets the virtual card info and the display-text map for the
                    // first media item.
                    activity.pagerAdapter.virtualCardInfo = virtualCardMediaResponse.mediaList[0]
                    activity.pagerAdapter.serviceProviderNames = virtualCardMediaResponse.getdisplaytxt()
                    activity.pagerAdapter.notifyDataSetChanged()
                }
                // The flag starts as true. If canProvision is present it becomes true unless that
                // value is ACCEPTED, and a provisioned media bound to this device sets it back to
                // true. For example, canProvision "ACCEPTED" with no media for this device leaves
                // it false, while a null canProvision leaves it true. The final value becomes
                // pagerAdapter.isBlocked below.
                activity.isPendingTripLoaded = true

                if (virtualCardMediaResponse.mediaList.isNotEmpty() && virtualCardMediaResponse.mediaList[0].mediaInfo.canProvision != null) {
                    activity.isPendingTripLoaded =
                        !virtualCardMediaResponse.mediaList[0].mediaInfo.canProvision.equals(
                            "ACCEPTED",
                            ignoreCase = true
                        )
                }

                if (virtualCardMediaResponse.mediaList.isNotEmpty() && virtualCardMediaResponse.mediaList[0].mediaInfo.provisionedMedias != null) {
                    // Each provisioned media's deviceId is compared with this device's Android id,
                    // ignoring case; the first match sets the flag to true and ends the loop.
                    for (key in virtualCardMediaResponse.mediaList[0].mediaInfo.provisionedMedias.keys) {
                        // An exception for one key, such as a null entry hitting !!, is caught and
                        // the loop moves on to the next key.
                        try {
                            val deviceId: String =
                                Util.getAndroidId()
                            val sdeviceId: String? =
                                virtualCardMediaResponse.mediaList[0].mediaInfo.provisionedMedias.get(
                                    key
                                )!!.deviceId
                            virtualCardMediaResponse.mediaList[0].mediaInfo.provisionedMedias.get(
                                key
                            )!!.mediaSubType
                            virtualCardMediaResponse.mediaList[0].mediaInfo.provisionedMedias.get(
                                key
                            )!!.status
                            if (deviceId.equals(sdeviceId, ignoreCase = true)) {
                                activity.isPendingTripLoaded = true
                                break
                            }
                        } catch (e: java.lang.Exception) {
                            e.toString()
                        }
                    }
                }
                // Cleared first so that a virtual card, or an empty list, leaves no physical-card
                // code from an earlier result.
                activity.pagerAdapter.cardStatusCode = ""
                if (virtualCardMediaResponse.mediaList!=null && !virtualCardMediaResponse.mediaList.isEmpty())
                {
                if (Utility.isPhysicalCard(virtualCardMediaResponse.mediaList[0])) {
                    activity.pagerAdapter.cardStatusCode = "CRDNC_PHYS"
                    // For a physical card, a true result from Util.isMediaUsable shows the
                    // ineligible message; otherwise the state of the provisioned media decides
                    // what is shown.
                    if (Util.isMediaUsable(virtualCardMediaResponse.mediaList[0].mediaInfo)) {
                        activity.showIneligibleMessage()
                    } else {
                        val mediaInfo = virtualCardMediaResponse.mediaList[0].mediaInfo

                        val provisionedMedias = mediaInfo.provisionedMedias
                        // Only the first value of the provisioned-media map is checked. If it is
                        // missing, or its status is not ACTIVE, the trip view and action buttons
                        // are hidden and the NFC layout is shown instead.
                        val provisionedMedia = provisionedMedias?.values?.firstOrNull()
                        val status2= provisionedMedia?.status

                        if (status2== null || !status2.equals("ACTIVE", ignoreCase = true)
                        ) {
                            activity.setViewState(false, false)
                            activity.hideActionButtons()
                            activity.nfcLayout.visibility = View.VISIBLE
                        activity.binding.tripMessageView.tripMessageContainer.visibility =View.GONE
                        }
                    }
                } else {
                    // For a virtual card, a true result from Util.isMediaUsable shows the
                    // ineligible message. Otherwise the message is shown only for a card that is
                    // both hotlisted and locked with CUSTOMER_INTIIATED_LOCK as the reason, with
                    // both compared ignoring case.
                    if (Util.isMediaUsable(virtualCardMediaResponse.mediaList[0].mediaInfo)) {
                        activity.showIneligibleMessage()
                    } else {
                        val mediaInfoforVirtualCard = virtualCardMediaResponse.mediaList[0].mediaInfo
                        val status = mediaInfoforVirtualCard.mediaStatus
                        val reason = mediaInfoforVirtualCard.statusReason
                        if (status.equals(FareMedia.StatusEnum.Hotlisted.name, ignoreCase = true) &&
                            BlockingReason.CUSTOMER_INTIIATED_LOCK.name.equals(reason, ignoreCase = true)
                        ) {
                            activity.showIneligibleMessage()
                        }
                    }
                }
            }
                // The adapter is told whether the card is blocked from the final
                // isPendingTripLoaded value worked out above.
                activity.pagerAdapter.isBlocked = activity.isPendingTripLoaded
                activity.pagerAdapter.notifyDataSetChanged()
                // Each concession overwrites startStationText, so only the last key's name
                // remains. Code 2 sends that value as the VirtualConcessionName extra.
                if (virtualCardMediaResponse.mediaList.isNotEmpty() && virtualCardMediaResponse.mediaList[0].mediaProfile.resultConcession != null) {
                    for (key in virtualCardMediaResponse.mediaList[0].mediaProfile.resultConcession.keys) {
                        val concessionMediaGetValue: ConcessionMediaGet =
                            virtualCardMediaResponse.mediaList[0].mediaProfile.resultConcession[key]!!

                        activity.startStationText=(activity.pagerAdapter.getConcessionName(concessionMediaGetValue.id))

                    }
                }
                // Hides the loading that was shown before the trip lookup, once every path through
                // this branch has finished.
                activity.hideLoading2()
            }

            2 -> {
                // The value pairs an action key with the profile response.
                // HomeActivityRunnable(activity, 0) is posted to the UI thread before the status
                // is checked, and again on the failure path below.
                val errorMap = data as ErrorMap<*, *>?
                activity.runOnUiThread(HomeActivityRunnable(activity, 0))
                if (errorMap != null) {
                    val mediaGetResponse = errorMap.value as ConfigureProfileResponseModel?
                    if (mediaGetResponse!!.status != null
                        &&  mediaGetResponse.status.equals("ACCEPTED", ignoreCase = true)
                    ) {
                        // The success screen is opened only for an ACCEPTED status; in that case
                        // the method returns and no error dialog is shown.
                        val `interface` = Intent(activity, SetGoDefaultSuccessActivity::class.java)
                        // The action is compared by identity: only DEFAULT_TRIP_REMOVE sets
                        // IS_DATA_FOR_REMOVE to true, and every other action sets it to false.
                        if (errorMap.key === DefaultTripVM.TripAction.DEFAULT_TRIP_REMOVE) {
                            `interface`.putExtra("IS_DATA_FOR_REMOVE", true)
                        } else {
                            `interface`.putExtra("IS_DATA_FOR_REMOVE", false)
                        }
                        // An anonymous credit/debit login sends the contactless extras built from
                        // the on-screen pickers. Any other login sends the nickname, concession
                        // and fare-media extras instead.
                        if (MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                            `interface`.putExtra("IS_CONTACTLESS", true)
                            `interface`.putExtra(
                                "IS_REGISTERED_DATA",
                                activity.hasCustomer
                            )
                            // The stop ids come from the picker tags and the names from their
                            // text. Kotlin's toString on a null tag gives the text "null".
                            val pendingTripDetail = PendingTripDetail()
                            pendingTripDetail.stopIDSource =activity. binding.selectStationView.startStation.tag.toString()
                            pendingTripDetail.stopIDDest =activity.binding.selectStationView.endStation.tag.toString()
                            pendingTripDetail.stopSource =activity.binding.selectStationView.startStation.text.toString()
                            pendingTripDetail.stopDestination =activity.binding.selectStationView.endStation.text.toString()
                            // CONFIRM_CHANGE maps to Update and INITIAL to Setup; every other
                            // screen, including CHANGE_DEFAULT_TRIP, maps to Terminate.
                            pendingTripDetail.tripType =activity.currentScreen.let {
                                when (it) {
                                    CURRENT_SCREEN.CONFIRM_CHANGE -> TripDetailType.Update.value
                                    CURRENT_SCREEN.INITIAL -> TripDetailType.Setup.value
                                    else -> TripDetailType.Terminate.value
                                }
                            }

                            `interface`.putExtra(
                                "pendingTripDetail",
                                pendingTripDetail
                            )

                           // These extras are only added when code 0 or a hotlisted card has set
                           // selectedMediaItem; without it the success screen gets no NickName or
                           // CARD_TYPE.
                           activity.selectedMediaItem?.let {
                                `interface`.putExtra(
                                    "NickName",
                                    it.mediaInfo.maskedPan
                                )

                                val mediaSubType =
                                    activity.selectedMediaItem!!.mediaInfo.mediaSubType
                                // Maps the media sub type to a short card-type code; for example,
                                // "OPENP_MAST" gives "MSTR", and any unlisted or null sub type
                                // gives "".
                                val cardType = when (mediaSubType) {
                                    "OPENP_VISA" -> "VISA"
                                    "OPENP_MAST" -> "MSTR"
                                    "OPENP_AMEX" -> "AMEX"
                                    "OPENP_INTR" -> "INTR"
                                    else -> ""
                                }

                                `interface`.putExtra(
                                    "CARD_TYPE",
                                    cardType
                                )
                            }
                        } else {
                            // A Registered login takes the custom name of the eligible media at
                            // mediaIndex, and any other login takes its visible card number. A bad
                            // index or other failure is caught and leaves endStationText as it
                            // was.
                            try {
                                if (Util.isLoginTypeMatch(
                                        LoginTypeEnum.getValue(
                                            LoginTypeEnum.Registered.name
                                        )
                                    )
                                ) {
                                    if (activity.eligibleMediaList != null && activity.eligibleMediaList!!.get(activity.mediaIndex).customName != null) activity.endStationText =activity.eligibleMediaList!!.get(activity.mediaIndex).customName
                                } else {
                                    if (activity.eligibleMediaList != null && activity.eligibleMediaList!!.get(activity.mediaIndex).visibleCardNumber != null) activity.endStationText =
                                        activity.eligibleMediaList!!.get(activity.mediaIndex)
                                            .visibleCardNumber
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                e.toString()
                            } catch (e: java.lang.Exception) {
                                e.toString()
                            }

                            // The nickname extra is read from endStationText and the concession
                            // name from startStationText, which code 1 filled earlier.
                            `interface`.putExtra("NickName", activity.endStationText)
                            `interface`.putExtra(
                                "VirtualConcessionName",
                                activity.startStationText
                            )
                            `interface`.putExtra(
                                "pendingTripDetail",
                                activity.buildPendingTripDetail()
                            )
                            `interface`.putExtra("FareMedia", activity.fareMedia)
                            `interface`.putExtra("usertype", activity.customerType)
                        }
                        activity.startActivity(`interface`)
                        return
                    }
                }

                // Reached when the value is null or the status is not ACCEPTED. After the runnable
                // is posted again, the generic error dialog is shown.
                activity.runOnUiThread(HomeActivityRunnable(activity, 0))

                Util.showDialog(
                    activity,
                    getStringForResource(R.string.default_error, activity.claimsMap),
                    getStringForResource(R.string.default_error_message, activity.claimsMap),
                    getStringForResource(R.string.default_close, activity.claimsMap)
                )
            }

            // Code 3 carries the localized text map; see showDefaultTexts.
            3 -> showDefaultTexts(data)
            4 -> {
                val travelModel: TravelModel? = data as TravelModel?
                activity.hideLoading2()
                // fareMediaList must not be null here. An index past its end only hides the
                // loading, and the result is dropped.
                if (activity.selectedIndex >= activity.fareMediaList!!.size) {
                    activity.hideLoading2()
                    return
                } else {
                    // On success the adapter is given activity.cardStationMap, not the travel
                    // model itself, together with the selected index.
                    if (travelModel != null &&  travelModel.success != null && travelModel.success) {
                        if (activity.fareMediaList != null && activity.selectedIndex < activity.fareMediaList!!.size) {
                            activity.pagerAdapter.selectedIndex = activity.selectedIndex
                            activity.pagerAdapter.travelsByCard = activity.cardStationMap
                            activity.pagerAdapter.notifyDataSetChanged()
                            return
                        }
                    }
                    // An error is shown only while the activity is not finishing. A result with
                    // success false and no error does nothing beyond hiding the loading.
                    if (travelModel != null && travelModel.error != null) {
                        activity.hideLoading2()
                        if (!activity.isFinishing) {
                            Util.showDialog(
                                activity,
                                getStringForResource(R.string.default_error, activity.claimsMap),
                                getStringForResource(R.string.default_error_message, activity.claimsMap),
                                getStringForResource(R.string.default_close, activity.claimsMap)
                            )
                            return
                        }
                    }
                }
            }

            5 -> {
                val subscriptionResponse = data as SubscriptionForMediaModel?
                if (subscriptionResponse == null || subscriptionResponse.success == null || !subscriptionResponse.success) {
                    if (subscriptionResponse == null || subscriptionResponse.error == null || activity.isFinishing) return
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.default_error, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )
                    return
                }

                // The response is stored under the fare media's visible id. The whole map is then
                // written as JSON to the "Subscription" preference, before the index check, so it
                // is cached even when the index is out of range.
                activity.cardStationMapSubscriptions!!.put(activity.fareMedia!!.visibleId,subscriptionResponse)

                val json = Gson().toJson(activity.cardStationMapSubscriptions)
                val appSharePreferences: AppSharePreferences? = activity.sharedPreferences
                appSharePreferences?.putString("Subscription", json)
                if (activity.selectedIndex >= activity.fareMediaList!!.size) {
                    activity.hideLoading2()
                    return
                }

                val dpan = activity.fareMedia!!.visibleId

                val subscriptions=subscriptionResponse.subscriptionList
                if (subscriptions != null && !subscriptions.isEmpty()) {
                    val newList = ArrayList<ProductInstance>()
                    for (subscription in subscriptions) {
                        // Only subscriptions of the MDP type whose contractState, read as an Int,
                        // is not 1 become extra products.
                        if (subscription.subscriptionType == SusbscriptionTypeEnum.MDP.value &&
                            subscription.contractState.toInt() != 1) {
                            // Each kept subscription is copied into a ProductInstance. Its
                            // attributes fill both productAttibutes and prodInstAttCollection, and
                            // its validity runs from the subscription's start time to its expiry
                            // time.
                            val existing = ProductInstance()
                            existing.setBalance(subscription.product.balance)
                            existing.setCalendarType(subscription.product.calendarType)
                            existing.daysAfterPeriodPAssStarts=subscription.product.daysAfterPeriodPAssStarts
                            existing.daysBeforePeriodPassStarts=subscription.product.daysBeforePeriodPassStarts
                            existing.setDuration(subscription.product.duration)
                            existing.setExtension(subscription.product.extension)
                            existing.productAttibutes = subscription.product.productAttibutes
                            existing.productName = subscription.product.productName
                            existing.productNameEN = subscription.product.productNameEN
                            existing.productNameFR = subscription.product.productNameFR
                            existing.productConcession = subscription.product.productConcession
                            existing.productFamily = subscription.product.productFamily
                            existing.productDescription = subscription.product.productDescription
                            existing.prodInstAttCollection = subscription.product.productAttibutes
                            existing.productId=subscription.product.productId

                            existing.validityStartDate = subscription.startDateTime
                            existing.validityEndDate = subscription.expiryDateTime
                            newList.add(existing)
                        }
                    }
                    // The cache and the adapter change only when at least one product was kept; an
                    // empty result leaves the earlier entry for this id in tripCacheMap.
                    if (!newList.isEmpty()) {
                        activity.pagerAdapter.selectedIndex = activity.selectedIndex
                        activity.tripCacheMap!!.put(dpan, newList)
                        activity.pagerAdapter.extraProductsByCard=activity.tripCacheMap
                        activity.pagerAdapter.notifyDataSetChanged()

                        return
                    }
                }
            }

            6 -> {
                val value: Boolean
                // The value must be a non-null Boolean. true posts HomeActivityRunnable(activity,
                // 1) and false posts HomeActivityRunnable(activity, 0).
                value = data as Boolean
                if (value) {
                    activity.runOnUiThread(HomeActivityRunnable(activity, 1))
                } else {
                    activity.runOnUiThread(HomeActivityRunnable(activity, 0))
                }
                // Only a true value also pushes the activity's selected index to the adapter and
                // redraws it.
                if (value) {
                    activity.pagerAdapter.selectedIndex = activity.selectedIndex
                    activity.pagerAdapter.notifyDataSetChanged()
                }
            }

            7 -> {
                // A non-null cast, so a null error here throws. The key is compared by identity
                // with Service.MEDIA_GET_OP.
                val errorMap2 = data as ErrorMap<*, *>
                activity.runOnUiThread(HomeActivityRunnable(activity, 0))
                // A failed media lookup only re-enables swiping and resets the screen, with no
                // dialog. Any other failed operation shows the generic error dialog.
                if (errorMap2.key === Service.MEDIA_GET_OP) {
                    activity.binding.viewPager.setAllowedSwipeDirection(SwipeDirection.ALL)
                    activity. resetToInitial()
                    return
                }

                Util.showDialog(
                    activity,
                    getStringForResource(R.string.default_error, activity.claimsMap),
                    getStringForResource(R.string.default_error_message, activity.claimsMap),
                    getStringForResource(R.string.default_close, activity.claimsMap)
                )
            }

            else -> {
                activity.let {
                    // Any other code expects a pair of dpan and product name. The adapter takes
                    // them only when the activity's selected instance has the same dpan, and any
                    // exception leaves the adapter unchanged.
                    val result = data as Pair<String?, String?>
                    val dpan = result.first
                    val chosenProductName = result.second
                    try {
                        it.getSelectedInstance()?.let { instance ->
                            if(instance.dpan?.equals(dpan) == true) {
                                it.pagerAdapter.lastUsedText = chosenProductName
                                it.pagerAdapter.selectedDpan = dpan
                                it.pagerAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                    catch(e : Exception)
                    {
                    }
                }
            }
        }
    }

    /**
     * Casts the value to a string map without checking its generics. It then fills the static
     * labels, so both station pickers show the same select-station prompt, and the From/To labels
     * match the picker labels. It also loads the chevron and info icons and uses the card-blocked
     * title as both text and accessibility description.
     */
    private fun showDefaultTexts(data: Any?) {
        // The texts are stored on the activity first, because every getStringForResource call
        // below reads activity.claimsMap.
        activity.claimsMap = data as Map<String, String>
        activity.binding.goDefaultDescription.text = getStringForResource(R.string.go_default_description, activity.claimsMap)
        activity.binding.anotherTripDescription.text = getStringForResource(R.string.go_default_another_trip_description, activity.claimsMap)
        activity.binding.learnMore.text = getStringForResource(R.string.go_default_learn_more_home, activity.claimsMap)
        activity.binding.unavailableTitle.text = getStringForResource(R.string.unavaiable, activity.claimsMap)
        activity.binding.unavailableMessage.text = getStringForResource(R.string.label_unavailable_msg, activity.claimsMap)
        activity.binding.selectStationView.startStationLabel.text = getStringForResource(R.string.go_default_train_station1, activity.claimsMap)
        activity.binding.selectStationView.endStationLabel.text = getStringForResource(R.string.go_default_train_station2, activity.claimsMap)
        activity.binding.selectStationView.startStation.text = getStringForResource(R.string.go_default_select_station, activity.claimsMap)
        loadImageIntoView(R.drawable.ic_chevron_right_black_24dp, activity.binding.selectStationView.startStationChevron)
        activity.binding.selectStationView.endStation.text = getStringForResource(R.string.go_default_select_station, activity.claimsMap)
        loadImageIntoView(R.drawable.ic_chevron_right_black_24dp, activity.binding.selectStationView.endStationChevron)
        activity.binding.stationCardView.settingTitle.text = getStringForResource(R.string.go_default_setting, activity.claimsMap)
        activity.binding.stationCardView.fromLabel.text = getStringForResource(R.string.go_default_train_station1, activity.claimsMap)
        activity.binding.stationCardView.toLabel.text = getStringForResource(R.string.go_default_train_station2, activity.claimsMap)
        loadImageIntoView(R.drawable.ic_info_icon_yellow, activity.binding.tripMessageView.infoImage)
        loadImageIntoView(R.drawable.ic_info_white, activity.binding.infoIcon)
        val alertHomeTitleStr: String = getStringForResource(R.string.notification_cardblocked_title, activity.claimsMap)
        activity.binding.cardBlockedTitle.text = alertHomeTitleStr
        activity.binding.cardBlockedTitle.contentDescription                 =alertHomeTitleStr

    }

}
