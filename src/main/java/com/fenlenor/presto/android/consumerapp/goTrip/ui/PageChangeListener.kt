/*
 * Reacts to the card selected in the default-trip pager. It clears station errors, syncs the
 * selected index across the activity, view model and adapter, and then picks the screen for that
 * card. Indexes below the size of fareMediaList are readable cards, which need NFC and are checked
 * for blocked, inactive and trip states. Higher indexes are contactless cards, whose details are
 * fetched through submitMediaRequest or a MediaInstancesCallable. It ends by updating the page
 * indicator and, when TalkBack is on, sending focus to the pager. Scroll callbacks only clear
 * adapter fields.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import android.view.accessibility.AccessibilityEvent
import android.app.AlertDialog
import android.content.Context
import android.nfc.NfcManager
import android.os.Handler
import android.util.Pair
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadDialogClickListener
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripCacheDetails
import com.fenlenor.presto.android.consumerapp.goTrip.model.SetDefaultTripUtil
import com.fenlenor.presto.android.consumerapp.goTrip.model.TripCardState
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.Executors

internal class PageChangeListener : ViewPager.OnPageChangeListener
{
    private var activity: SetGoDefaultHomeActivity

    constructor(activity: SetGoDefaultHomeActivity) {
        this.activity = activity
    }

    // Called by the pager and also directly by ActivitySwipeListener. The index is the absolute
    // position, with readable cards first and then contactless ones.
    override fun onPageSelected(index: Int)
    {
        // Clears any start and end station errors and restores black text before the new card's
        // state is shown.
        activity.binding.selectStationView.startStationError.visibility = GONE
        activity.binding.selectStationView.startStation.setTextColor(activity.getColor(R.color.black))
        activity.binding.selectStationView.endStationError.visibility = GONE
        activity.binding.selectStationView.endStation.setTextColor(activity.getColor(R.color.black))

        activity.selectedIndex = index
        // The view model's fareMedia is updated only when subjects has an entry at this index; an
        // index out of range leaves the previous value.
        activity.defaultTripVM.let {vm ->
            vm.subjects?.let {
                if (activity.selectedIndex < it.size) {
                    vm.fareMedia = it[activity.selectedIndex] as FareMedia?
                }
            }
        }

        LoggerImp.getInstance()

        activity.binding.goDefaultDescription.text = getStringForResource(R.string.go_default_description, activity.claimsMap)
        activity.binding.goDefaultDescription.contentDescription = getStringForResource(R.string.go_default_description, activity.claimsMap)

        activity.pagerAdapter.selectedIndex = activity.selectedIndex
        // With 2 readable cards, indexes 0 and 1 take this branch and index 2 is the first
        // contactless card.
        if (activity.fareMediaList != null && activity.selectedIndex < activity.fareMediaList!!.size)
        { // Readable Card

            val nfcAdapter = (activity.getSystemService(Context.NFC_SERVICE) as NfcManager)
                .defaultAdapter
            // A device without NFC hardware has a null default adapter and gets the NFC layout
            // with no prompt; if NFC is present but off, the layout is shown and the user is also
            // asked to enable it.
            if (nfcAdapter != null)
            {
                if (nfcAdapter.isEnabled)
                {
                    activity.binding.setDefaultSelectStationParent.visibility = VISIBLE
                    activity.binding.setDefaultStationCardInfoParent.visibility = VISIBLE
                    activity.binding.setDefaultStationBottomButtonParent.visibility = VISIBLE
                    activity.nfcLayout.visibility = GONE
                }
                else
                {
                    activity.binding.setDefaultSelectStationParent.visibility = GONE
                    activity.binding.setDefaultStationCardInfoParent.visibility = GONE
                    activity.binding.setDefaultStationBottomButtonParent.visibility = GONE
                    activity.nfcLayout.visibility = VISIBLE
                    // A new builder is stored and shown each time a readable card is selected
                    // while NFC is off, so the prompt comes back on every such selection.
                    activity.alertDialogBuilder =
                        AlertDialog.Builder(activity)
                    activity.alertDialogBuilder!!.setTitle(
                        getStringForResource(R.string.enable_nfc, activity.claimsMap)
                    )
                    activity.alertDialogBuilder!!.setMessage(
                        getStringForResource(R.string.please_enable_nfc_to_use_this_feature, activity.claimsMap)
                    )
                    // The positive button opens the NFC settings through NfcSettingsClickListener.
                    activity.alertDialogBuilder!!.setPositiveButton(
                        getStringForResource(R.string.enable_label, activity.claimsMap),
                        NfcSettingsClickListener(activity)
                    )
                    activity.alertDialogBuilder!!.setNegativeButton(
                        getStringForResource(R.string.no_thanks_label, activity.claimsMap),
                        AutoLoadDialogClickListener(2)
                    )
                    activity.alertDialogBuilder!!.show()
                }
            }
            else
            {
                activity.binding.setDefaultSelectStationParent.visibility = GONE
                activity.binding.setDefaultStationCardInfoParent.visibility = GONE
                activity.binding.setDefaultStationBottomButtonParent.visibility = GONE
                activity.nfcLayout.visibility = VISIBLE
            }

            LoggerImp.getInstance()
            // A null cardType marks a readable card; contactless selections set it to virtual.
            activity.cardType = null
        }
        else
        { // Contactless Cards
            activity.binding.setDefaultSelectStationParent.visibility = VISIBLE
            activity.binding.setDefaultStationCardInfoParent.visibility = VISIBLE
            activity.binding.setDefaultStationBottomButtonParent.visibility = VISIBLE
            activity.nfcLayout.visibility = GONE
            // Position within the contactless cards: with 2 readable cards, index 3 gives
            // mediaIndex 1; a null list counts as 0.
            val mediaIndex = index - (activity.fareMediaList?.size ?: 0)
            LoggerImp.getInstance()
            activity.mediaIndex = mediaIndex
            activity.cardType = "virtual"
        }
        // Errors are cleared and the position stored before every result container is hidden, so
        // each branch below starts from a blank screen and shows only what it needs.
        activity.setStartError("", false)
        activity.setEndError("", false)
        activity.position = index
        activity.setViewState(false, false)
        activity.refreshPager()
        activity.binding.statusView.statusContainer.visibility = GONE
        activity.binding.tripMessageView.tripMessageContainer.visibility = GONE
        activity.binding.twoButtonView.twoButtonContainer.visibility = GONE
        activity.binding.stationCardView.stationCardContainer.visibility = GONE
        // The readable or contactless split is checked again; selectedIndex was set to index at
        // the start, so the card fetched below is the selected one.
        val fareMediaList = activity.fareMediaList
        if (fareMediaList != null && index < fareMediaList.size)
        { // Readable Card
            activity.fareMedia = activity.fareMediaList!!.get(activity.selectedIndex)
            activity.isContactlessMode = false
            // Blocked is checked before inactive, so a card that is both shows the blocked screen,
            // and neither status reaches the trip-state logic.
            if (Util.isMediaBlockedStatus(activity.fareMedia))
            {
                activity.showStatusScreen(
                    getStringForResource(R.string.blocked, activity.claimsMap),
                    getStringForResource(R.string.blocked_card_msg, activity.claimsMap))
            }
            else if (Util.isMediaInactiveStatus(activity.fareMedia))
            {
                activity.showStatusScreen(
                    getStringForResource(R.string.activate_card_label, activity.claimsMap),
                    getStringForResource(R.string.not_active_card_msg, activity.claimsMap))
            }
            else
            {
                val pendingDetails = activity.pendingTripResponse?.getCachedPendingTripList()
                val pendingCachedTrip = activity.pendingTripResponse;
                var selectedPendingOBject: PendingTripCacheDetails? = null
                // Looks for a cached pending trip whose fare media id matches the selected card's
                // id, ignoring case. find keeps the first match; with no cache or no match,
                // pendingTripDetails becomes null.
                if (pendingCachedTrip != null && pendingDetails != null && pendingDetails.isNotEmpty())
                {
                        val pendingSelectedFareMedia = pendingDetails.find {
                                (it.getFareMediaID()?.equals(activity.fareMedia!!.getMediaId(), ignoreCase = true)) == true
                        }

                        pendingSelectedFareMedia?.let {
                             selectedPendingOBject = it
                        }
                }

                activity.pendingTripDetails = selectedPendingOBject
                // The state comes from the card's trip details together with any pending trip. The
                // four handled states each pick a screen, and REMOVE passes true as the third
                // argument; any other state leaves the containers hidden.
                val state = SetDefaultTripUtil.getTripCardDetail(
                    activity.fareMedia!!.getTripDetails(),
                    activity.pendingTripDetails)
                activity.setStartError("", false)
                activity.setEndError("", false)
                if (state == TripCardState.NO_TRIP)
                {
                    activity.resetToInitial()
                }
                else if (state == TripCardState.CHANGE_DEFAULT_TRIP)
                {
                    activity.showChangeOptions()
                }
                else if (state == TripCardState.READY_TO_USE)
                {
                    activity.showTripMessage(
                        getStringForResource(R.string.default_trip_ready_to_use_label, activity.claimsMap),
                        getStringForResource(R.string.default_trip_ready_to_use_desc, activity.claimsMap), false)
                }
                else if (state == TripCardState.REMOVE)
                {
                    activity.showTripMessage(
                        getStringForResource(R.string.default_trip_remove_label, activity.claimsMap),
                        getStringForResource(R.string.default_trip_remove_desc, activity.claimsMap), true)
                }
                // The adapter is told its data changed after the state is chosen, and refreshPager
                // runs again for registered active or registered unregisterable cards, as judged
                // against customerType.
                activity.pagerAdapter.notifyDataSetChanged()
                val fareMedia = activity.fareMediaList!!.get(activity.selectedIndex)
                activity.hideLoading2()
                if (Util.isRegisteredActiveMedia(activity.customerType, fareMedia))
                {
                    activity.refreshPager()
                }
                else if (Util.isRegisteredUnregisterable(activity.customerType, fareMedia))
                {
                    activity.refreshPager()
                }
            }
        }
        else
        { // Contactless Cards
            // Anonymous credit or debit logins use the activity's selected instance directly,
            // while other logins look up the eligible media instance by position.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous))
            {
                activity.isContactlessMode = true
                activity.setStartError("", false)
                activity.setEndError("", false)
                activity.binding.goDefaultDescription.text = getStringForResource(R.string.go_default_description_op_card, activity.claimsMap)
                activity.binding.goDefaultDescription.contentDescription =
                    getStringForResource(R.string.go_default_description_op_card, activity.claimsMap)

                // When the NO_TRX_HISTORY_FOR_CONTACTLESS flag is set, the unavailable status is
                // shown instead of a media request.
                if(activity.sharedPreferences.getBoolean("NO_TRX_HISTORY_FOR_CONTACTLESS"))
                {
                    activity.showStatusScreen(getStringForResource(R.string.unavaiable, activity.claimsMap),
                        getStringForResource(R.string.unavaiable_desc, activity.claimsMap))
                }
                else
                {
                    activity.submitMediaRequest(activity.getSelectedInstance()!!)
                }

            }
            else
            {
                // These entries record the list sizes and the computed position, and are sent
                // along with any exception caught below.
                val financialErrors: MutableList<String> =
                    ArrayList<String>()
                try
                {
                    // Nothing happens when fareMediaList is null; eligibleMediaList must be
                    // non-null, or the !! throws into the catch below.
                    if (activity.fareMediaList != null)
                    {
                        financialErrors.add("mFareMediaList size=>" + activity.fareMediaList!!.size)
                        financialErrors.add("newMediaInstances size=>" + activity.eligibleMediaList!!.size)
                        // With 2 readable cards, index 4 gives position 2, which is used only if
                        // eligibleMediaList has at least 3 entries.
                        val actualNewPosition = index - activity.fareMediaList!!.size
                        financialErrors.add("actual_position=>$actualNewPosition")
                        if (actualNewPosition > -1 && actualNewPosition < activity.eligibleMediaList!!.size)
                        {
                            val mediaInstances: MediaInstances =
                                activity.eligibleMediaList!!.get(actualNewPosition)
                            // OPENP cards get the go_default_description_op_card text, and any
                            // other type gets go_default_description.
                            if (mediaInstances.mediaType!!
                                    .equals("OPENP", ignoreCase = true))
                            {
                                activity.binding.goDefaultDescription.text = getStringForResource(R.string.go_default_description_op_card, activity.claimsMap)
                                activity.binding.goDefaultDescription.contentDescription =
                                    getStringForResource(R.string.go_default_description_op_card, activity.claimsMap)
                            }
                            else
                            {
                                activity.binding.goDefaultDescription.text = getStringForResource(R.string.go_default_description, activity.claimsMap)
                                activity.binding.goDefaultDescription.contentDescription =
                                    getStringForResource(R.string.go_default_description, activity.claimsMap)
                            }

                            // invokeAll blocks this thread until the single task returns, so the
                            // request has been issued before mediaInstance is set below; the pool
                            // is shut down in every case.
                            val executorService =
                                Executors.newFixedThreadPool(3)
                            val tasks: MutableList<Callable<Any?>> =
                                ArrayList<Callable<Any?>>()
                            try
                            {
                                tasks.add(MediaInstancesCallable(activity, mediaInstances))
                                executorService.invokeAll(tasks)
                            }
                            catch (e: InterruptedException)
                            {
                                // An interrupt while waiting is set again on the current thread so
                                // that callers can still see it.
                                Thread.currentThread().interrupt()
                                e.toString()
                            }
                            finally
                            {
                                executorService.shutdown()
                            }
                            activity.mediaInstance = activity.eligibleMediaList!!.get(actualNewPosition)
                        }
                    }
                }
                catch (e: Exception)
                {
                    e.toString()
                    // Any exception in this lookup is logged with the collected size and position
                    // entries instead of being thrown on.
                    FirebaseLog.logException(
                        financialErrors,
                        e
                    )
                }
            }
        }
        // Runs for every card type. The spoken label joins R.string.card, the 1-based index,
        // R.string.of, the adapter count and the selected text; index 1 of 3 cards gives 2 and 3.
        activity.binding.pageIndicator.setCurrentItem(index)
        activity.binding.pageIndicator.contentDescription =
            activity.getString(R.string.card) + (index + 1) + activity.getString(R.string.of) + activity.binding.viewPager.getAdapter()!!
                .getCount() + activity.getString(R.string.selected_contentesc)
        val finalActualPositionForSelectedCard =
            activity.selectedIndex
        // With TalkBack on, a focus event is sent to the pager 800 ms later if the captured
        // selectedIndex is not -1.
        if (activity.isTalkBackEnabled)
        {
            Handler().postDelayed({
                if (finalActualPositionForSelectedCard != -1)
                {
                    activity.binding.viewPager
                        .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }, 800)
        }
    }

    override fun onPageScrolled(position: Int, state: Float, offset: Int)
    {
        // Any scroll sets the adapter's last-used text and selected dpan to empty strings.
        activity.pagerAdapter.lastUsedText = Pair("", "").second
        activity.pagerAdapter.selectedDpan = Pair("", "").first
    }

    override fun onPageScrollStateChanged(position: Int)
    {
    }
}
