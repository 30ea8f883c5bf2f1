/*
 * Reacts to three LiveData streams of the landing page and picks its behaviour from the type
 * number given at construction, writing results straight into the activity's views and view
 * models. Type 0 receives a map of translated strings. It refreshes the settings text, the card
 * tile and the debt banner, sends a display-text request while raising the loader, and sets the
 * settings icons. Type 1 receives a loader state, and hiding the loader also decides whether the
 * transfer window is shown. Any other type receives a Boolean and recreates the activity when it
 * is true. The branches read the activity's bindings, caches and view models directly, so the
 * activity must set them before these observers fire.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.view

import android.view.View
import androidx.lifecycle.Observer
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.buildTransferWindowDetails
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferWindow.setDashboardTransferContent
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.DisplayTextFor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Landing page observer: type 0 handles content translations, 1 the loader state,
 * any other type a request to restart the screen.
 */
class LandingPageObserver(val activity: MTPLandingPageActivity, val type: Int) : Observer<Any> {

    /**
     * Each instance must be registered only on a stream whose values match its type: a Map for 0,
     * a LoaderStatus for 1, and a Boolean for anything else. Otherwise the cast throws
     * ClassCastException.
     */
    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                val translations = t as Map<String, String>
                // The translations are stored before loadStrings reads them. notifyPropertyChanged
                // with id 0, which data binding treats as all properties, then refreshes every
                // bound field of the settings text object.
                activity.landingPageViewModel.settingsLayoutText.translations = translations
                activity.landingPageViewModel.settingsLayoutText.loadStrings()
                activity.landingPageViewModel.settingsLayoutText.notifyPropertyChanged(0)



                // The greeting and card tile are rebuilt on each new translation set, so their
                // text follows the current language.
                activity.updateGreetingViews()
                val bulletString =
                    activity.getString(R.string.mtp_home_card_bullets, activity.mtpCache.label)
                cardVersionWiseLayout(
                    bulletString,
                    activity.mtpCache.version,
                    activity.mtpCache.label,
                    translations
                )

                //show card status
                val cardEntity = activity.mtpCache.entries[0]
                // Only the first cache entry's status is shown, and entries[0] requires the cache
                // to hold at least one entry.
                observeCardMap(cardEntity.mediaInstanceId, activity, translations)

                //Request display texts for the cached media
                val landingPageVM = activity.landingPageVM
                // The entries reference is captured here and passed to onDisplayTextReceived when
                // the response arrives.
                val mediaCache = activity.mtpCache.entries
                // The type 1 observer watches this same pageState. It shows the loader now, and
                // once HIDE_LOADER arrives it hides the loader and evaluates the transfer window.
                landingPageVM.pageState.value = LoaderStatus.SHOW_LOADER
                val displayTextForList = ArrayList<DisplayTextFor>()
                // Keys run from 2 through 14 with 12 skipped, so the request carries 12 entries,
                // each with domainId 53 and a null spid.
                for (key in 2 until 15) {
                    if (key != 12) {
                        val displayTextFor = DisplayTextFor()
                        displayTextFor.key = key
                        displayTextFor.domainId = 53
                        displayTextFor.spid = null
                        displayTextForList.add(displayTextFor)
                    }
                }
                val request = GetDisplayTextForVirtualCardRequest()
                // The language code is read from the view model's shared preferences, so the
                // returned texts follow the stored language.
                request.language = Utility.getLanguageCode(landingPageVM.appSharePreferences)
                request.displayTextFor = displayTextForList
                // Only the success callback does work; the other two callbacks passed here are
                // empty.
                landingPageVM.collectApiCall(
                    landingPageVM.remoteDataSource!!.atsDataSource.getDisplayText(request, emptySet()),
                    { response -> landingPageVM.onDisplayTextReceived(response, mediaCache) },
                    { },
                    { }
                )

                //Load settings section icons
                loadImageIntoView(
                    R.drawable.ic_app_back,
                    activity.settingsNavigationBinding.rightArrow1
                )
                loadImageIntoView(
                    R.drawable.ic_go_default_trip,
                    activity.settingsNavigationBinding.ivSettingsIcon5
                )
                // The same chevron drawable is assigned to settings icons 4, 2 and 6.
                loadImageIntoView(
                    R.drawable.ic_chevron_right_black_24dp,
                    activity.settingsNavigationBinding.ivSettingsIcon4
                )
                loadImageIntoView(
                    R.drawable.ic_language,
                    activity.settingsNavigationBinding.rightArrow2
                )
                loadImageIntoView(
                    R.drawable.ic_help,
                    activity.settingsNavigationBinding.ivSettingsIcon3
                )
                loadImageIntoView(
                    R.drawable.ic_chevron_right_black_24dp,
                    activity.settingsNavigationBinding.ivSettingsIcon2
                )
                loadImageIntoView(
                    R.drawable.ic_send_feedback,
                    activity.settingsNavigationBinding.ivSettingsIcon9
                )
                loadImageIntoView(
                    R.drawable.ic_extrenal_link,
                    activity.settingsNavigationBinding.ivSettingsIcon1
                )
                loadImageIntoView(
                    R.drawable.ic_tc,
                    activity.settingsNavigationBinding.ivSettingsIcon7
                )
                loadImageIntoView(
                    R.drawable.ic_chevron_right_black_24dp,
                    activity.settingsNavigationBinding.ivSettingsIcon6
                )

