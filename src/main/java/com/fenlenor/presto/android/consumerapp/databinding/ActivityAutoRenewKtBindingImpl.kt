/*
 * Binds the auto-renew screen's views to six nullable values: auto-renew on, card blocked, paused,
 * terms accepted, setup done, and the commute plan details. The public constructor fills a 35-slot
 * view array through sIncludes and sViewsWithIds, casts each slot into a field, and then calls
 * invalidateAll. Each setter stores its value, ORs its own bit into mDirtyFlags under a lock,
 * notifies and requests a rebind. executeBindings takes and clears those bits, derives each
 * visibility, title and gravity, and writes only to views whose bit mask is dirty. It then runs
 * the included paused-details binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.CommutePlanDetails
import java.util.Calendar

open class ActivityAutoRenewKtBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    primaryButton: Button,
    subtitleText: TextView,
    endIcon: ImageView,
    closeIcon: ImageView,
    ivTransitAgencyLogo: ImageView,
    ivNoTransitPass: ImageView,
    ivAutRenewEndDateError: ImageView,
    optionsLayout: LinearLayout,
    pausedDetailsBinding: LayoutPausedMdpDetailsBinding,
    detailsLayout: LinearLayout,
    cancelLayout: LinearLayout,
    passesCard: CardView,
    selectTransitAgencyLayout: LinearLayout,
    autorenewCancelLayout: LinearLayout,
    infoCard: CardView,
    personalDetailsLayout: ConstraintLayout,
    statusText: TextView,
    payByCard: CardView,
    recyclerView: RecyclerView,
    recyclerViewPayByOptions: RecyclerView,
    scrollView: NestedScrollView,
    noTransitPassLayout: LinearLayout,
    ivStaRightArrow: ImageView,
    cardNameText: TextView,
    concessionText: TextView,
    gPayValidationText: TextView,
    noTransitPassMsg: TextView,
    autRenewEndDateErrorMessage: TextView,
    termsConditions: TextView,
    selectTransitAgencyText: TextView,
    dontWantAutoRenew: TextView,
    noteText: TextView,
    errorText: TextView
) : ActivityAutoRenewKtBinding(
    bindingComponent, root, primaryButton, subtitleText, endIcon, closeIcon,
    ivTransitAgencyLogo, ivNoTransitPass, ivAutRenewEndDateError, optionsLayout,
    pausedDetailsBinding, detailsLayout, cancelLayout, passesCard,
    selectTransitAgencyLayout, autorenewCancelLayout, infoCard, personalDetailsLayout,
    statusText, payByCard, recyclerView, recyclerViewPayByOptions,
    scrollView, noTransitPassLayout, ivStaRightArrow, cardNameText,
    concessionText, gPayValidationText, noTransitPassMsg, autRenewEndDateErrorMessage,
    termsConditions, selectTransitAgencyText, dontWantAutoRenew, noteText, errorText
) {
    // mapBindings walks the root view and returns 35 slots, one per view index. The include at
    // slot 15 is described by sIncludes, and slots 16 to 34 are placed by sViewsWithIds. The
    // resulting array goes to the private constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds))

    // Each slot is cast to the type of the matching parameter, so slot numbers and parameter order
    // must agree. For example, slot 0 is the NestedScrollView root and slot 15 is the included
    // LayoutPausedMdpDetailsBinding. A mismatched index fails here with a ClassCastException.
    private constructor(bindingComponent: DataBindingComponent?, root: View, b: Array<Any?>) : this(
        bindingComponent, root,
        b[14] as Button, b[33] as TextView, b[30] as ImageView, b[1] as ImageView, b[25] as ImageView,
        b[10] as ImageView, b[22] as ImageView, b[2] as LinearLayout,
        b[15] as LayoutPausedMdpDetailsBinding, b[20] as LinearLayout, b[32] as LinearLayout,
        b[6] as CardView, b[8] as LinearLayout, b[13] as LinearLayout, b[4] as CardView,
        b[24] as ConstraintLayout, b[11] as TextView, b[12] as CardView, b[27] as RecyclerView,
        b[31] as RecyclerView, b[0] as NestedScrollView, b[28] as LinearLayout, b[23] as ImageView,
        b[29] as TextView, b[7] as TextView, b[17] as TextView, b[18] as TextView, b[26] as TextView,
        b[5] as TextView, b[9] as TextView, b[34] as TextView, b[3] as TextView, b[21] as TextView
    ) {
        // Registers the included paused-details binding as contained by this one, before any
        // binding pass runs.
        setContainedBinding(layoutPausedMdpDetails)
        // Clears the tag on slots 0 through 14, including the root at slot 0. setRootTag then
        // marks the root with this binding.
        for (i in 0..14) (b[i] as View).tag = null
        setRootTag(root)
        // The first pass starts with the full-rebind bit set, so every view below gets its initial
        // value.
        invalidateAll()
    }

    // Bit 0x1 marks the included layout, 0x2..0x40 the variables, 0x80 a full rebind.
    @JvmField
    var mDirtyFlags: Long = 0L

    // Bit 0x40 feeds only the 0xc0 mask, which hides ivGPay once setup is done. The bit is set
    // under the lock before requestRebind, so the scheduled pass sees it.
    final override fun setIsSetupDone(isSetupDone: Boolean?) {
        mIsSetupDone = isSetupDone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    // Bit 0x10 feeds the 0x90 mask (endDateLayout) and the 0xb0 mask (ivRemoveAutoRenewDate and
    // the end-date gravity).
    final override fun setIsTermsAccepted(isTermsAccepted: Boolean?) {
        mIsTermsAccepted = isTermsAccepted
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    // Bit 0x20 feeds the 0xb0 and 0xa0 masks: the end-date title, its content description, the
    // end-date card and the selected month-year text.
    final override fun setCommutePlanDetails(commutePlanDetails: CommutePlanDetails?) {
        mCommutePlanDetails = commutePlanDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    // Bit 0x4 feeds the 0x8c mask (setup button and pay-by label) and the 0x84 mask (paybyCV).
    final override fun setIsCardBlocked(isCardBlocked: Boolean?) {
        mIsCardBlocked = isCardBlocked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    // Reading and zeroing mDirtyFlags inside one lock means a setter racing with this pass leaves
    // its bit for the next pass instead of losing it. All later tests use the local copy, which
    // also gathers extra branch bits along the way.
    final override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val pendingFlags = mDirtyFlags
            mDirtyFlags = 0L
            pendingFlags
        }
        // Each variable is read once, so every step in this pass works from the same snapshot even
        // if a setter runs meanwhile.
        val isAutoRenewOnValue: Boolean? = isAutoRenewOn
        val isCardBlockedValue: Boolean? = isCardBlocked
        val isPausedValue: Boolean? = isPaused
        val isTermsAcceptedValue: Boolean? = isTermsAccepted
        val commutePlanDetailsValue: CommutePlanDetails? = commutePlanDetails
        val isSetupDoneValue: Boolean? = isSetupDone

        val autoRenewOffVisibility: Int
        val pausedMdpDetailsVisibility: Int
        val autoRenewOnUnboxed: Boolean
        // 0x8a is rebind, isPaused and isAutoRenewOn together, because llTransitPasses depends on
        // both values. A change to isPaused alone therefore still unboxes autoRenewOnUnboxed for
        // that combined value.
        if ((dirtyFlags and 0x8aL) != 0L) {
            autoRenewOnUnboxed = safeUnbox(isAutoRenewOnValue)
            if ((dirtyFlags and 0x82L) != 0L) {
                dirtyFlags = dirtyFlags or (if (autoRenewOnUnboxed) 2048L else 1024L)
            }
            if ((dirtyFlags and 0x8aL) != 0L) {
                dirtyFlags = dirtyFlags or (if (autoRenewOnUnboxed) 536870912L else 268435456L)
            }
            val autoRenewFlags = dirtyFlags and 0x82L
            if (autoRenewFlags != 0L) {
                // When auto-renew is on, the paused-details include is VISIBLE and the
                // auto-renew-off views are GONE. When it is off, the reverse applies.
                // safeUnbox turns null into false.
                pausedMdpDetailsVisibility = if (autoRenewOnUnboxed) View.VISIBLE else View.GONE
                if (autoRenewFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (autoRenewOnUnboxed) 34359738368L else 17179869184L)
                }
                autoRenewOffVisibility = if (autoRenewOnUnboxed) View.GONE else View.VISIBLE
            } else {
                pausedMdpDetailsVisibility = View.VISIBLE
                autoRenewOffVisibility = View.VISIBLE
            }
        } else {
            autoRenewOnUnboxed = false
            pausedMdpDetailsVisibility = View.VISIBLE
            autoRenewOffVisibility = View.VISIBLE
        }

        // 0x8c is rebind, isPaused and isCardBlocked. A null isCardBlocked unboxes to false, which
        // leaves paybyCV VISIBLE.
        val cardBlockedFlags = dirtyFlags and 0x8cL
        val cardBlockedUnboxed: Boolean
        val cardUnblockedVisibility: Int
        if (cardBlockedFlags != 0L) {
            cardBlockedUnboxed = safeUnbox(isCardBlockedValue)
            if (cardBlockedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (cardBlockedUnboxed) 32768L else 16384L)
            }
            if ((dirtyFlags and 0x84L) != 0L) {
                dirtyFlags = dirtyFlags or (if (cardBlockedUnboxed) 131072L else 65536L)
            }
            cardUnblockedVisibility = if ((dirtyFlags and 0x84L) != 0L && cardBlockedUnboxed) View.GONE else View.VISIBLE
        } else {
            cardBlockedUnboxed = false
            cardUnblockedVisibility = View.VISIBLE
        }

        var pausedVisibility: Int
        // pausedVisibility is VISIBLE only when isPaused is true; a null value unboxes to false
        // and gives GONE. It drives pausedDetailsLayout and tvAutoRenewHeader.
        if ((dirtyFlags and 0x88L) != 0L) {
            val pausedUnboxed = safeUnbox(isPausedValue)
            if ((dirtyFlags and 0x10004088L) != 0L) {
                dirtyFlags = dirtyFlags or (if (pausedUnboxed) 0x200000000L else 0x100000000L)
            }
            pausedVisibility = if (!pausedUnboxed) View.GONE else View.VISIBLE
        } else {
            pausedVisibility = View.VISIBLE
        }

        val termsAcceptedFlags = dirtyFlags and 0x90L
        var termsAcceptedUnboxed: Boolean
        val termsAcceptedVisibility: Int
        // endDateLayout is shown only after the terms are accepted; a null value counts as not
        // accepted.
        if (termsAcceptedFlags != 0L) {
            termsAcceptedUnboxed = safeUnbox(isTermsAcceptedValue)
            if (termsAcceptedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (termsAcceptedUnboxed) 0x200L else 0x100L)
            }
            termsAcceptedVisibility = if (termsAcceptedUnboxed) View.VISIBLE else View.GONE
        } else {
            termsAcceptedVisibility = View.VISIBLE
            termsAcceptedUnboxed = false
        }

        val planFlags = dirtyFlags and 0xb0L
        val endDateContentDescription: String?
        val fixedDiscountVisibility: Int
        val notFixedDiscount: Boolean
        val endDateTitle: String?
        val underlineTitle: Boolean
        val fixedDiscount: Boolean
        // A null commutePlanDetails counts as not fixed discount. In that case the end-date card
        // is GONE and the title uses the mdp_details strings.
        if (planFlags != 0L) {
            fixedDiscount = if (commutePlanDetailsValue != null) {
                commutePlanDetailsValue.isFixedDiscount
            } else {
                false
            }
            if (planFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (fixedDiscount) 2097152L else 1048576L)
            }
            val titleFlags = dirtyFlags and 0xa0L
            // The title strings are computed only when the details or a full rebind are dirty
            // (0xa0). When only isTermsAccepted changed, they stay null and the 0xa0 block below
            // is skipped.
            if (titleFlags != 0L) {
                underlineTitle = !fixedDiscount
                if (titleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (fixedDiscount) 2155880448L else 1077940224L)
                }
                endDateTitle = if (fixedDiscount) {
                    tvAutoRenewEndDate.resources.getString(R.string.auto_renew_end_date)
                } else {
                    tvAutoRenewEndDate.resources.getString(R.string.mdp_details)
                }
                endDateContentDescription = tvAutoRenewEndDate.resources.getString(
                    if (fixedDiscount) R.string.auto_renew_end_date_accessibility else R.string.mdp_details_accessibility
                )
                // fixedDiscountVisibility controls autoRenewEndDateCard, which is VISIBLE only for
                // a fixed-discount plan.
                fixedDiscountVisibility = if (fixedDiscount) View.VISIBLE else View.GONE
            } else {
                endDateContentDescription = null
                endDateTitle = null
                fixedDiscountVisibility = View.VISIBLE
                underlineTitle = false
            }
            notFixedDiscount = !fixedDiscount
            if ((dirtyFlags and 0xb0L) != 0L) {
                dirtyFlags = dirtyFlags or (if (!fixedDiscount) 0x8000000L else 0x4000000L)
            }
        } else {
            endDateContentDescription = null
            endDateTitle = null
            underlineTitle = false
            fixedDiscountVisibility = View.VISIBLE
            fixedDiscount = false
            notFixedDiscount = false
        }

        val setupFlags = dirtyFlags and 0xc0L
        val setupPendingVisibility: Int
        // ivGPay is VISIBLE until setup is done; a null isSetupDone unboxes to false and keeps it
        // visible.
        if (setupFlags != 0L) {
            val setupDoneUnboxed = safeUnbox(isSetupDoneValue)
            if (setupFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (setupDoneUnboxed) 33554432L else 16777216L)
            }
            setupPendingVisibility = if (setupDoneUnboxed) View.GONE else View.VISIBLE
        } else {
            setupPendingVisibility = View.VISIBLE
        }

        // When the card is unblocked or auto-renew is off (the branch bits set above), the inner
        // choice is its own expression (its own flag bits): GONE while paused, VISIBLE otherwise,
        // for the combined visibilities below, even when isPaused itself was not dirty.
        var notPausedVisibility = 0
        // 0x4000 is set at the card-blocked step when the card is not blocked, and 0x10000000 is
        // set at the auto-renew step when auto-renew is off. If the card is blocked and auto-renew
        // is on, neither bit is set and notPausedVisibility stays 0. Both combined values below
        // then take GONE anyway.
        if ((dirtyFlags and 0x10004000L) != 0L) {
            val pausedUnboxed = safeUnbox(isPausedValue)
            if ((dirtyFlags and 0x10004088L) != 0L) {
                dirtyFlags = dirtyFlags or (if (pausedUnboxed) 0x200000000L else 0x100000000L)
            }
            notPausedVisibility = if (pausedUnboxed) View.GONE else View.VISIBLE
        }

        var fixedDiscountTermsVisibility: Int
        // 0x4000000 is set when the plan is fixed discount, and 0x100000 when it is not, so this
        // runs whenever the plan step ran. Only the fixed-discount case uses the terms value:
        // ivRemoveAutoRenewDate is GONE until the terms are accepted.
        if ((dirtyFlags and 0x4100000L) != 0L) {
            termsAcceptedUnboxed = safeUnbox(isTermsAcceptedValue)
            if ((dirtyFlags and 0x90L) != 0L) {
                dirtyFlags = dirtyFlags or (if (termsAcceptedUnboxed) 0x200L else 0x100L)
            }
            val discountFlags = dirtyFlags and 0x4000000L
            if (discountFlags != 0L) {
                if (discountFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (!termsAcceptedUnboxed) 524288L else 262144L)
                }
                fixedDiscountTermsVisibility = if (!termsAcceptedUnboxed) View.GONE else View.VISIBLE
            } else {
                fixedDiscountTermsVisibility = View.VISIBLE
            }
        } else {
            fixedDiscountTermsVisibility = View.VISIBLE
        }

        // The paused-unblocked views are GONE while the card is blocked. Otherwise they follow
        // notPausedVisibility.
        val pausedUnblockedFlags = dirtyFlags and 0x8cL
        // 8 is View.GONE. For example, a blocked card gives GONE; an unblocked card while paused
        // gives GONE; an unblocked card while not paused gives VISIBLE.
        val pausedUnblockedVisibility = if (pausedUnblockedFlags != 0L) {
            if (cardBlockedUnboxed) 8 else notPausedVisibility
        } else {
            0
        }
        val gravityFlags = dirtyFlags and 0xb0L
        // Two overrides apply here. A fixed-discount plan forces START gravity. A plan that is not
        // fixed discount always hides ivRemoveAutoRenewDate. Trace: not fixed discount with terms
        // not accepted gives GONE and END. Fixed discount with terms not accepted gives GONE and
        // START. Fixed discount with terms accepted gives VISIBLE and START.
        if (gravityFlags != 0L) {
            if (fixedDiscount) {
                termsAcceptedUnboxed = true
            }
            if (notFixedDiscount) {
                fixedDiscountTermsVisibility = View.GONE
            }
        } else {
            fixedDiscountTermsVisibility = View.VISIBLE
            termsAcceptedUnboxed = false
        }
        val noAutoRenewFlags = dirtyFlags and 0x8aL
        // The paused-without-auto-renew layout is GONE while auto-renew is on. Otherwise it
        // follows notPausedVisibility.
        val pausedWithoutAutoRenewVisibility = if (noAutoRenewFlags != 0L) {
            // Trace: auto-renew on gives GONE. Auto-renew off while paused gives GONE. Auto-renew
            // off while not paused gives VISIBLE.
            if (autoRenewOnUnboxed) 8 else notPausedVisibility
        } else {
            0
        }

        // From here on, each view is written only when its own mask is dirty, and every mask
        // includes the 0x80 full-rebind bit. Views whose inputs did not change keep whatever they
        // last showed.
        if (pausedUnblockedFlags != 0L) {
            btnAutoRenewSetupOrManage.visibility = pausedUnblockedVisibility
            tvPayBy.visibility = pausedUnblockedVisibility
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            ivGPay.visibility = setupPendingVisibility
        }
        if ((dirtyFlags and 0x90L) != 0L) {
            endDateLayout.visibility = termsAcceptedVisibility
        }
        if ((dirtyFlags and 0x84L) != 0L) {
            paybyCV.visibility = cardUnblockedVisibility
        }
        // Auto-renew on shows the included paused-details root and hides payby and tvOptional;
        // auto-renew off does the reverse.
        if ((dirtyFlags and 0x82L) != 0L) {
            layoutPausedMdpDetails.root.visibility = pausedMdpDetailsVisibility
            payby.visibility = autoRenewOffVisibility
            tvOptional.visibility = autoRenewOffVisibility
        }
        if (noAutoRenewFlags != 0L) {
            llTransitPasses.visibility = pausedWithoutAutoRenewVisibility
        }
        if (gravityFlags != 0L) {
            ivRemoveAutoRenewDate.visibility = fixedDiscountTermsVisibility
            tvAutoRenewEndDate.gravity = if (termsAcceptedUnboxed) Gravity.START else Gravity.END
        }
        if ((dirtyFlags and 0x88L) != 0L) {
            pausedDetailsLayout.visibility = pausedVisibility
            tvAutoRenewHeader.visibility = pausedVisibility
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                tvAutoRenewEndDate.contentDescription = endDateContentDescription
            }
            if (fixedDiscount) {
                tvAutoRenewEndDate.text = getStringForResource(R.string.auto_renew_end_date, ViewAdapter.iconMap)
            } else {
                tvAutoRenewEndDate.text = getStringForResource(R.string.mdp_details, ViewAdapter.iconMap)
            }
            // Inside this block endDateTitle is always non-null, so the SpannableString is what
            // the text ends up as. It is underlined only when the plan is not fixed discount.
            if (endDateTitle != null) {
                val underlinedTitle = SpannableString(endDateTitle)
                if (underlineTitle) {
                    // The underline spans the whole title.
                    underlinedTitle.setSpan(UnderlineSpan(), 0, endDateTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvAutoRenewEndDate.text = underlinedTitle
            }
            autoRenewEndDateCard.visibility = fixedDiscountVisibility
            // The month-year text is written only when isEndDateRequired is true and renewEndDate
            // is set. Otherwise the view keeps its previous text.
            val endDateRequired: Boolean? = if (commutePlanDetailsValue != null) {
                commutePlanDetailsValue.isEndDateRequired
            } else {
                null
            }
            when (endDateRequired) {
                true -> {
                    val months = tvSelectedAutoRenewEndDate.resources.getStringArray(R.array.month_array_autorenew)
                    val renewEndDate = commutePlanDetailsValue?.renewEndDate
                    if (renewEndDate != null) {
                        // Calendar.MONTH counts from 0, so the month array is indexed directly by
                        // it. A Calendar with MONTH 2 shows months[2], then "-", then the YEAR
                        // value.
                        tvSelectedAutoRenewEndDate.text = months[renewEndDate.get(Calendar.MONTH)] + "-" + renewEndDate.get(Calendar.YEAR)
                    }
                }
                false, null -> {}
            }
        }
        // The included binding's own pending changes are applied after this binding's views.
        executeBindingsOn(layoutPausedMdpDetails)
    }

    // The binding reports pending work if any local bit is set or the included binding has pending
    // work. The lock covers only the read of mDirtyFlags.
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutPausedMdpDetails.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Assigning 128 (0x80) replaces any partial bits with the full-rebind bit, which every view
    // mask contains. The included binding is invalidated as well, so the next pass refreshes both.
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        layoutPausedMdpDetails.invalidateAll()
        requestRebind()
    }

    // Only local field 0, the included paused-details binding, is observed. Any other id reports
    // no change.
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAgency(`object` as LayoutPausedMdpDetailsBinding?, fieldId)
        }
        return false
    }

    // Field id 0 sets bit 0x1. No view mask in executeBindings tests 0x1, but the bit makes
    // hasPendingBindings true, so a pass runs and reaches executeBindingsOn.
    private fun onChangeAgency(AgencyBinding: LayoutPausedMdpDetailsBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Bit 0x2 feeds the 0x82 mask (paused-details root, payby, tvOptional) and the 0x8a mask
    // (llTransitPasses).
    final override fun setIsAutoRenewOn(isAutoRenewOn: Boolean?) {
        mIsAutoRenewOn = isAutoRenewOn
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    // Bit 0x8 feeds the 0x88 mask (pausedDetailsLayout and tvAutoRenewHeader) and both combined
    // visibilities through notPausedVisibility.
    final override fun setIsPaused(isPaused: Boolean?) {
        mIsPaused = isPaused
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    companion object {
        /**
         * The include is registered under parent slot 2, optionsLayout, and its root lands in slot
         * 15 of the 35-slot array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(35)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                2,
                arrayOf(
                    "layout_paused_mdp_details"
                ),
                intArrayOf(15),
                intArrayOf(R.layout.layout_paused_mdp_details)
            )
            // These ids place views into slots 16 through 34, after the tagged views in slots 0 to
            // 15.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.personalDetails, 16)
            sViewsWithIds.put(R.id.tvCardName, 17)
            sViewsWithIds.put(R.id.tvConcession, 18)
            sViewsWithIds.put(R.id.ll_g_pay_validation, 19)
            sViewsWithIds.put(R.id.llAutoRenewSelectTransitAgency, 20)
            sViewsWithIds.put(R.id.tvselecttransitagency, 21)
            sViewsWithIds.put(R.id.ivTransitAgencyLogo, 22)
            sViewsWithIds.put(R.id.staRightArrow, 23)
            sViewsWithIds.put(R.id.noTransitPassLayout, 24)
            sViewsWithIds.put(R.id.ivNoTransitPass, 25)
            sViewsWithIds.put(R.id.tvNoTransitPassMsg, 26)
            sViewsWithIds.put(R.id.recycler_view, 27)
            sViewsWithIds.put(R.id.rlErrorAutRenewEndDate, 28)
            sViewsWithIds.put(R.id.tvAutRenewEndDateErrorMessage, 29)
            sViewsWithIds.put(R.id.ivAutRenewEndDateError, 30)
            sViewsWithIds.put(R.id.recyclerViewPayByOptions, 31)
            sViewsWithIds.put(R.id.llAutorenewCancel, 32)
            sViewsWithIds.put(R.id.dontwantautorenew, 33)
            sViewsWithIds.put(R.id.tvTermsConditions, 34)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variable that is set by id.
        val variableSet = true
        return variableSet
    }
}
