/*
 * Turns a list of card data models into card tiles for a RecyclerView, using two layouts chosen by
 * mediaType. onCreateViewHolder inflates one item layout and stores each sub-view in the holder's
 * lateinit fields. onBindViewHolder then fills either the vc section or the emv section, sets the
 * status banner, the background and the content descriptions, and shows the transfer-window
 * Compose view only when the banner is hidden. Callers must set cardModels, activity and
 * sharedPreferences before any bind; brandingInfoByCategory is optional. The branding picked at
 * bind time is kept on the holder, where onViewAttachedToWindow reloads it and onClick publishes
 * it before notifying the shared itemClickListener.
 */
package com.fenlenor.presto.android.consumerapp.landingpage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView


import com.google.android.material.imageview.ShapeableImageView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.buildTransferWindowDetails
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.welratra.ImageDownloader
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingInfo
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus
import com.fenlenor.presto.android.consumerapp.transferWindow.setDashboardTransferContent
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

import java.util.Locale

/**
 * Uses a single view type, so every position gets the same inflated layout. Each bind must set
 * every visibility it relies on, because holders are recycled between cards.
 */
class LandingPageCardRecyclerViewAdapter : RecyclerView.Adapter<LandingPageCardRecyclerViewAdapter.RecyclerViewHolder>() {

    /**
     * Receives the adapter position that RecyclerViewHolder.onClick reports.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Must be non-null before the RecyclerView asks for a count or binds a row, because
     * getItemCount and onBindViewHolder both dereference it with !! and throw NullPointerException
     * on null. Positions index into it directly.
     */
    var cardModels: ArrayList<LandingPageCardDataModel>? = null

    /**
     * Keyed by the normalized category names produced in onBindViewHolder (for example "Senior"),
     * not by the raw description. When it is null, every vc card gets the default background and
     * opacity 0.
     */
    var brandingInfoByCategory: Map<String, CardBrandingInfo>? = null
    /**
     * Serves as the Context for resources, colors and dimensions, and supplies claimsMap for
     * banner text. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var activity: LandingPageActivity
    /**
     * Read only for the "languageselect" key, which chooses the currency formatter in the vc
     * branch.
     */
    lateinit var sharedPreferences: AppSharePreferences