                loadImageIntoView(
                    R.drawable.ic_sign_out,
                    activity.settingsNavigationBinding.ivSettingsIcon8
                )
            }
            1 -> {
                // Any status other than HIDE_LOADER shows the loader. Only HIDE_LOADER leads on to
                // the transfer window check.
                val pageState = t as LoaderStatus
                if (pageState == LoaderStatus.HIDE_LOADER) {
                    activity.hideLoader()

                    // The transfer window is evaluated only when MediaInstanceHelper.isDcEnabled
                    // is true. Otherwise its visibility is left as it was.
                    if (MediaInstanceHelper.isDcEnabled) {
                        // Details are built for the cache entry at DEFAULT_INDEX, using the shared
                        // instance lookup and payment methods map from MediaInstanceHelper.
                        val transferWindowDetails = buildTransferWindowDetails(
                            activity.mtpCache.entries[MTPLandingPageActivity.DEFAULT_INDEX].mediaInstanceId,
                            MediaInstanceHelper.instanceLookup,
                            MediaInstanceHelper.paymentMethodsMap
                        )

                        // Only render if we have valid, non-empty times
                        if (transferWindowDetails.activationTime.isNotEmpty() &&
                            transferWindowDetails.expiryTime.isNotEmpty()
                        ) {

                            // The pair's first value is the progress used for the visibility
                            // decision. The whole pair is passed on to the renderer.
                            val timeProgressPair = calculateTimeProgress(
                                transferWindowDetails.activationTime,
                                transferWindowDetails.expiryTime
                            )
                            val timeProgress = timeProgressPair.first

                            // Only show for active transfer windows (time progress between 0 and 1)
                            val shouldShow = timeProgress > 0f && timeProgress <= 1f

                            // The lower bound is exclusive and the upper inclusive: a progress of
                            // 0 hides the view, 0.5 or 1 shows it, and 1.2 hides it. With an empty
                            // activation or expiry time, neither branch runs and the view keeps
                            // its earlier visibility.
                            if (shouldShow) {
                                activity.transferWindowView.visibility = View.VISIBLE

                                val formattedTime =
                                    formatTimeUntilExpiry(transferWindowDetails.expiryTime)

                                // The expiry is passed twice, once as a clock time from
                                // Util.formatUtcToTime and once as the countdown text from
                                // formatTimeUntilExpiry.
                                setDashboardTransferContent(
                                    activity.transferWindowView,
                                    Util.formatUtcToTime(transferWindowDetails.expiryTime),
                                    timeProgressPair,
                                    transferWindowDetails.transitAgencyDrawable,
                                    transferWindowDetails.transitAgencyName,
                                    formattedTime
                                )
                            } else {
                                activity.transferWindowView.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    activity.showLoader()
                }
            }
            else -> {
                // A true value finishes this activity and starts it again with the same intent;
                // false is ignored.
                val shouldRestart = t as Boolean
                if (shouldRestart) {
                    activity.finish()
                    activity.startActivity(activity.intent)
                }
            }


        }


    }


    /**
     * Fills the card tile, setting the bullet and name text first and then styling by version.
     * Versions 1 and 4 use white text and versions 2 and 3 black. Each version sets its own
     * background, logo, and a content description built from the translated template with a brand
     * name and the label. Any other version keeps the new text but leaves colors, background, logo
     * and description unchanged.
     */
    private fun cardVersionWiseLayout(
        bulletString: String,
        version: Int,
        label: String,
        translations:  Map<String, String>?
    ) {
        activity.binding.layoutBinding.cardBulletsText.setText(bulletString)
        // The name text comes from RedirectionHelper's pendingId, not from the label argument.
        activity.binding.layoutBinding.cardNameText.text =
            RedirectionHelper.getInstance().pendingId

        // String.format later fills this template with the brand name first and the label second,
        // so the resolved string needs two format slots.
        val contentDescription = getStringForResource(R.string.landing_page_anonymouse_emv_card_cd, translations)

        when (version) {

            1 -> {
                activity.binding.layoutBinding.cardBulletsText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorWhite
                    )
                )
                activity.binding.layoutBinding.cardNameText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorWhite
                    )
                )
                activity.binding.layoutBinding.emvCardBox.setBackgroundResource(
                    R.drawable.landing_page_visa_background_layout
                )
                loadImageIntoView(
                    R.drawable.ic_visa_landing_page,
                    activity.binding.layoutBinding.cardLogo
                )
                // The content description is rebuilt here each time, so screen readers get the
                // brand for the current version.
                activity.binding.layoutBinding.emvCardBox.contentDescription =
                    String.format(
                        contentDescription,
                        "Visa", label
                    )
            }

            2 -> {
                activity.binding.layoutBinding.cardBulletsText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorBlack
                    )
                )
                activity.binding.layoutBinding.cardNameText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorBlack
                    )
                )
                activity.binding.layoutBinding.emvCardBox.setBackgroundResource(
                    R.drawable.landing_page_master_card_background
                )

                loadImageIntoView(
                    R.drawable.ic_master_landing_page,
                    activity.binding.layoutBinding.cardLogo
                )
                activity.binding.layoutBinding.emvCardBox.contentDescription =
                    String.format(
                        contentDescription,
                        "Master",
                        label
                    )
            }

            3 -> {
                activity.binding.layoutBinding.cardBulletsText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorBlack
                    )
                )
                activity.binding.layoutBinding.cardNameText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorBlack
                    )
                )
                activity.binding.layoutBinding.emvCardBox.setBackgroundResource(
                    R.drawable.landing_page_amex_background
                )
                loadImageIntoView(
                    R.drawable.ic_amex_landing_page,
                    activity.binding.layoutBinding.cardLogo
                )
                activity.binding.layoutBinding.emvCardBox.contentDescription =
                    String.format(
                        contentDescription,
                        "American Express", label
                    )
            }

            4 -> {
                activity.binding.layoutBinding.cardBulletsText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorWhite
                    )
                )
                activity.binding.layoutBinding.cardNameText.setTextColor(
                    activity.resources.getColor(
                        R.color.colorWhite
                    )
                )
                activity.binding.layoutBinding.emvCardBox.setBackgroundResource(R.drawable.landing_page_interac_card_background)
                loadImageIntoView(
                    R.drawable.ic_interac_landing_page,
                    activity.binding.layoutBinding.cardLogo
                )
                activity.binding.layoutBinding.emvCardBox.contentDescription =
                    String.format(
                        contentDescription,
                        "Interac",
                        label
                    )
            }
        }
    }

    /**
     * To find matching item from mediaInfo based on mediaInstanceID and show the status of the card
     */
    private fun observeCardMap(
        mediaInstanceID: String,
        activity: MTPLandingPageActivity,
        translations: Map<String, String>?
    ) {
        // The loop acts on the first card whose media instance id equals the given one and then
        // returns. A card with a null mediaInfo never matches. If no card matches, the
        // blocked-card view keeps its current visibility.
        val cardMediaInfo: List<VirtualCardMediaInfo> = MediaInstanceHelper.virtualCards
        for (mediaInfo in cardMediaInfo) {
            if (mediaInstanceID.equals(mediaInfo.mediaInfo?.getMediaInstanceId())) {
                val blockMediaStatus = BaseViewModel.getBlockMediaStatus(mediaInfo)
                val mtpCardView = activity.binding.layoutBinding.cardBlockedUI
                // The debt banner shows only when transfer is not eligible and MergedAppHelpers.hasStatusReason returns true
                // for MEDIA_IN_DEBT. Otherwise the tile is hidden.
                if (blockMediaStatus == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO && MergedAppHelpers.hasStatusReason(
                        mediaInfo,
                        BlockingReason.MEDIA_IN_DEBT.name
                    )
                ) {
                    // These non-null lookups require the blocked-card layout to contain all three
                    // ids; a missing id throws.
                    val lockCardTileParent =
                        mtpCardView.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                    val lockIcon = mtpCardView.findViewById<ImageView>(R.id.iv_lock)!!
                    val lockInfoText = mtpCardView.findViewById<TextView>(R.id.tv_lockInfo)!!

                    mtpCardView.visibility = View.VISIBLE
                    // The background, icon tint and text color are set every time the banner is
                    // shown, so a reused view takes the debt styling each time.
                    lockCardTileParent.setBackgroundResource((R.drawable.warning_card_banner_bg))
                    val lockColor = activity.getColor(R.color.mtp_text_black)

                    loadImageIntoView(
                        R.drawable.ic_banner_block_black,
                        lockIcon
                    )
                    lockIcon.setColorFilter(lockColor)
                    // The banner text for R.string.card_in_debt is resolved through
                    // getStringForResource with the current translations.
                    lockInfoText.text = getStringForResource(
                        R.string.card_in_debt,
                        translations
                    )
                    lockInfoText.setTextColor(lockColor)
                } else {
                    mtpCardView.visibility = View.GONE
                }
                // Returning on the first match means later cards with the same id are never
                // examined.
                return
            }
        }
    }
}
