/*
 * Handles taps on the dashboard's autoload and autorenew controls, with the constructor's showType
 * choosing which branch onClick runs. Every branch works on views and state held by the shared
 * Contracts object. A branch switches tab styling, shows or hides the autoload and autorenew
 * panels, records a marker in currentText and asks the view model to fetch product eligibility, or
 * opens the autorenew screen. The manage-autoload branch and the default branch first check
 * through initializedMediaData that the card's media data has been set, and do nothing further
 * when it has not.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

/**
 * Click handling for the autoload and autorenew parts of the dashboard;
 * [showType] selects the action.
 */
class DashboardClickListener(
    private val contracts: Contracts,
    private val showType: Int
) : View.OnClickListener {

    /**
     * Dispatches on showType alone, never on which view was tapped; values 0 to 4 match the
     * companion constants, and any other value, such as 5 or -1, falls to the else branch that
     * sets up autoload.
     */
    override fun onClick(view: View) {
        when (showType) {
            SHOW_MANAGE_AUTOLOAD_DASHBOARD -> {
                //manageAutoload
                FirebaseEventLogs.logEvent("MANAGE_AUTOLOAD_DASHBOARD", "VcCardActivity")
                // When mediaGetDataClass has not been assigned yet the let block is skipped, so
                // only the analytics event above is logged and no fetch starts.
                initializedMediaData()?.let { mData ->
                    if (!mData.expiryDate.isNullOrEmpty()) {
                        // A non-empty expiry date switches to the autoload details panel and hides
                        // the empty-state panel and every autorenew view; a null or empty date
                        // leaves all visibility as it was.
                        contracts.llAutoLoadData.visibility = View.VISIBLE
                        contracts.llNoAutoLoadData.visibility = View.GONE
                        contracts.llAutoRenewLayout.visibility = View.GONE
                        contracts.recyclerViewAutoRenew.visibility = View.GONE
                        contracts.tvNoAutoRenewMsg.visibility = View.GONE
                    }

                    // The marker is assigned before fetchProductEligibility is called, so it is
                    // already in place when the fetch starts.
                    contracts.currentText = "manageAutoload"
                    contracts.viewModel.fetchProductEligibility()
                }
            }

            SHOW_AUT_RENEW_TITLE_CLICK -> {
                FirebaseEventLogs.logEvent("SETUP_AUTORENEW_DASHBOARD", "VcCardActivity")
                val context = contracts.activity
                val list = ArrayList<Any>()

                try {
                    // Opens the autorenew screen in create mode by passing the
                    // CreateAutoRenewSubscription condition value under the SubscriptionType
                    // extra.
                    context.startActivity(
                        Intent(context, AutoRenewActivity::class.java).putExtra(
                            "SubscriptionType",
                            GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value
                        )
                    )
                } catch (e: Exception) {
                    // Any exception from starting the activity is handed, with the empty list, to
                    // logExceptionWithInfo rather than propagating out of onClick.
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(list, e)
                }
            }

            SHOW_AUT_LOAD_TITLE -> {
                // The tab switch runs only while AppBaseActivity.isClickAllowed is true; otherwise
                // the tap changes nothing.
                if (AppBaseActivity.isClickAllowed) {
                    // The selected tab gets the demi font and a visible underline view, the other
                    // tab the regular font and an INVISIBLE underline, which keeps its layout
                    // space so the tabs do not shift.
                    val typeface = ResourcesCompat.getFont(
                        contracts.activity, R.font.avenirnextltpro_demi
                    )
                    val typefaceReg = ResourcesCompat.getFont(
                        contracts.activity, R.font.avenirnextltpro_regular
                    )

                    contracts.tvAutoLoadTitle.setTextColor(
                        contracts.activity.getColor(
                            R.color.colorAccent
                        )
                    )
                    contracts.viewAutoLoadTitle.visibility = View.VISIBLE
                    contracts.tvAutoLoadTitle.setTypeface(typeface)
                    contracts.tvAutoRenewTitle.setTextColor(
                        contracts.activity.getColor(
                            R.color.colorAccent
                        )
                    )
                    contracts.tvAutoRenewTitle.setTypeface(typefaceReg)
                    contracts.viewAutoRenewTitle.visibility = View.INVISIBLE
                    // Content descriptions tell screen readers which tab is selected and that the
                    // other can be tapped to activate.
                    contracts.tvAutoLoadTitle.setContentDescription(contracts.activity.getString(R.string.autoload_selected))
                    contracts.tvAutoRenewTitle.setContentDescription(contracts.activity.getString(R.string.autorenew_taptoactivate))
                    // The autoload tab starts from the empty-state panel; the check below swaps in
                    // the details panel when an expiry date exists.
                    contracts.llNoAutoLoadData.visibility = View.VISIBLE
                    contracts.llAutoRenewLayout.visibility = View.GONE
                    contracts.llNoAutoLoadData.visibility = View.VISIBLE
                    // Reads mediaGetDataClass directly, so it must already be assigned in
                    // Contracts when this tab is tapped.
                    if (!contracts.mediaGetDataClass.expiryDate.isNullOrEmpty()) {
                        contracts.llAutoLoadData.visibility = View.VISIBLE
                        contracts.llNoAutoLoadData.visibility = View.GONE
                        contracts.llAutoRenewLayout.visibility = View.GONE
                        contracts.recyclerViewAutoRenew.visibility = View.GONE
                        contracts.tvNoAutoRenewMsg.visibility = View.GONE
                    }
                }
            }

            SHOW_AUT_RENEW_TITLE -> {
                if (AppBaseActivity.isClickAllowed) {
                    val typeface = ResourcesCompat.getFont(
                        contracts.activity, R.font.avenirnextltpro_demi
                    )
                    val typefaceReg = ResourcesCompat.getFont(
                        contracts.activity, R.font.avenirnextltpro_regular
                    )
                    contracts.tvAutoRenewTitle.setTextColor(
                        contracts.activity.getColor(
                            R.color.colorAccent
                        )
                    )
                    contracts.tvAutoRenewTitle.setTypeface(typeface)
                    contracts.viewAutoRenewTitle.visibility = View.VISIBLE
                    contracts.tvAutoLoadTitle.setTextColor(
                        contracts.activity.getColor(
                            R.color.colorAccent
                        )
                    )
                    contracts.tvAutoLoadTitle.setTypeface(typefaceReg)
                    contracts.viewAutoLoadTitle.visibility = View.INVISIBLE
                    contracts.tvAutoLoadTitle.setContentDescription(contracts.activity.getString(R.string.autolad_taptoactivate))
                    contracts.tvAutoRenewTitle.setContentDescription(contracts.activity.getString(R.string.autorenew_selected))

                    // Starts from the autorenew panel with its no-subscription message shown and
                    // the list hidden, and hides both autoload panels.
                    contracts.llNoAutoLoadData.visibility = View.GONE
                    contracts.llAutoRenewLayout.visibility = View.VISIBLE
                    contracts.llAutoLoadData.visibility = View.GONE

                    contracts.llNoAutoLoadData.visibility = View.GONE
                    contracts.llAutoRenewLayout.visibility = View.VISIBLE
                    contracts.tvNoAutoRenewMsg.visibility = View.VISIBLE
                    contracts.recyclerViewAutoRenew.visibility = View.GONE
                    // The list replaces the message only when autoload is enabled and passList has
                    // at least one entry; for example, autoLoadEnabled true with an empty passList
                    // keeps the message visible, and autoLoadEnabled false keeps it whatever the
                    // list holds.
                    if (contracts.autoLoadEnabled) {
                        if (contracts.mediaGetDataClass.passList.size > 0) {
                            contracts.llAutoRenewLayout.visibility = View.VISIBLE
                            contracts.recyclerViewAutoRenew.visibility = View.VISIBLE
                            contracts.tvNoAutoRenewMsg.visibility = View.GONE
                        }
                    }
                }
            }

            // Follows the same steps as the default branch but logs no analytics event and reads
            // mediaGetDataClass directly, so that property must already be assigned.
            SHOW_SETUP_AUTOLOAD -> {
                //setUpAutoLoad
                contracts.currentText = "setUpAutoLoad"
                if (!contracts.mediaGetDataClass.expiryDate.isNullOrEmpty()) {
                    contracts.llAutoLoadData.visibility = View.VISIBLE
                    contracts.llNoAutoLoadData.visibility = View.GONE
                    contracts.llAutoRenewLayout.visibility = View.GONE
                    contracts.recyclerViewAutoRenew.visibility = View.GONE
                    contracts.tvNoAutoRenewMsg.visibility = View.GONE
                }
                // The eligibility fetch runs whether or not an expiry date was found.
                contracts.viewModel.fetchProductEligibility()
            }

            else -> {
                //setUpAutoLoad
                FirebaseEventLogs.logEvent("SETUP_AUTOLOAD_DASHBOARD", "VcCardActivity")
                // Without media data neither currentText nor the fetch is touched; only the event
                // above is logged.
                initializedMediaData()?.let { mData ->
                    contracts.currentText = "setUpAutoLoad"
                    if (!mData.expiryDate.isNullOrEmpty()) {
                        contracts.llAutoLoadData.visibility = View.VISIBLE
                        contracts.llNoAutoLoadData.visibility = View.GONE
                        contracts.llAutoRenewLayout.visibility = View.GONE
                        contracts.recyclerViewAutoRenew.visibility = View.GONE
                        contracts.tvNoAutoRenewMsg.visibility = View.GONE
                    }

                    contracts.viewModel.fetchProductEligibility()
                }
            }
        }
    }

    // The media data is set late in Contracts; null while it has not been set yet.
    private fun initializedMediaData(): MediaGetDataClass? =
        try {
            contracts.mediaGetDataClass
        } catch (e: UninitializedPropertyAccessException) {
            // Reading the lateinit property before assignment throws
            // UninitializedPropertyAccessException, which is turned into null here so callers can
            // skip their work with ?.let.
            null
        }

    /**
     * Values passed as showType; each selects one branch in onClick, and no constant names the
     * else branch.
     */
    companion object {
        private const val SHOW_MANAGE_AUTOLOAD_DASHBOARD = 0
        private const val SHOW_AUT_RENEW_TITLE_CLICK = 1
        private const val SHOW_AUT_LOAD_TITLE = 2
        private const val SHOW_AUT_RENEW_TITLE = 3
        private const val SHOW_SETUP_AUTOLOAD = 4
    }
}