    companion object {
        /**
         * Lives in the companion object, so all adapter instances share it, and assigning it from
         * one adapter replaces it for all of them. Holders check it for null on each click.
         */
        var itemClickListener: ItemClickListener? = null

        /**
         * Creates a rounded background drawable with semi-transparent black background
         * @param context The context for accessing resources
         * @param opacity Opacity value between 0.0 (transparent) and 1.0 (opaque)
         * @return GradientDrawable with rounded corners and semi-transparent background, or null for zero opacity
         */
        @JvmStatic
        fun createRoundedBackground(context: Context, opacity: Float): GradientDrawable? {
            // Only an exact 0f returns null. Assigning that null as a view background removes any
            // pill a recycled view still carries. Values are not clamped: opacity 1.5 gives 382,
            // and shl 24 keeps only the low byte 0x7E, so the alpha becomes about 49%.
            if (opacity == 0f) {
                return null
            }

            // Convert 8dp to pixels for corner radius
            val cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context.resources.displayMetrics
            )

            // Alpha from the opacity, combined with black
            val alpha = (opacity * 255).toInt() shl 24
            // Masking to the low 24 bits keeps only RGB, which is all zero for black, so the alpha
            // byte alone decides the color. Worked example: opacity 0.8 gives (0.8 * 255).toInt()
            // = 204 = 0xCC, shifted to 0xCC000000. ORed with 0, that is black at 80%; it is
            // negative as an Int, which is the normal signed ARGB form.
            val blackColor = Color.parseColor("#000000") and 0x00FFFFFF
            val backgroundColor = alpha or blackColor

            // Create rounded rectangle drawable
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // The corner radius is in pixels, converted from 8dp with the current display density.
            drawable.cornerRadius = cornerRadius
            drawable.setColor(backgroundColor)

            return drawable
        }
    }

    /**
     * Throws if cardModels is still null when the RecyclerView first queries the count.
     */
    override fun getItemCount(): Int {
        return this.cardModels!!.size
    }

    /**
     * Runs in three stages. First the banner state, then the content of the vc or emv section,
     * then the transfer window, whose visibility depends on the banner result set earlier. Every
     * path sets cardBlockedLayout to VISIBLE or GONE and shows exactly one of vcCardLayout and
     * emvLayout, so state from a previously bound card does not decide what shows.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {


        val viewHolder = holder

        val nicknameConcessionTextGroup = viewHolder.nicknameConcessionGroup
        val emvLayout = viewHolder.emvLayout
        val cardImage = viewHolder.cardBackground
        val vcCardLayout = viewHolder.vcCardLayout
        val vcConcessionTypeText = viewHolder.vcConcessionTypeText


        val cardBlockedParentLayout = viewHolder.lockCardParent

        val lockIcon = viewHolder.lockIcon
        val lockInfo = viewHolder.lockInfoText

        val cardBlockedLayout = viewHolder.cardBlockedView


        val appSharedPref = sharedPreferences
        // Indexes directly with the adapter position, so cardModels must not shrink between notify
        // calls and binding.
        val cardDataModel = cardModels!![position]

        var accessibilityMessage: String?
        val buttonText = activity.getResources().getString(R.string.Button)

        // Case-insensitive, so "crdnc" also takes the vc branch. Kotlin's nullable String.equals
        // returns false for a null mediaType, so any other value, including null, takes the emv
        // branch.
        if (cardDataModel.mediaType.equals("CRDNC", ignoreCase = true)) {

            run {
                // Banner selection uses two levels: first bMediaWithTransferEligibleStatus, then
                // mediaBlockingReason compared with enum names ignoring case. Under
                // NO_BLOCKING_REASON an unmatched reason hides the banner. A null status is not
                // equal, so it falls to the outer else, where the banner is always shown.
                if (BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON == cardDataModel.bMediaWithTransferEligibleStatus) {
                    if (BlockingReason.MEDIA_LOCKED.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        cardBlockedLayout.visibility = View.VISIBLE
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.warning_card_banner_bg)


                        val color = activity.getColor(R.color.mtp_text_black)
                        loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                        // The same color tints the icon drawable through setColorFilter and the
                        // banner text, so both match the background. Black is used on
                        // warning_card_banner_bg and white on blocked or approved backgrounds.
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.your_card_is_locked, activity.claimsMap
                        )

                        lockInfo.setTextColor(color)

                    } else if (BlockingReason.MEDIA_REFUND_PROCESSING.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        // MEDIA_REFUND_PROCESSING also appears in the outer else branch with
                        // different text. Under NO_BLOCKING_REASON it shows
                        // ladning_refund_rejected with the ic_rejected icon; under any other
                        // status it shows landing_refund_review.
                        cardBlockedLayout.visibility = View.VISIBLE
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.blocked_card_banner_bg)


                        val color = activity.getColor(R.color.colorWhite)
                        loadImageIntoView(R.drawable.ic_rejected, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.ladning_refund_rejected, activity.claimsMap
                        )

                        lockInfo.setTextColor(color)

                    } else if (BlockingReason.CUSTOMER_INTIIATED_LOCK.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        // Shows the same your_card_is_locked text as MEDIA_LOCKED, but with the
                        // blocked background and white tint instead of the warning background and
                        // black tint.
                        cardBlockedLayout.visibility = View.VISIBLE
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.blocked_card_banner_bg)

                        val color = activity.getColor(R.color.colorWhite)
                        loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.your_card_is_locked, activity.claimsMap
                        )
                        lockInfo.setTextColor(color)
                    } else if (BlockingReason.NOT_ACTIVATED.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        cardBlockedLayout.visibility = View.VISIBLE
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.warning_card_banner_bg)


                        val color = activity.getColor(R.color.mtp_text_black)
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.card_not_activated, activity.claimsMap
                        )
                        lockInfo.setTextColor(color)


                    } else {
                        // Any other reason under NO_BLOCKING_REASON, including null, hides the
                        // banner. That lets the transfer window be considered at the end of the
                        // bind.
                        cardBlockedLayout.visibility = View.GONE
                    }
                } else {
                    // Set once for this whole branch: whichever reason matches, including none, a
                    // banner is shown.
                    cardBlockedLayout.visibility = View.VISIBLE

                    if (BlockingReason.MEDIA_REFUND.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        val color = activity.getColor(R.color.colorWhite)
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.approved_card_banner_bg)
                        loadImageIntoView(R.drawable.ic_accepted_white, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.landing_refund_approved, activity.claimsMap
                        )
                        lockInfo.setTextColor(color)
                    } else if (BlockingReason.MEDIA_REFUND_PROCESSING.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                        val color = activity.getColor(R.color.colorWhite)
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text =
                            getStringForResource(R.string.landing_refund_review, activity.claimsMap)
                        lockInfo.setTextColor(color)
                    } else if (BlockingReason.MEDIA_IN_DEBT.name.equals(
                            cardDataModel.mediaBlockingReason, true
                        )
                    ) {
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.warning_card_banner_bg)

                        val color = activity.getColor(R.color.mtp_text_black)
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text =
                            getStringForResource(R.string.card_in_debt, activity.claimsMap)
                        lockInfo.setTextColor(color)
                    } else {
                        // Fallback for every reason not matched above, including a null reason:
                        // the blocked background with blocked_from_travel text.
                        cardBlockedParentLayout.setBackgroundResource(R.drawable.blocked_card_banner_bg)

                        val color = activity.getColor(R.color.colorWhite)
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.blocked_from_travel, activity.claimsMap
                        )
                        lockInfo.setTextColor(color)
                    }
                }
            }


            // Only hides the label. The concession text is still assigned below, and nothing in
            // this method sets the label back to VISIBLE.
            if (Util.isLargeFontScale(activity)) {
                vcConcessionTypeText.visibility = View.GONE
            }



            val deviceMatchedIndicator = viewHolder.deviceMatchedIndicator
            val prestoImage = viewHolder.prestoImage
            val googlePayImage = viewHolder.googlePayImage
            val vcFareText = viewHolder.vcBalanceText
            vcCardLayout.visibility = View.VISIBLE
            emvLayout.visibility = View.GONE
            vcConcessionTypeText.text =
                Util.getConcessionLabel(activity, cardDataModel.description)
            viewHolder.vcNicknameText.text = cardDataModel.nickName
            // This raw value is replaced by the formatted currency text at the language check
            // below, before the content descriptions read vcFareText.text.
            vcFareText.text = cardDataModel.mbBalance

            // Resolve branding category from card description and apply background image + opacity
            val cardDescription = cardDataModel.description

            var brandingCategory: String? = null
            if (!TextUtils.isEmpty(cardDescription)) {
                // Matching is exact and case-sensitive. Worked examples: "Personne âgée" becomes
                // "Senior", and "Post Secondary St" becomes "Post Secondary 1". "Post Secondaire
                // 1" and "Étudiant postsecondaire 1" map to different categories. Any description
                // not listed yields null, which selects the default background with opacity 0.
                brandingCategory = when (cardDescription) {
                    "Post Secondaire 1", "Post Secondary St", "Post Secondary 1" -> "Post Secondary 1"

                    "Senior", "Personne âgée" -> "Senior"

                    "Post Secondary Student 1", "Étudiant postsecondaire 1" -> "Post Secondary Student 1"

                    "Student", "Étudiant" -> "Student"

                    "PS1", "Étudiant PS1" -> "PS1"

                    "Adult", "Adulte" -> "Adult"

                    "Child", "Enfant" -> "Child"

                    "Jeune", "Youth" -> "Youth"

                    else -> null
                }
            }
            // Stays 0 unless branding is found, and 0 makes createRoundedBackground return null,
            // so the fare, label group and logo get no pill.
            var textBackgroundOpacity = 0f

            // TextUtils.isEmpty treats null as empty, so past this check brandingCategory is
            // non-null for the !! below.
            if (brandingInfoByCategory != null && !TextUtils.isEmpty(brandingCategory)) {
                val brandingInfo = brandingInfoByCategory?.get(brandingCategory!!)
                // Stored even when the lookup returned null, so a missing entry clears branding
                // left on the holder by an earlier card. onViewAttachedToWindow and onClick read
                // this value.
                viewHolder
                    .brandingInfo = brandingInfo
                brandingInfo?.let {
                    ImageDownloader.setCardBackground(it, cardImage)
                    // Kept when the configured opacity cannot be parsed
                    textBackgroundOpacity = 0.8f

                    // A null textBackgroundOpacity gives 0, so no pills. Otherwise its string form
                    // is parsed, for example "0.5" becomes 0.5. The value is not clamped here, so
                    // "1.5" reaches createRoundedBackground unchanged.
                    try {
                        if (it.textBackgroundOpacity != null) {
                            textBackgroundOpacity =
                                it.textBackgroundOpacity.toString().toFloat()
                        } else {
                            textBackgroundOpacity = 0f
                        }


                    } catch (ignored: NumberFormatException) {
                    }

                } ?: run {
                    // Keep default PRESTO background when no branding is cached for the card category.
                    cardImage.setImageResource(R.drawable.landing_page_presto_background_layout)
                }
            } else {

                // Cleared so that the attach reload and click publishing do not use branding from
                // the card this holder showed before.
                viewHolder.brandingInfo = null
                // Default PRESTO background
                cardImage.setImageResource(R.drawable.landing_page_presto_background_layout)
            }

            // Apply semi-transparent rounded background programmatically
            val dp = activity.getResources().getDisplayMetrics().density
            // Converts 7dp to pixels, truncating after adding 0.4. At density 2.625: 7 * 2.625 =
            // 18.375, plus 0.4 is 18.775, which gives 18px. At density 3 the result is 21px.
            val padding = (7 * dp + 0.4f).toInt()

            //background color for views - fare text
            vcFareText.background = createRoundedBackground(activity, textBackgroundOpacity)
            // Padding is applied even when the background is null, so the text keeps the same
            // position whether or not a pill is drawn.
            vcFareText.setPadding(padding, padding, padding, padding)
            //background color for views - nickname and concession text group
            nicknameConcessionTextGroup.background =
                createRoundedBackground(activity, textBackgroundOpacity)
            nicknameConcessionTextGroup.setPadding(padding, padding, padding, padding)
            //background color for views - prestoImage
            prestoImage.background = createRoundedBackground(activity, textBackgroundOpacity)
            prestoImage.setPadding(padding, padding, padding, padding)

            // The formatted text feeds both HTML formatters below and, through vcFareText.text,
            // the content descriptions.
            val origBalText = Util.formatCentsAsCurrency(cardDataModel.mbBalance.toString())

            // Reads the preference four times and compares case-insensitively, so "FR" also
            // matches. The four listed language codes get formatCurrencyHtmlNoSup; every other
            // value gets formatCurrencyHtml.
            if (!appSharedPref.getString("languageselect").equals("fr", true) &&
                !appSharedPref.getString("languageselect").equals("it", true) &&
                !appSharedPref.getString("languageselect").equals("pt", true) &&
                !appSharedPref.getString("languageselect").equals("es", true)
            ) {
                vcFareText.text = Util.formatCurrencyHtml(activity, origBalText)
            } else {
                vcFareText.text = Util.formatCurrencyHtmlNoSup(activity, origBalText)
            }

            // The alert icon shows only when both isThirdPartyTappingDevice and
            // isGoogleWalletEligible are false.
            if (cardDataModel.isThirdPartyTappingDevice || cardDataModel.isGoogleWalletEligible) {
                deviceMatchedIndicator.visibility = View.GONE
            } else {
                deviceMatchedIndicator.visibility = View.VISIBLE
                loadImageIntoView(
                    R.drawable.ic_notification_alert,
                    deviceMatchedIndicator
                )
            }

            // The badge is visible exactly when isGoogleWalletEligible is false. If both flags are
            // false, the alert indicator and the badge both show.
            if (cardDataModel.isGoogleWalletEligible) {
                googlePayImage.visibility = View.GONE
            } else {
                googlePayImage.visibility = View.VISIBLE

                // Apply rounded background with opacity to Google Wallet image
                googlePayImage.background =
                    createRoundedBackground(activity, textBackgroundOpacity)
                // Recomputes the same 7dp padding as above, so the badge matches the other pills.
                val dp = activity.getResources().getDisplayMetrics().density
                val padding = (7 * dp + 0.4f).toInt()
                googlePayImage.setPadding(padding, padding, padding, padding)

                loadImageIntoView(R.drawable.ic_google_badge_round, googlePayImage)
            }
            // Read from the visibility just set, so it always equals !isGoogleWalletEligible.
            // Worked example: isGoogleWalletEligible false makes the badge VISIBLE, so
            // isGpayEligible is true and the ..._in_google_wallet_cd or
            // ..._not_in_google_wallet_cd strings are chosen.
            val isGpayEligible = googlePayImage.visibility == View.VISIBLE
            // Content description depends on nickname, tapping device and Google Wallet badge
            if (cardDataModel.nickName != null && !cardDataModel.nickName!!.isEmpty()) {
                if (cardDataModel.isThirdPartyTappingDevice) {
                    accessibilityMessage =
                        if (isGpayEligible) {
                            activity.getResources().getString(
                                R.string.landing_page_vc_card_in_google_wallet_cd,
                                cardDataModel.nickName, cardDataModel.description, vcFareText.text
                            )
                        } else {
                            activity.getString(
                                R.string.landing_page_vc_card_without_google_wallet_cd,
                                cardDataModel.nickName, cardDataModel.description, vcFareText.text
                            )
                        }
                    // buttonText is appended directly, with no separator added here, so any
                    // spacing must come from the string resources.
                    vcCardLayout.contentDescription = accessibilityMessage + buttonText
                } else {
                    accessibilityMessage =
                        if (isGpayEligible) {
                            activity.getResources().getString(
                                R.string.landing_page_vc_card_not_in_google_wallet_cd,
                                cardDataModel.nickName, cardDataModel.description, vcFareText.text
                            )
                        } else {
                            activity.getString(
                                R.string.landing_page_vc_card_without_google_wallet_cd,
                                cardDataModel.nickName, cardDataModel.description, vcFareText.text
                            )
                        }
                    vcCardLayout.contentDescription = accessibilityMessage + buttonText
                }
            } else {
                if (cardDataModel.isThirdPartyTappingDevice) {
                    accessibilityMessage =
                        if (isGpayEligible) {
                            activity.getResources().getString(
                                R.string.landing_page_vc_card_in_google_wallet_cd_without_nickname,
                                cardDataModel.description, vcFareText.text
                            )
                        } else {
                            activity.getString(
                                R.string.landing_page_vc_card_in_google_wallet_cd_without_nickname_2,
                                cardDataModel.description, vcFareText.text
                            )
                        }
                    vcCardLayout.contentDescription = accessibilityMessage + buttonText
                } else {
                    accessibilityMessage =
                        if (isGpayEligible) {
                            activity.getResources().getString(
                                R.string.landing_page_vc_card_not_in_google_wallet_cd_without_nickname,
                                cardDataModel.description, vcFareText.text
                            )
                        } else {
                            activity.getString(
                                R.string.landing_page_vc_card_in_google_wallet_cd_without_nickname_2,
                                cardDataModel.description, vcFareText.text
                            )
                        }
                    vcCardLayout.contentDescription = accessibilityMessage + buttonText
                }
            }

            // The logo's background and padding were already set with the fare pill, so only the
            // drawable is loaded here.
            loadImageIntoView(R.drawable.ic_presto_landing_page, prestoImage)

        } else {
            // Only two cases show a banner in this branch. The first needs status
            // BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO together with reason MEDIA_IN_DEBT. The second
            // needs a HOTLISTED mediaStatus with one of four reasons. Anything else hides the
            // banner, which leaves the transfer window check open.
            if (BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO == cardDataModel.bMediaWithTransferEligibleStatus
                && BlockingReason.MEDIA_IN_DEBT.name.equals(
                    cardDataModel.mediaBlockingReason, true
                )
            ) {
                cardBlockedLayout.visibility = View.VISIBLE
                cardBlockedParentLayout.setBackgroundResource(R.drawable.warning_card_banner_bg)

                val color = activity.getColor(R.color.mtp_text_black)
                loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                lockIcon.setColorFilter(color)
                lockInfo.text = getStringForResource(
                    R.string.card_in_debt, activity.claimsMap
                )
                lockInfo.setTextColor(color)
            } else if (MediaStatus.HOTLISTED.name.equals(
                    cardDataModel.mediaStatus, true
                ) && (BlockingReason.FAILED_TOO_MANY_INSPECTIONS.name.equals(
                    cardDataModel.mediaBlockingReason,
                    true
                ) || BlockingReason.CHARGEBACK_FRAUD.name.equals(
                    cardDataModel.mediaBlockingReason,
                    true
                ) || BlockingReason.BACK_OFFICE_OVERRIDE.name.equals(
                    cardDataModel.mediaBlockingReason,
                    true
                ) || BlockingReason.SUSPECTED_COUNTERFEIT.name.equals(
                    cardDataModel.mediaBlockingReason,
                    true
                ))
            ) {
                cardBlockedLayout.visibility = View.VISIBLE
                cardBlockedParentLayout.setBackgroundResource(R.drawable.blocked_card_banner_bg)

                val color = activity.getColor(R.color.colorWhite)
                loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                lockIcon.setColorFilter(color)
                lockInfo.text = getStringForResource(
                    R.string.your_card_is_locked, activity.claimsMap
                )
                lockInfo.setTextColor(color)
            } else {
                cardBlockedLayout.visibility = View.GONE
            }
            // Declared var because it is replaced by its last four characters below, and that
            // shortened value is what the content descriptions receive.
            var cardPan = cardDataModel.mediaPAN
            val emvConcessionTypeTV = viewHolder.emvConcessionText
            val emvMaskedPan = viewHolder.maskedPanText
            val emvNickname = viewHolder.emvNicknameText
            val emvBrandImage = viewHolder.emvBrandImage

            emvLayout.visibility = View.VISIBLE
            vcCardLayout.visibility = View.GONE
            // Cleared for every card in this branch, so the attach reload never draws branded art
            // over the scheme background, and a click publishes null.
            viewHolder.brandingInfo = null
            emvNickname.text = cardDataModel.nickName
            // A PAN shorter than four characters makes substring throw. When the PAN is null, the
            // masked text is cleared and cardPan stays null for the content
            // descriptions.
            if (cardPan != null) {
                // Only the last four digits are shown and used in the content descriptions
                cardPan = cardPan.substring(cardPan.length - 4)
                // Worked example: a 16-character PAN gives substring(12), the last four
                // characters, which fill the bullets template.
                emvMaskedPan.text = activity.getString(
                    R.string.mtp_home_card_bullets,
                    cardPan
                )
            } else {
                emvMaskedPan.text = ""
            }
            emvConcessionTypeTV.text =
                Util.getConcessionLabel(activity, cardDataModel.description)
            // Reset to VISIBLE on each bind because the unknown-scheme path sets it INVISIBLE, and
            // holders are reused.
            emvBrandImage.visibility = View.VISIBLE
            val scheme = cardDataModel.scheme
            if (scheme != null) {
                // Each known scheme sets the text color of the nickname, masked PAN and
                // concession, then the card background, the brand image with its description, and
                // the layout's content description with a brand literal. An unknown or null scheme
                // only hides the brand image. INVISIBLE keeps its space in the layout, unlike
                // GONE.
                when (scheme) {
                    "OPENP_INTR" -> {
                        emvNickname.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorWhite)
                        )
                        emvMaskedPan.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorWhite)
                        )
                        emvConcessionTypeTV.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorWhite)
                        )


                        emvBrandImage.setContentDescription(activity.getString(R.string.contactless_details_intracImage))

                        cardImage.setImageResource(R.drawable.landing_page_interac_card_background)
                        loadImageIntoView(R.drawable.ic_interac_landing_page, emvBrandImage)
                        // With a nickname, landing_page_emv_card_cd gets the nickname, the brand
                        // literal and the last four characters. Without one, the _without_nickname
                        // variant gets only the brand and those characters. buttonText is appended
                        // in both cases.
                        if (cardDataModel.nickName != null && !cardDataModel.nickName!!
                                .isEmpty()
                        ) {
                            emvLayout.setContentDescription(
                                activity.getResources()
                                    .getString(
                                        R.string.landing_page_emv_card_cd,
                                        cardDataModel.nickName, "Interac", cardPan
                                    ) + buttonText
                            )
                        } else {
                            emvLayout.setContentDescription(
                                activity.getResources().getString(
                                    R.string.landing_page_emv_card_cd_without_nickname,
                                    "Interac", cardPan
                                ) + buttonText
                            )
                        }
                    }

                    "OPENP_AMEX" -> {
                        // This scheme uses black text over its background, while the OPENP_INTR
                        // and OPENP_VISA branches use white.
                        emvNickname.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorBlack)
                        )
                        emvMaskedPan.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorBlack)
                        )
                        emvConcessionTypeTV.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorBlack)
                        )

                        cardImage.setImageResource(R.drawable.landing_page_amex_background)

                        emvBrandImage.setContentDescription(activity.getString(R.string.contactless_details_americanexpressImage))
                        loadImageIntoView(R.drawable.ic_amex_landing_page, emvBrandImage)
                        if (cardDataModel.nickName != null && !cardDataModel.nickName!!
                                .isEmpty()
                        ) {
                            emvLayout.setContentDescription(
                                activity.getResources()
                                    .getString(
                                        R.string.landing_page_emv_card_cd,
                                        cardDataModel.nickName, "Amex", cardPan
                                    ) + buttonText
                            )
                        } else {
                            emvLayout.setContentDescription(
                                activity.getResources().getString(
                                    R.string.landing_page_emv_card_cd_without_nickname,
                                    "Amex", cardPan
                                ) + buttonText
                            )
                        }
                    }

                    "OPENP_VISA" -> {
                        // White text, the same as the OPENP_INTR branch.
                        emvNickname.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorWhite)
                        )
                        emvMaskedPan.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorWhite)
                        )
                        emvConcessionTypeTV.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorWhite)
                        )
                        cardImage.setImageResource(R.drawable.landing_page_visa_background_layout)

                        emvBrandImage.setContentDescription(activity.getString(R.string.contactless_details_visaImage))

                        loadImageIntoView(R.drawable.ic_visa_landing_page, emvBrandImage)
                        if (cardDataModel.nickName != null && !cardDataModel.nickName!!
                                .isEmpty()
                        ) {
                            emvLayout.setContentDescription(
                                activity.getResources()
                                    .getString(
                                        R.string.landing_page_emv_card_cd,
                                        cardDataModel.nickName, "Visa", cardPan
                                    ) + buttonText
                            )
                        } else {
                            emvLayout.setContentDescription(
                                activity.getResources().getString(
                                    R.string.landing_page_emv_card_cd_without_nickname,
                                    "Visa", cardPan
                                ) + buttonText
                            )
                        }
                    }

                    "OPENP_MAST" -> {
                        // Black text, the same as the OPENP_AMEX branch.
                        emvNickname.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorBlack)
                        )
                        emvMaskedPan.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorBlack)
                        )
                        emvConcessionTypeTV.setTextColor(
                            activity.getResources()
                                .getColor(R.color.colorBlack)
                        )

                        cardImage.setImageResource(R.drawable.landing_page_master_card_background)

                        emvBrandImage.setContentDescription(activity.getString(R.string.contactless_details_masterImage))
                        loadImageIntoView(R.drawable.ic_master_landing_page, emvBrandImage)
                        if (cardDataModel.nickName != null && !cardDataModel.nickName!!
                                .isEmpty()
                        ) {
                            emvLayout.setContentDescription(
                                activity.getResources()
                                    .getString(
                                        R.string.landing_page_emv_card_cd,
                                        cardDataModel.nickName, "Master", cardPan
                                    ) + buttonText
                            )
                        } else {
                            emvLayout.setContentDescription(
                                activity.getResources().getString(
                                    R.string.landing_page_emv_card_cd_without_nickname,
                                    "Master", cardPan
                                ) + buttonText
                            )
                        }
                    }

                    else -> emvBrandImage.visibility = View.INVISIBLE
                }
            } else {
                emvBrandImage.visibility = View.INVISIBLE
            }
        }

        // Transfer window content is only shown when no banner is displayed
        val transferWindowComposeView = viewHolder.transferWindowView
        // Reads the visibility just set by the banner logic above, so the banner must be decided
        // before this check runs.
        if (cardBlockedLayout.visibility == View.GONE) {
            // Covers the helper lookups, the time calculations and the Compose call. Any Exception
            // thrown by them hides the view instead of failing the bind.
            try {
                // Get mediaId based on card type
                val mediaId =
                    if (cardModels?.get(position)?.mediaType.equals("CRDNC", ignoreCase = true)) {
                        cardModels?.get(position)?.consumerProductId ?: ""
                    } else {
                        cardModels?.get(position)?.accountID ?: ""
                    }

                // Get instance lookup data

                val instanceLookup = MediaInstanceHelper.instanceLookup

                // Get instance data
                val paymentMethodsData = MediaInstanceHelper.paymentMethodsMap

                // Get complete transfer window details
                val transferDetails =
                    buildTransferWindowDetails(mediaId, instanceLookup, paymentMethodsData)

                // Both timestamps must be non-empty strings before any progress is computed.
                // Otherwise the view is hidden.
                if (transferDetails.activationTime.isNotEmpty() && transferDetails.expiryTime.isNotEmpty()) {
                    // Calculate progress percentage
                    val progressInfo = calculateTimeProgress(
                        transferDetails.activationTime,
                        transferDetails.expiryTime
                    )

                    // Only a fraction in (0, 1] shows the window. Worked examples: 0 is hidden,
                    // 0.5 is shown, 1.0 is shown, and 1.2 is hidden.
                    if (progressInfo.first > 0 && progressInfo.first <= 1.0) {
                        // Show the transfer window layout
                        transferWindowComposeView.visibility = View.VISIBLE

                        // Format expiry time for display
                        val timeRemaining = formatTimeUntilExpiry(
                            transferDetails.expiryTime
                        )
                        // Receives the expiry as a formatted time, the whole progress pair, the
                        // agency drawable and name from the details, and the remaining-time text.
                        setDashboardTransferContent(
                            viewHolder.transferWindowView,
                            Util.formatUtcToTime(transferDetails.expiryTime),
                            progressInfo,
                            transferDetails.transitAgencyDrawable,
                            transferDetails.transitAgencyName,
                            timeRemaining
                        )

                    } else {
                        // Hide when progress is outside the window
                        transferWindowComposeView.visibility = View.GONE
                    }
                } else {
                    // Hide if no data
                    transferWindowComposeView.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Hide on any error
                e.message
                // The exception is not rethrown or logged; it only leads to the hidden view.
                transferWindowComposeView.visibility = View.GONE
            }
        } else {
            // Hide when a card banner is shown
            transferWindowComposeView.visibility = View.GONE
        }

    }

    /**
     * viewType is ignored because the adapter has a single layout. Each findViewById uses !! or a
     * cast, so a missing id or a different view type throws here, at inflation time, rather than
     * later during a bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.landing_page_card_item_layout, parent, false)

        val viewHolder = RecyclerViewHolder(view)
        // The whole item root forwards taps to the holder, which reports its own position.
        view.setOnClickListener(viewHolder)

        viewHolder.transferWindowView = view.findViewById<View>(R.id.dashboard_transfer_window) as ComposeView
        viewHolder.vcCardLayout = view.findViewById<ConstraintLayout>(R.id.vc_card_cl)!!
        viewHolder.vcNicknameText = view.findViewById<TextView>(R.id.vcNickNameTextView)!!
        viewHolder.vcConcessionTypeText = view.findViewById<TextView>(R.id.vcFoncessionTypeTextView)!!
        viewHolder.vcBalanceText = view.findViewById<TextView>(R.id.vcBalanceTextView)!!
        viewHolder.deviceMatchedIndicator = view.findViewById<ImageView>(R.id.deviceIDMatchedIndicatorImageView)!!
        viewHolder.googlePayImage = view.findViewById<ImageView>(R.id.googlePayImageView)!!
        viewHolder.emvLayout = view.findViewById<ConstraintLayout>(R.id.emv_cl)!!
        viewHolder.maskedPanText = view.findViewById<TextView>(R.id.maskedPanTextView)!!
        viewHolder.emvNicknameText = view.findViewById<TextView>(R.id.emvNicknameTextView)!!
        viewHolder.emvConcessionText = view.findViewById<TextView>(R.id.emvConcessionTypeTV)!!
        viewHolder.emvBrandImage = view.findViewById<ImageView>(R.id.emvcardBrandImageView)!!
        viewHolder.prestoImage = view.findViewById<ImageView>(R.id.vcPrestoImgView)!!
        viewHolder.cardBackground = view.findViewById<ShapeableImageView>(R.id.cardTileBackground)!!


        viewHolder.cardBlockedView = view.findViewById<View>(R.id.cardBlockedUI)!!
        // The banner's icon, text and parent are looked up inside cardBlockedView, so their ids
        // resolve within that subtree.
        viewHolder.lockIcon = viewHolder.cardBlockedView.findViewById<ImageView>(R.id.iv_lock)!!
        viewHolder.lockInfoText = viewHolder.cardBlockedView.findViewById<TextView>(R.id.tv_lockInfo)!!
        viewHolder.lockCardParent = viewHolder.cardBlockedView.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!

        viewHolder.nicknameConcessionGroup =
            view.findViewById<LinearLayout>(R.id.nicknameConsessionTextGroup)!!
        return viewHolder
    }

    /**
     * Runs on each attach, including just after a bind, so for a branded vc card setCardBackground
     * can run both at bind and at attach. The image URL is picked by the default Locale's
     * language, not by the "languageselect" preference used for currency.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        val rvHolder = holder
        val cardImageView = rvHolder.cardBackground

        val brandingInfo: CardBrandingInfo? = rvHolder.brandingInfo
        val selectedCardImage: String?

        if (Locale.getDefault().language == "fr") {
            // Any language other than "fr" uses the English URL. A null brandingInfo, or a null
            // media entry, gives a null URL.
            selectedCardImage = brandingInfo?.mediaInfoFrench?.url
        } else {
            selectedCardImage = brandingInfo?.mediaInfoEnglish?.url
        }

        // Nothing is enqueued when the chosen URL is null or empty. Otherwise the branded image is
        // loaded as bind loads it, with the branding's opacity.
        if (!selectedCardImage.isNullOrEmpty()) {
            // A non-empty URL can only come through a non-null brandingInfo in the safe-call chain
            // above, so the !! holds here.
            ImageDownloader.setCardBackground(brandingInfo!!, cardImageView)
        }

    }



    /**
     * Every lateinit field is assigned in onCreateViewHolder before any bind. Only brandingInfo
     * changes per bind.
     */
    class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {


        //Reloadable Card
        lateinit var vcCardLayout: ConstraintLayout
        lateinit var vcNicknameText: TextView
        lateinit var vcConcessionTypeText: TextView
        lateinit var vcBalanceText: TextView
        lateinit var deviceMatchedIndicator: ImageView
        lateinit var googlePayImage: ImageView
        /**
         * Receives the same rounded pill and padding as the fare text in the vc branch.
         */
        lateinit var nicknameConcessionGroup: LinearLayout


        //EMV Card
        lateinit var emvLayout: ConstraintLayout
        lateinit var emvNicknameText: TextView
        lateinit var emvConcessionText: TextView
        lateinit var maskedPanText: TextView
        lateinit var emvBrandImage: ImageView
        /**
         * Used by the vc branch for the logo and its pill, even though it is declared under the
         * EMV fields.
         */
        lateinit var prestoImage: ImageView

        /**
         * Set at bind time: the category branding for vc cards that have one, and null for emv
         * cards and for uncategorized or unmatched vc cards.
         */
        var brandingInfo: CardBrandingInfo? = null



        //Transfer Window
        lateinit var transferWindowView: ComposeView

        //card blocked UI
        lateinit var cardBlockedView: View
        /**
         * Its drawable and tint change with each banner state.
         */
        lateinit var lockIcon: ImageView
        lateinit var lockInfoText: TextView

        lateinit var cardBackground: ShapeableImageView
        /**
         * Its background drawable is swapped between the warning, blocked and approved banner
         * drawables.
         */
        lateinit var lockCardParent: ConstraintLayout

        /**
         * Publishes this holder's branding to MediaInstanceHelper.cardBranding before notifying
         * the listener, so the listener can read it. bindingAdapterPosition is
         * RecyclerView.NO_POSITION (-1) while the item is pending removal, and it is passed on as
         * is.
         */
        override fun onClick(view: View) {
            if (itemClickListener != null) {
                MediaInstanceHelper.cardBranding = brandingInfo
                itemClickListener!!.onItemClick(bindingAdapterPosition)
            }

        }
    }
}
