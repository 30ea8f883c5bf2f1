/*
 * One click listener handles several buttons on the virtual card detail screen, and the integer
 * `action` chosen at construction decides what a tap does. Codes 0 to 5 cover language choice,
 * save to phone, lost card, two lock/unlock variants and nickname editing. Any other code is a
 * refund request. Every branch reads or changes state held on the shared `info` object and its
 * `parentActivity`, such as views, media status, view models and loaders. The nickname flow keeps
 * no field of its own: the edit button's visible text carries whether the user is in edit mode or
 * done mode.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import callbacks.CompletionCallback
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias
import com.fenlenor.presto.android.consumerapp.compose.composables.ConfirmDialog
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM

/**
 * The same listener type is built once per button, each with its own `action` code. Any code
 * outside 0 to 5, including negatives, falls into the refund branch at the end of `onClick`.
 */
class VirtualCardClickListener(
    public val info: VirtualCardDetailInfo,
    public val action: Int
) : View.OnClickListener {
    /**
     * Dispatches on `action`. The clicked `view` is only used for its context when starting the
     * lost card screen.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Builds a language picker dialog. The English row gets code 0 and the French row
                // code 1, and each `LanguageClickListener` receives the dialog so it can act on it
                // after a choice.
                val langDialog = Dialog(info.requireActivity())
                langDialog.setContentView(R.layout.dialog_select_language)
                // The `!!` throws if the dialog layout lacks either text view id.
                val tvEnglish: TextView = langDialog.findViewById<TextView>(R.id.tv_english)!!
                val tvFrench: TextView = langDialog.findViewById<TextView>(R.id.tv_french)!!
                val window = langDialog.window
                // Listeners are wired and the dialog is shown only when the dialog has a window.
                // With a null window the tap does nothing visible.
                if (window != null) {
                    val wlp = window.attributes
                    wlp.gravity = Gravity.CENTER
                    window.attributes = wlp
                    langDialog.setCancelable(true)
                    tvEnglish.setOnClickListener(
                        LanguageClickListener(
                            info,
                            langDialog,
                            0
                        )
                    )
                    tvFrench.setOnClickListener(
                        LanguageClickListener(
                            info,
                            langDialog,
                            1
                        )
                    )
                    langDialog.show()
                }
            }
            1 -> {
                // Save to phone logs an analytics event with a null third argument before any work
                // starts.
                info.logAnalyticsEvent(
                    info.getString(R.string.Google_Save_to_phone),
                    info.getString(R.string.Virtual_Card_Detail_Info),
                    null
                )
                // The loader is shown first. Card details are fetched only when `mediaInstances`
                // is non-null, keyed by its `dpan`.
                info.parentActivity.showLoading()
                info.parentActivity.mediaInstances?.let {
                    info.parentActivity.viewModel.fetchCardDetails(info.parentActivity, it.dpan)
                }
            }
            2 -> {
                // Opens the lost card screen. It marks the screen as opened from the drawer and
                // passes the provisioning switch state as the locked flag.
                info.startActivity(
                    Intent(view.context, LostCardActivity::class.java)
                        .putExtra("isFromDrawer", true)
                        .putExtra("isCardLocked", info.isProvisioningChecked)
                )
            }
            3 -> {
                // Lock toggle driven by the parent activity's media status. A null status does
                // nothing. "ACTIVE" (any case) opens the lock dialog. "HOTLISTED" unlocks only
                // when the reason is the customer lock string, spelled exactly as compared here.
                // Any other status is ignored.
                info.parentActivity.mediaStatus?.let {
                    if ("ACTIVE".equals(info.parentActivity.mediaStatus, ignoreCase = true)) {
                        info.showCardLockDialog()
                    } else if ("HOTLISTED".equals(
                            info.parentActivity.mediaStatus,
                            ignoreCase = true
                        ) && "CUSTOMER_INTIIATED_LOCK".equals(info.parentActivity.statusReason, ignoreCase = true)
                    ) {
                        info.productsViewModel.unlockMedia();
                    }
                }
            }
            4 -> {
                // Same lock/unlock rules as code 3, but it reads `mediaStatus` and `statusReason`
                // from `info` instead of the parent activity.
                info.mediaStatus?.let {
                    if ("ACTIVE".equals(info.mediaStatus, ignoreCase = true)) {
                        info.showCardLockDialog()
                    } else if ("HOTLISTED".equals(
                            info.mediaStatus,
                            ignoreCase = true
                        ) && "CUSTOMER_INTIIATED_LOCK".equals(info.statusReason, ignoreCase = true)
                    ) {
                        info.productsViewModel.unlockMedia();
                    }
                }
            }
            5 -> {
                // Both labels are localized with `displayText`, and the button's current text is
                // compared against them. An empty label does nothing, and a label matching neither
                // string does nothing.
                val DONE = getStringForResource(R.string.done, info.displayText)
                val EDIT = getStringForResource(R.string.edit, info.displayText)
                val str = info.editButton.text.toString()

                if (!str.equals("")) {
                    // Enters edit mode. `str` was read before the label changes to DONE, so the
                    // DONE block below is not also run in this same click.
                    if (str.equals(EDIT)) {
                        info.nicknameEdit.background.setColorFilter(
                            info.resources.getColor(R.color.font_color_black),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        info.nicknameEdit.isEnabled = true
                        info.nicknameEdit.requestFocus()
                        // Places the caret after the last character. For "Work", the selection
                        // goes to index 4.
                        info.nicknameEdit.setSelection(info.nicknameEdit.text.toString().length)
                        val imm =
                            info.requireActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(info.nicknameEdit, InputMethodManager.SHOW_IMPLICIT)
                        info.clearButton.visibility = View.VISIBLE
                        // The field is cleared after the caret is placed, and the label switches
                        // to DONE so the next tap runs validation.
                        info.clearNicknameField()
                        info.editButton.text = DONE
                        info.editButton.contentDescription = DONE
                    }
                    // Leaving edit mode: the field is disabled and the clear button hidden before
                    // the text is validated.
                    if (str.equals(DONE)) {
                        info.nicknameEdit.isEnabled = false
                        info.clearButton.visibility = View.GONE
                        if (info.nicknameEdit != null) {
                            val inputMethodManager =
                                info.requireActivity().getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(
                                info.nicknameEdit.windowToken,
                                0
                            )
                            // Whitespace-only text counts as blank after trimming, so "   " takes
                            // the error path.
                            if (info.nicknameEdit.text.toString().trim().isEmpty()) {
                                val am = info.activity!!.getSystemService(
                                    Context.ACCESSIBILITY_SERVICE
                                ) as AccessibilityManager
                                val isAccessibilityEnabled = am.isEnabled
                                val isExploreByTouchEnabled = am.isTouchExplorationEnabled
                                // The screen content is hidden from the screen reader only when
                                // accessibility and touch exploration are both on. Otherwise only
                                // the inline error below is shown.
                                if (isAccessibilityEnabled && isExploreByTouchEnabled) {
                                    val scrollView = info.binding.scrollviewcarddetails
                                    scrollView.isEnabled = false
                                    // Hide the rest of the screen from the screen reader while the error is shown
                                    info.binding.statusBannerLayout.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    info.binding.cardDetailsLayout.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    info.binding.balanceValue.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    info.binding.fareTypeSection.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    info.binding.defaultTripLayout.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    info.binding.lockCardLayout.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    // The cast requires the host to be a
                                    // `VirtualCardDetailActivity`. The home/up button is disabled,
                                    // the title and its description cleared, and the tab layout
                                    // detached from its view pager, so the error is the only
                                    // reachable element.
                                    val activity = info.activity as VirtualCardDetailActivity
                                    if (activity.supportActionBar != null) {
                                        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                                        activity.supportActionBar!!.setHomeButtonEnabled(false)
                                        activity.setActionBarTitle("")
                                        activity.setActionBarDescription(null)
                                        activity.supportActionBar!!.customView?.importantForAccessibility =
                                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                        activity.tabLayout.setupWithViewPager(null)
                                        activity.tabLayout.importantForAccessibility =
                                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    }
                                }
                                // Shows the missing-nickname error against the container and edit
                                // field. Control then falls through to the block that keeps the
                                // field in edit mode.
                                info.requestFocus.showError(
                                    info.nicknameContainer,
                                    getStringForResource(R.string.Missing_Card_Nickname, info.displayText),
                                    info.activity,
                                    info.nicknameEdit,
                                    null
                                )
                            } else {
                                // `find()` succeeds if the pattern occurs anywhere in the text,
                                // not only as a full match. The text here is already known to be
                                // non-blank.
                                val pattern = info.nicknamePattern
                                val nickname = info.nicknameEdit.text.toString()
                                if (nickname.isEmpty() || pattern.matcher(nickname).find()) {
                                    // A found pattern gets the success border colour and black
                                    // text. Mutating the background first keeps the filter on this
                                    // drawable instance.
                                    if (!nickname.isEmpty() && pattern.matcher(nickname).find()) {
                                        info.nicknameClearLayout.visibility = View.GONE
                                        info.nicknameEdit.background.mutate()
                                        info.nicknameEdit.background.setColorFilter(
                                            info.resources.getColor(R.color.validation_success_edittext_border_color),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                        info.nicknameEdit.setTextColor(
                                            info.resources.getColor(
                                                R.color.font_color_black
                                            )
                                        )
                                    } else {
                                        info.nicknameClearLayout.visibility = View.GONE
                                        info.nicknameEdit.background.mutate()
                                        info.nicknameEdit.background.setColorFilter(
                                            info.resources.getColor(R.color.font_color_black),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                        info.nicknameEdit.setTextColor(
                                            info.resources.getColor(R.color.font_color_black)
                                        )
                                    }
                                    // Validation passed, so the UI goes back to the EDIT state:
                                    // clear controls are hidden and the keyboard dismissed before
                                    // the nickname is compared with the stored one.
                                    info.editButton.setText(EDIT)
                                    info.editButton.setContentDescription(EDIT)
                                    info.clearButton.visibility = View.GONE
                                    info.nicknameClearLayout.visibility = View.GONE
                                    inputMethodManager.hideSoftInputFromWindow(
                                        info.nicknameEdit.windowToken,
                                        0
                                    )
                                    // A changed nickname is sent only when the current media type
                                    // is "CRDNC" (any case). The method returns either way, so the
                                    // edit-mode block at the end is skipped.
                                    if (!info.isNicknameUnchanged()) {
                                        val parentActivity = info.parentActivity
                                        val customName = info.nicknameEdit.text.toString().trim()
                                        val nicknameEdit = info.nicknameEdit
                                        val mediaInstances = parentActivity.mediaInstances
                                        // Only contactless cards get their nickname saved here
                                        if (mediaInstances != null && mediaInstances.mediaType.equals("CRDNC", ignoreCase = true)) {
                                            parentActivity.showLoading()
                                            // The request holds the account id and a single media
                                            // entry: the current instance id, the trimmed name,
                                            // and primary set to false.
                                            val model = AddNickNameRequestModel()
                                            model.setAccountId(parentActivity.accountId)
                                            val list = ArrayList<Medias>()
                                            val medias = Medias()
                                            medias.setMediaInstanceId(parentActivity.mediaInstances!!.mediaInstanceId)
                                            medias.setCustomName(customName)
                                            medias.setPrimary(false)
                                            list.add(medias)
                                            model.setMedias(list)
                                            val logger: Logger = LoggerImp.getInstance()
                                            Gson().toJson(model)
                                            val viewModel: VCProductsVM = parentActivity.viewModel
                                            // The loader flag is set before the update call
                                            // starts. The call is given the update-media request,
                                            // two `VCProductsHandler`s built with codes 28 and 29,
                                            // and a `CompletionCallback` with 23.
                                            viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
                                            viewModel.collectApiCall(
                                                viewModel.remoteDataSource.atsDataSource.getUpdateMedia(model),
                                                VCProductsHandler(viewModel, 28),
                                                VCProductsHandler(viewModel, 29),
                                                CompletionCallback(23)
                                            )
                                            // `NickNameObserver` is attached to `ticketResult` for
                                            // the parent activity's lifecycle. It receives the
                                            // trimmed name and the edit field so it can react to
                                            // the update result.
                                            parentActivity.viewModel.ticketResult.observe(
                                                parentActivity,
                                                NickNameObserver(parentActivity, customName, nicknameEdit)
                                            )
                                        }
                                        return
                                    } else if (info.isNicknameUnchanged()) {
                                        //Unchanged Nickname
                                        info.nicknameEdit.background.clearColorFilter()
                                        info.nicknameEdit.backgroundTintList =
                                            info.resources.getColorStateList(R.color.colorWhite)
                                        return
                                    } else {
                                        // Same red styling as the invalid case, but the message
                                        // says the nickname already exists. It is written into
                                        // `balanceText`.
                                        info.nicknameClearLayout.visibility = View.VISIBLE
                                        info.nicknameEdit.background.mutate()
                                        info.nicknameEdit.background.setColorFilter(
                                            info.resources.getColor(R.color.validation_failed_border_text_color),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                        info.nicknameEdit.setTextColor(
                                            info.resources.getColor(R.color.validation_failed_border_text_color)
                                        )
                                        info.balanceText.setText(
                                            getStringForResource(R.string.nickname_exists, info.displayText)
                                        )
                                        return
                                    }
                                } else {
                                    // Pattern not found: the clear layout reappears, border and
                                    // text turn red, and the invalid-nickname message is written
                                    // into `balanceText`.
                                    info.nicknameClearLayout.visibility = View.VISIBLE
                                    info.nicknameEdit.background.mutate()
                                    info.nicknameEdit.background.setColorFilter(
                                        info.resources.getColor(R.color.validation_failed_border_text_color),
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                    info.nicknameEdit.setTextColor(
                                        info.resources.getColor(R.color.validation_failed_border_text_color)
                                    )
                                    info.balanceText.setText(
                                        getStringForResource(R.string.Invalid_Nickname, info.displayText)
                                    )
                                }
                            }
                            // Reached only after the blank error or the invalid-pattern error. The
                            // field stays enabled and focused and the label stays DONE, so the
                            // next tap validates again. The keyboard is still hidden.
                            info.nicknameEdit.isEnabled = true
                            info.nicknameEdit.requestFocus()
                            val imm =
                                info.requireActivity().getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                            imm.hideSoftInputFromWindow(info.nicknameEdit.windowToken, 0)
                            info.editButton.text = DONE
                            info.editButton.contentDescription = DONE
                        }
                    }
                }
            }
            else -> {
                // Refund branch: the refund monitoring event is logged on every tap before
                // anything is checked.
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.REQUEST_REFUND.name,
                    ScreenNameEnum.VirtualCardDetailActivity.name
                )
                var instance = MediaInstanceHelper.currentInstance
                var isPassesAvailable = false
                var selectedCardData = MediaInstanceHelper.getSelectedVirtualCard()
                // Passes count as available when the selected card's `passdata` keeps at least one
                // entry after dropping null or empty values. For example, `{a: "", b: null}`
                // filters to nothing and opens the refund screen, while `{a: "x"}` shows the
                // dialog. With no selected card the flag stays false.
                selectedCardData?.let {
                    val product = it.products
                    val passdata = product.passdata
                    val filtered = passdata.filterValues { !it.isNullOrEmpty() }
                    isPassesAvailable = filtered.isNotEmpty()
                }

                if (isPassesAvailable) {
                    // With passes present, the refund screen is not opened. Instead a confirm
                    // dialog is rendered into the binding's compose view.
                    val composeView = info.binding.composeView
                    val dialogMessage1 = info.getString(R.string.refund_dialog_title)
                    val dialogMessage2 = info.getString(R.string.refund_dialog_description)
                    val dialogQuantityButtonText = info.getString(R.string.refund_dialog_ok)
                    // The state starts as true, so the dialog is visible as soon as setContent
                    // runs. Either button clears it, so the next refund tap shows the dialog again.
                    val showDialog = mutableStateOf(true)
                    val cancelButtonListener = { showDialog.value = false }
                    val okButtonListener = { showDialog.value = false }

                    // `setContent` replaces whatever this compose view showed before. Reading
                    // `showDialog.value` inside the content means the dialog recomposes and
                    // disappears when either button sets it to false.
                    composeView.setContent {
                        ConfirmDialog(
                            enabled = showDialog.value,
                            title = dialogMessage1,
                            message = dialogMessage2,
                            confirmText = dialogQuantityButtonText,
                            onConfirmClick = okButtonListener,
                            onDismissClick = cancelButtonListener
                        )
                    }
                } else {
                    // No passes found: the refund request screen opens directly, with no
                    // confirmation step.
                    info.startActivity(Intent(info.requireActivity(), RequestRefundActivity::class.java))
                }
            }
        }

    }


}
