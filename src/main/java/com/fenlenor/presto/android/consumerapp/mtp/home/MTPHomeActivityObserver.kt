/*
 * Drives the home screen from observed data, with one Observer class whose branch is fixed by the
 * caseIndex it is built with. Each branch casts the incoming Any? to its own payload: a content
 * map, a loader-status pair, a restart flag, or a transaction list. A payload that does not match
 * its branch fails at the cast. All branches run inside activity.run, so bare names such as
 * binding, viewModel and mtpCache belong to MTPHomeActivity. The content-map branch styles the
 * card tile, shows or hides the in-debt banner, and pushes localized texts and layout details into
 * the view model. It then refreshes the transfer window.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPTrxHomeListAdapter
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardBlockedLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardVerificationLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractCardVerificationLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

/**
 * The same class backs several LiveData observers; caseIndex picks the branch, and values outside
 * 0 to 2 fall to the transaction-list branch.
 */
class MTPHomeActivityObserver(
    private val activity: MTPHomeActivity,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> activity.run {
                // Only the Map type is checked at runtime, not its String type arguments; a null
                // value fails because the target type is non-null.
                val map = value as Map<String, String>
                // The map is stored first because the in-debt banner text further down reads
                // contentMap, not the local map.
                contentMap = map
                loadMediaImage(R.drawable.ic_app_back, binding.headerImageView)
                val cache = mtpCache
                val label = cache.label
                val cardType = cache.version
                // The card label from mtpCache is put into the bullet text; the same label, passed
                // through addNonBreakingSpaces, goes into the tile's accessibility description in
                // each branded case.
                binding.detailTextView.text = getString(R.string.mtp_home_card_bullets, label)
                binding.titleTextView.text = RedirectionHelper.getInstance().pendingId
                // Card brand styling: 1 Visa, 2 Mastercard, 3 Amex, 4 Interac
                when (cardType) {
                    1 -> {
                        binding.detailTextView.setTextColor(getColor(R.color.colorWhite))
                        binding.titleTextView.setTextColor(getColor(R.color.colorWhite))
                        binding.primaryLayout.setBackgroundResource(R.drawable.ic_mtp_visa_card_bg)
                        loadMediaImage(R.drawable.ic_mtp_visa_logo, binding.cardIconView)
                        // The brand name is passed as a literal into the description string, not
                        // read from resources.
                        binding.primaryLayout.contentDescription = resources.getString(
                            R.string.mtp_acc_home_card_info, "Visa", MTPStringUtil.addNonBreakingSpaces(label)
                        )
                    }
                    2 -> {
                        binding.detailTextView.setTextColor(getColor(R.color.colorBlack))
                        binding.titleTextView.setTextColor(getColor(R.color.colorBlack))
                        binding.primaryLayout.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg)
                        loadMediaImage(R.drawable.ic_mtp_mastercard_logo, binding.cardIconView)
                        binding.primaryLayout.contentDescription = resources.getString(
                            R.string.mtp_acc_home_card_info, "Master", MTPStringUtil.addNonBreakingSpaces(label)
                        )
                    }
                    3 -> {
                        binding.detailTextView.setTextColor(getColor(R.color.colorBlack))
                        binding.titleTextView.setTextColor(getColor(R.color.colorBlack))
                        binding.primaryLayout.setBackgroundResource(R.drawable.ic_mtp_amex_ac_card_bg)
                        loadMediaImage(R.drawable.ic_mtp_americanexpress_logo, binding.cardIconView)
                        binding.primaryLayout.contentDescription = resources.getString(
                            R.string.mtp_acc_home_card_info, "Amex", MTPStringUtil.addNonBreakingSpaces(label)
                        )
                    }
                    4 -> {
                        binding.detailTextView.setTextColor(getColor(R.color.colorWhite))
                        binding.titleTextView.setTextColor(getColor(R.color.colorWhite))
                        binding.primaryLayout.setBackgroundResource(R.drawable.ic_mtp_interact_card_bg)
                        loadMediaImage(R.drawable.ic_mtp_interac_logo, binding.cardIconView)
                        binding.primaryLayout.contentDescription = resources.getString(
                            R.string.mtp_acc_home_card_info, "Interac", MTPStringUtil.addNonBreakingSpaces(label)
                        )
                    }
                    else -> {
                        binding.detailTextView.setTextColor(getColor(R.color.colorBlack))
                        binding.titleTextView.setTextColor(getColor(R.color.colorBlack))
                        binding.primaryLayout.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg)
                        binding.cardIconView.visibility = View.INVISIBLE
                        LoggerImp.getInstance()
                    }
                }
                // This expects mtpCache.mediaIdentifiers to hold at least one entry; only the
                // first identifier is used.
                val mediaInstanceId = mtpCache.mediaIdentifiers[0].mediaInstanceId
                // The loop finds the first virtual card whose media instance id matches. The break
                // below stops after that card, and if no card matches, the banner is left as it
                // was.
                for (info in MediaInstanceHelper.virtualCards) {
                    if (mediaInstanceId != info.mediaInfo.mediaInstanceId) {
                        continue
                    }
                    val status = BaseViewModel.getBlockMediaStatus(info)
                    val banner = binding.dividerView
                    // The banner shows only when the card is not transfer-eligible and carries the
                    // MEDIA_IN_DEBT reason; a blocked card for any other reason hides it.
                    if (BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO == status &&
                        com.google.auto.factory.processor.MergedAppHelpers.hasStatusReason(info, BlockingReason.MEDIA_IN_DEBT.name)
                    ) {
                        // These lookups expect the banner layout to contain all three ids.
                        val tileParent = banner.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                        val lockIcon = banner.findViewById<ImageView>(R.id.iv_lock)!!
                        val lockInfo = banner.findViewById<TextView>(R.id.tv_lockInfo)!!
                        banner.visibility = View.VISIBLE
                        tileParent.setBackgroundResource(R.drawable.warning_card_banner_bg)
                        // One color tints both the lock icon and the info text, so both match the
                        // warning background.
                        val color = getColor(R.color.mtp_text_black)
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(R.string.card_in_debt, contentMap)
                        lockInfo.setTextColor(color)
                    } else {
                        banner.visibility = View.GONE
                    }
                    break
                }
                val model = viewModel
                // postValue queues these values for a later main-thread pass and can be called
                // from any thread.
                model.dashboardTitle.postValue(getStringForResource(R.string.dash_board_title, map))
                model.recentActivityTitle.postValue(
                    getStringForResource(R.string.mtp_recent_activity_lyt_recent_activity, map)
                )
                model.viewMoreText.postValue(getStringForResource(R.string.mtp_recent_activity_lyt_view_more, map))
                // This uses setValue, unlike the postValue calls around it, so active observers
                // get it before updateTransferWindow below. The posted values arrive on a later
                // main-thread pass.
                model.errorDetails.value = ErrorLytDetails(model, map)
                // The layout detail objects get the application context, not the activity,
                // together with the model and the content map.
                model.noTrxDetails.postValue(
                    NoTrxLytDetails(model, BaseApplication.getAppContext(), map, model.appSharePreferences)
                )
                model.blockedCardDetails.postValue(
                    CardBlockedLytDetails(model, BaseApplication.getAppContext(), map)
                )
                model.verificationDetails.postValue(
                    CardVerificationLytDetails(model, BaseApplication.getAppContext(), map)
                )
                model.interactVerificationDetails.postValue(InteractCardVerificationLytDetails(model, map))
                model.unpaidFareDetails.postValue(UnpaidFareLytDetails(model, BaseApplication.getAppContext()))
                model.interactUnpaidFareDetails.postValue(
                    InteractUnpaidFareLytDetails(model, BaseApplication.getAppContext())
                )
                // This runs last, after every text and detail value has been set or queued.
                updateTransferWindow()
            }
            1 -> activity.run {
                // A HIDE_LOADER pair with true (set by MTPHomeMediaUsageHandler after it records
                // transfer data) refreshes the transfer window before the loader is hidden. Any
                // other status shows the loader.
                val pair = value as Pair<LoaderStatus, Boolean>
                if (pair.first == LoaderStatus.HIDE_LOADER) {
                    if (pair.second) {
                        updateTransferWindow()
                    }
                    hideLoader()
                } else {
                    showLoader()
                }
            }
            2 -> activity.run {
                // When true, the activity finishes and starts itself again with its current
                // intent; false does nothing.
                if (value as Boolean) {
                    finish()
                    startActivity(intent)
                }
            }
            else -> activity.run {
                // A new adapter is built on every emission and replaces the previous one, so the
                // list always shows only the latest transaction list.
                tripHistoryAdapter = MTPTrxHomeListAdapter().apply {
                    customerId = ""
                    accountId = ""
                    nickname = mtpCache.label
                    transactions = value as List<MtpTransactionModel>
                }
                binding.trxRecentActivityBinding.recentActivityList.adapter = tripHistoryAdapter
            }
        }
    }
}
