/*
 * Binds the MTP home screen to an MTPHomeViewModel. LiveData fields of the view model decide which
 * of eight included layouts are visible, what details each include receives, the subtitle text and
 * two click handlers. Every observed source has its own bit in dirtyFlags. onFieldChange,
 * setHomeViewModel and invalidateAll only set bits and ask for a rebind; executeBindings later
 * takes and clears those bits under the same lock, recomputes only the sections whose masks they
 * hit, and writes the results into the views. Each include binding is tied to this one at
 * construction and gets the same invalidation, lifecycle owner and execute pass.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeViewModel
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardBlockedLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardVerificationLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractCardVerificationLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails

/**
 * Receives the 24-slot array filled by mapBindings and passes the views with expressions or
 * includes to the base class by slot index. Slot 0 is the root ConstraintLayout, slots 6 to 13 are
 * the include bindings and the rest are plain views. The casts accept null, but the include
 * bindings are used directly further down, so each include must be present in the inflated layout.
 */
class ActivityMtpHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMtpHomeBinding(
    bindingComponent,
    root,
    bindings[1] as ImageView?,
    bindings[5] as View?,
    bindings[18] as ConstraintLayout?,
    bindings[4] as ConstraintLayout?,
    bindings[3] as ConstraintLayout?,
    bindings[21] as ImageView?,
    bindings[8] as LayoutMtpCardBlockedBinding?,
    bindings[9] as LayoutMtpCardVerificationBinding?,
    bindings[6] as LayoutMtpHomeErrorBinding?,
    bindings[10] as LayoutMtpInteracCardVerificationBinding?,
    bindings[12] as LayoutMtpInteracUnpaidDetailsBinding?,
    bindings[7] as LayoutMtpNoTrxHistoryBinding?,
    bindings[13] as LayoutMtpTrxRecentActivityBinding?,
    bindings[11] as LayoutMtpUnpaidDetailsBinding?,
    bindings[19] as TextView?,
    bindings[2] as TextView?,
    bindings[20] as TextView?
) {
    /**
     * Cached between binding passes. executeBindings creates this listener once and afterwards
     * only swaps the view model it holds, so secondaryLayout keeps the same listener instance
     * across rebinds.
     */
    var cardClickListener: OnClickListenerImpl? = null
    /**
     * Cached the same way as cardClickListener. It is attached to cardIconView and reused on every
     * pass in which the view model is non-null.
     */
    var landingClickListener: OnClickListenerImpl1? = null

    // Bits 0-30 track the observed fields, bit 31 the view model and bit 32 a full invalidation.
    var dirtyFlags: Long = -1L

    /**
     * Public entry point. mapBindings walks the inflated hierarchy once and fills 24 slots, using
     * includedLayouts for the includes and viewsWithIds for views found by id. The private
     * constructor then reads the views out of that array by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds)
    )

    init {
        // Clears the tags on the views that carry bindings, so the layout markers used while
        // mapping are not matched again.
        cardIconView.setTag(null)
        secondaryLayout.setTag(null)
        tertiaryLayout.setTag(null)
        // setContainedBinding makes each include a child of this binding. For that reason
        // hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all forward to
        // the same eight includes.
        setContainedBinding(cardBlockedBinding)
        setContainedBinding(cardVerificationBinding)
        setContainedBinding(homeErrorBinding)
        setContainedBinding(interacCardVerificationBinding)
        setContainedBinding(interacUnpaidDetailsBinding)
        setContainedBinding(noTrxHistoryBinding)
        setContainedBinding(trxRecentActivityBinding)
        setContainedBinding(unpaidDetailsBinding)
        (bindings[0] as ConstraintLayout).setTag(null)
        subtitleTextView.setTag(null)
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root)
        // Replaces the initial -1 with bit 32 alone. Every mask in executeBindings contains that
        // bit, so the first pass computes and applies everything.
        invalidateAll()
    }

    /**
     * Returns true if this binding has any dirty bit or if any include still has work. The own
     * check runs under the lock. The include checks run after the lock is released and stop at the
     * first include that has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (homeErrorBinding.hasPendingBindings()) {
            return true
        }
        if (noTrxHistoryBinding.hasPendingBindings()) {
            return true
        }
        if (cardBlockedBinding.hasPendingBindings()) {
            return true
        }
        if (cardVerificationBinding.hasPendingBindings()) {
            return true
        }
        if (interacCardVerificationBinding.hasPendingBindings()) {
            return true
        }
        if (unpaidDetailsBinding.hasPendingBindings()) {
            return true
        }
        if (interacUnpaidDetailsBinding.hasPendingBindings()) {
            return true
        }
        if (trxRecentActivityBinding.hasPendingBindings()) {
            return true
        }
        // Reached only when neither this binding nor any of the eight includes has pending work.
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so bits already pending are dropped. This does no harm
            // because bit 32 alone makes every section rerun. 4294967296 is 1 shl 32.
            dirtyFlags = 4294967296L
        }
        // Each include keeps its own dirty state, separate from this binding's dirtyFlags, so each
        // one is invalidated in turn.
        homeErrorBinding.invalidateAll()
        noTrxHistoryBinding.invalidateAll()
        cardBlockedBinding.invalidateAll()
        cardVerificationBinding.invalidateAll()
        interacCardVerificationBinding.invalidateAll()
        unpaidDetailsBinding.invalidateAll()
        interacUnpaidDetailsBinding.invalidateAll()
        trxRecentActivityBinding.invalidateAll()
        // Schedules a binding pass instead of binding inline.
        requestRebind()
    }

    /**
     * Called when a LiveData or Observable registered under localFieldId reports a change. Each id
     * from 0 to 30 maps to the bit 1 shl localFieldId. For example, id 6 (the unpaidFareDetails
     * LiveData) sets 64, and id 30 sets 1073741824. Only fieldId 0, the whole-object change, marks
     * the bit; a change to a single named property returns false and causes no rebind. Ids outside
     * 0..30 are ignored. A true result lets the base class request a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    // The OR keeps bits already set by other sources until executeBindings clears
                    // them all at once.
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }

            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }

            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }

            3 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }

            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16L
                }
                return true
            }

            5 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32L
                }
                return true
            }

            6 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                return true
            }

            7 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128L
                }
                return true
            }

            8 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 256L
                }
                return true
            }

            9 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 512L
                }
                return true
            }

            10 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1024L
                }
                return true
            }

            11 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2048L
                }
                return true
            }

            12 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4096L
                }
                return true
            }

            13 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8192L
                }
                return true
            }

            14 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16384L
                }
                return true
            }

            15 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32768L
                }
                return true
            }

            16 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 65536L
                }
                return true
            }

            17 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 131072L
                }
                return true
            }

            18 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 262144L
                }
                return true
            }

            19 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 524288L
                }
                return true
            }

            20 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1048576L
                }
                return true
            }

            21 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2097152L
                }
                return true
            }

            22 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4194304L
                }
                return true
            }

            23 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8388608L
                }
                return true
            }

            24 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16777216L
                }
                return true
            }

            25 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 33554432L
                }
                return true
            }

            26 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 67108864L
                }
                return true
            }

            27 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 134217728L
                }
                return true
            }

            28 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 268435456L
                }
                return true
            }

            29 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 536870912L
                }
                return true
            }

            30 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1073741824L
                }
                // The same pattern holds for every id: return false unless fieldId is 0, otherwise
                // set one bit and return true.
                return true
            }

            else -> return false
        }
    }

    /**
     * Forwards the owner to every include, so LiveData registered inside them follows the same
     * lifecycle. A null owner is forwarded as well.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.homeErrorBinding.setLifecycleOwner(lifecycleOwner)
        this.noTrxHistoryBinding.setLifecycleOwner(lifecycleOwner)
        this.cardBlockedBinding.setLifecycleOwner(lifecycleOwner)
        this.cardVerificationBinding.setLifecycleOwner(lifecycleOwner)
        this.interacCardVerificationBinding.setLifecycleOwner(lifecycleOwner)
        this.unpaidDetailsBinding.setLifecycleOwner(lifecycleOwner)
        this.interacUnpaidDetailsBinding.setLifecycleOwner(lifecycleOwner)
        this.trxRecentActivityBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Works in three phases. First it takes the dirty bits, then it computes each value whose
     * section mask is hit, registering or moving the LiveData and Observable observers as it goes.
     * Then it writes the values into the views and includes. Finally it runs each include's own
     * pending bindings.
     */
    override fun executeBindings() {
        // Takes a snapshot and clears the flags under the lock. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass, so it is not lost.
        var bindingFlags: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }

        val viewModel = mHomeViewModel
        // Each visibility below starts at 0 (View.VISIBLE) and each details value at null. The
        // apply phase tests the same mask as the section that computes each value, so a starting
        // value is only written when its section actually ran.
        var noTrxHistoryVisibility = 0
        var homeErrorVisibility = 0
        var blockedCardDetails: CardBlockedLytDetails? = null
        var interacCardVerificationVisibility = 0
        var interacUnpaidVisibility = 0
        var unpaidFareDetails: UnpaidFareLytDetails? = null
        var subtitleText: String? = null
        var interacCardVerificationDetails: InteractCardVerificationLytDetails? = null
        var landingListener: OnClickListenerImpl1? = null
        var cardListener: OnClickListenerImpl? = null
        var trxRecentActivityVisibility = 0
        var cardVerificationVisibility = 0
        var unpaidVisibility = 0
        var errorLytDetails: ErrorLytDetails? = null
        var cardBlockedVisibility = 0
        var interacUnpaidFareDetails: InteractUnpaidFareLytDetails? = null
        var cardVerificationDetails: CardVerificationLytDetails? = null
        var noTrxDetails: NoTrxLytDetails? = null

        // This is the union of every section mask below: bits 0-7, 9, 12, 14-23, 27, 28 and 30-32.
        // When none of those bits is set, the whole computation is skipped.
        if ((bindingFlags and 0x1D8FFD2FFL) != 0L) {
            // Bit 31 or bit 32 means the view model was replaced or everything was invalidated.
            // With a null view model both listeners stay null, and the apply step below then
            // clears both click listeners.
            if ((bindingFlags and 0x180000000L) != 0L && viewModel != null) {
                cardListener = cardClickListener
                if (cardListener == null) {
                    cardListener = OnClickListenerImpl()
                    cardClickListener = cardListener
                }
                // Pointing the reused listener at the current view model lets a replaced view
                // model take effect without creating a new listener object.
                cardListener.value = viewModel

                landingListener = landingClickListener
                if (landingListener == null) {
                    landingListener = OnClickListenerImpl1()
                    landingClickListener = landingListener
                }
                landingListener.instances = viewModel
            }

            // Each state section follows this pattern. Its mask is bits 31 and 32 plus the local
            // id of its own source; here 0x180000010 is bit 4, bit 31 and bit 32. So the section
            // reruns on a new view model, a full invalidation or a change of unpaidFareState.
            val unpaidStateFlags = bindingFlags and 0x180000010L
            if (unpaidStateFlags != 0L) {
                val unpaidFareState = viewModel?.unpaidFareState
                // Moves the id 4 observation onto the current LiveData. When the view model is
                // null, a null source is registered, which drops the previous observation.
                updateLiveDataRegistration(4, unpaidFareState)
                // safeUnbox turns a null Boolean into false. An unset value or a null view model
                // therefore hides the unpaid layout.
                val unpaidShown = ViewDataBinding.safeUnbox(unpaidFareState?.value)
                if (unpaidStateFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (unpaidShown) 1099511627776L else 549755813888L
                }
                // The hidden layout takes no space.
                unpaidVisibility = if (unpaidShown) View.VISIBLE else View.GONE
            }

            // Bit 5 tracks noHistoryState. True shows the no-history include; null or false gives
            // GONE.
            val noHistoryFlags = bindingFlags and 0x180000020L
            if (noHistoryFlags != 0L) {
                val noHistoryState = viewModel?.noHistoryState
                updateLiveDataRegistration(5, noHistoryState)
                val noHistoryShown = ViewDataBinding.safeUnbox(noHistoryState?.value)
                if (noHistoryFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (noHistoryShown) 281474976710656L else 140737488355328L
                }
                noTrxHistoryVisibility = if (noHistoryShown) View.VISIBLE else View.GONE
            }

            // Details sections watch two ids. 0x180000048 is bit 6 plus bit 3 (plus bits 31 and
            // 32). Bit 6 fires when the LiveData holds a new object, and bit 3 fires when the
            // object it holds reports a change. Either one pushes the current object into the
            // unpaid details include.
            if ((bindingFlags and 0x180000048L) != 0L) {
                val unpaidFareDetailsData = viewModel?.unpaidFareDetails
                updateLiveDataRegistration(6, unpaidFareDetailsData)
                // The value is cast to the details type. updateRegistration then moves the id 3
                // observation onto this object, or drops it when the value is null.
                unpaidFareDetails = unpaidFareDetailsData?.value as UnpaidFareLytDetails?
                updateRegistration(3, unpaidFareDetails)
            }

            // Bit 7 tracks emptyState, which sets the visibility of the home error include. True
            // shows it; null or false hides it.
            val emptyStateFlags = bindingFlags and 0x180000080L
            if (emptyStateFlags != 0L) {
                val emptyState = viewModel?.emptyState
                updateLiveDataRegistration(7, emptyState)
                val emptyShown = ViewDataBinding.safeUnbox(emptyState?.value)
                if (emptyStateFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (emptyShown) 17592186044416L else 8796093022208L
                }
                homeErrorVisibility = if (emptyShown) View.VISIBLE else View.GONE
            }

            // A null view model or an empty LiveData passes null text to the subtitle (the dashboard title).
            if ((bindingFlags and 0x180000200L) != 0L) {
                val cardDetailsState = viewModel?.dashboardTitle
                // Only the LiveData is observed here, under id 9. The String it holds needs no
                // second registration.
                updateLiveDataRegistration(9, cardDetailsState)
                subtitleText = cardDetailsState?.value
            }

            // 0x180008002 combines bit 15 for the blockedCardDetails LiveData with bit 1 for the
            // object inside it. The result goes to the card blocked include.
            if ((bindingFlags and 0x180008002L) != 0L) {
                val blockedCardDetailsData = viewModel?.blockedCardDetails
                updateLiveDataRegistration(15, blockedCardDetailsData)
                blockedCardDetails = blockedCardDetailsData?.value as CardBlockedLytDetails?
                updateRegistration(1, blockedCardDetails)
            }

            // Bit 16 tracks cardBlockedState. A null or false value yields GONE.
            val cardBlockedStateFlags = bindingFlags and 0x180010000L
            if (cardBlockedStateFlags != 0L) {
                val cardBlockedState = viewModel?.cardBlockedState
                updateLiveDataRegistration(16, cardBlockedState)
                val cardBlockedShown = ViewDataBinding.safeUnbox(cardBlockedState?.value)
                if (cardBlockedStateFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (cardBlockedShown) 68719476736L else 34359738368L
                }
                cardVerificationVisibility = if (cardBlockedShown) View.VISIBLE else View.GONE
            }

            // errorDetails feeds the home-error include's details, through field ids 17 and 2.
            if ((bindingFlags and 0x180020004L) != 0L) {
                val noTrxState = viewModel?.errorDetails
                updateLiveDataRegistration(17, noTrxState)
                errorLytDetails = noTrxState?.value as ErrorLytDetails?
                updateRegistration(2, errorLytDetails)
            }

            // Bit 18 tracks cardVerificationState, with null counted as false.
            val cardVerificationStateFlags = bindingFlags and 0x180040000L
            if (cardVerificationStateFlags != 0L) {
                val cardVerificationState = viewModel?.cardVerificationState
                updateLiveDataRegistration(18, cardVerificationState)
                val cardVerificationShown = ViewDataBinding.safeUnbox(cardVerificationState?.value)
                interacCardVerificationVisibility = if (cardVerificationShown) View.VISIBLE else View.GONE
                if (cardVerificationStateFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (cardVerificationShown) 17179869184L else 8589934592L
                }
            }

            // Bits 19 and 0 track the interactUnpaidFareDetails LiveData and the object it holds.
            // The result goes to the Interac unpaid details include.
            if ((bindingFlags and 0x180080001L) != 0L) {
                val interactUnpaidFareDetailsData = viewModel?.interactUnpaidFareDetails
                updateLiveDataRegistration(19, interactUnpaidFareDetailsData)
                interacUnpaidFareDetails = interactUnpaidFareDetailsData?.value as InteractUnpaidFareLytDetails?
                updateRegistration(0, interacUnpaidFareDetails)
            }

            // Bit 20 tracks interactUnpaidFareState, which sets the visibility of the Interac
            // unpaid details include.
            val interactUnpaidStateFlags = bindingFlags and 0x180100000L
            if (interactUnpaidStateFlags != 0L) {
                val interactUnpaidFareState = viewModel?.interactUnpaidFareState
                updateLiveDataRegistration(20, interactUnpaidFareState)
                val interactUnpaidShown = ViewDataBinding.safeUnbox(interactUnpaidFareState?.value)
                if (interactUnpaidStateFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (interactUnpaidShown) 4398046511104L else 2199023255552L
                }
                interacUnpaidVisibility = if (interactUnpaidShown) View.VISIBLE else View.GONE
            }

            // Bits 21 and 12 track the verificationDetails LiveData and the object inside it. The
            // result goes to the card verification include.
            if ((bindingFlags and 0x180201000L) != 0L) {
                val verificationDetailsData = viewModel?.verificationDetails
                updateLiveDataRegistration(21, verificationDetailsData)
                cardVerificationDetails = verificationDetailsData?.value as CardVerificationLytDetails?
                updateRegistration(12, cardVerificationDetails)
            }

            // interactVerificationDetails feeds the Interac card-verification include, through field ids 23 and
            // 22.
            if ((bindingFlags and 0x180C00000L) != 0L) {
                val errorDetailsData = viewModel?.interactVerificationDetails
                updateLiveDataRegistration(23, errorDetailsData)
                interacCardVerificationDetails = errorDetailsData?.value as InteractCardVerificationLytDetails?
                updateRegistration(22, interacCardVerificationDetails)
            }

            // Bit 27 tracks priorityOneState, with null counted as false.
            val priorityOneFlags = bindingFlags and 0x188000000L
            if (priorityOneFlags != 0L) {
                val priorityOneState = viewModel?.priorityOneState
                updateLiveDataRegistration(27, priorityOneState)
                val priorityOneShown = ViewDataBinding.safeUnbox(priorityOneState?.value)
                cardBlockedVisibility = if (priorityOneShown) View.VISIBLE else View.GONE
                if (priorityOneFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (priorityOneShown) 274877906944L else 137438953472L
                }
            }

            // Bit 28 tracks interactVerificationState, with null counted as false.
            val interactVerificationFlags = bindingFlags and 0x190000000L
            if (interactVerificationFlags != 0L) {
                val interactVerificationState = viewModel?.interactVerificationState
                updateLiveDataRegistration(28, interactVerificationState)
                val interactVerificationShown = ViewDataBinding.safeUnbox(interactVerificationState?.value)
                if (interactVerificationFlags != 0L) {
                    bindingFlags =
                        bindingFlags or if (interactVerificationShown) 70368744177664L else 35184372088832L
                }
                trxRecentActivityVisibility = if (interactVerificationShown) View.VISIBLE else View.GONE
            }

            // noTrxDetails feeds the no-history include's details, through field ids 30 and 14.
            if ((bindingFlags and 0x1C0004000L) != 0L) {
                val errorStateData = viewModel?.noTrxDetails
                updateLiveDataRegistration(30, errorStateData)
                noTrxDetails = errorStateData?.value as NoTrxLytDetails?
                updateRegistration(14, noTrxDetails)
            }
        }

        // Runs after all values are computed. With a null view model both click listeners are
        // cleared and the recent-activity include receives a null view model.
        if ((bindingFlags and 0x180000000L) != 0L) {
            cardIconView.setOnClickListener(landingListener)
            secondaryLayout.setOnClickListener(cardListener)
            trxRecentActivityBinding.setViewModel(viewModel)
        }

        // Visibility and details are applied per include, each under the mask its value was
        // computed with. An include's setters are therefore called only when one of its own
        // sources, the view model or a full invalidation has marked it.
        if ((bindingFlags and 0x188000000L) != 0L) {
            cardBlockedBinding.root.setVisibility(cardBlockedVisibility)
        }

        // Passing null here clears the details the card blocked include shows on its next pass.
        if ((bindingFlags and 0x180008002L) != 0L) {
            cardBlockedBinding.setDetails(blockedCardDetails)
        }

        if ((bindingFlags and 0x180010000L) != 0L) {
            cardVerificationBinding.root.setVisibility(cardVerificationVisibility)
        }

        if ((bindingFlags and 0x180201000L) != 0L) {
            cardVerificationBinding.setDetails(cardVerificationDetails)
        }

        // Under 0x180000080, the home error include is shown or hidden from emptyState alone.
        if ((bindingFlags and 0x180000080L) != 0L) {
            homeErrorBinding.root.setVisibility(homeErrorVisibility)
        }

        if ((bindingFlags and 0x180020004L) != 0L) {
            homeErrorBinding.setDetails(errorLytDetails)
        }

        if ((bindingFlags and 0x180040000L) != 0L) {
            interacCardVerificationBinding.root.setVisibility(interacCardVerificationVisibility)
        }

        if ((bindingFlags and 0x180C00000L) != 0L) {
            interacCardVerificationBinding.setDetails(interacCardVerificationDetails)
        }

        if ((bindingFlags and 0x180100000L) != 0L) {
            interacUnpaidDetailsBinding.root.setVisibility(interacUnpaidVisibility)
        }

        if ((bindingFlags and 0x180080001L) != 0L) {
            interacUnpaidDetailsBinding.setDetails(interacUnpaidFareDetails)
        }

        if ((bindingFlags and 0x180000020L) != 0L) {
            noTrxHistoryBinding.root.setVisibility(noTrxHistoryVisibility)
        }

        if ((bindingFlags and 0x1C0004000L) != 0L) {
            noTrxHistoryBinding.setDetails(noTrxDetails)
        }

        if ((bindingFlags and 0x190000000L) != 0L) {
            trxRecentActivityBinding.root.setVisibility(trxRecentActivityVisibility)
        }

        if ((bindingFlags and 0x180000010L) != 0L) {
            unpaidDetailsBinding.root.setVisibility(unpaidVisibility)
        }

        if ((bindingFlags and 0x180000048L) != 0L) {
            unpaidDetailsBinding.setDetails(unpaidFareDetails)
        }

        // TextViewBindingAdapter.setText compares the new text with the current text before
        // assigning, so an unchanged title does not reset the view.
        if ((bindingFlags and 0x180000200L) != 0L) {
            TextViewBindingAdapter.setText(subtitleTextView, subtitleText)
        }

        // Runs each include's pending bindings in this same pass. The details and view model set
        // above therefore reach their views before this method returns.
        executeBindingsOn(homeErrorBinding)
        executeBindingsOn(noTrxHistoryBinding)
        executeBindingsOn(cardBlockedBinding)
        executeBindingsOn(cardVerificationBinding)
        executeBindingsOn(interacCardVerificationBinding)
        executeBindingsOn(unpaidDetailsBinding)
        executeBindingsOn(interacUnpaidDetailsBinding)
        executeBindingsOn(trxRecentActivityBinding)
    }

    /**
     * Stores the view model in the base field that executeBindings reads. Bit 31 makes every
     * section rebind against the new model. Passing null leads, on the next pass, to hidden
     * includes, null details, a null subtitle and cleared click listeners.
     */
    override fun setHomeViewModel(viewModel: MTPHomeViewModel?) {
        mHomeViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000000L
        }
        // Notifies observers of property id 20 before the rebind is scheduled.
        notifyPropertyChanged(20)
        requestRebind()
    }

    companion object {
        /**
         * Describes where the includes sit among the 24 binding slots. The companion init block
         * below fills it before any instance is constructed.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(24)

        /**
         * Maps view ids to binding slots for views found by id rather than by expression.
         * mapBindings stores each one at the slot given here; for example, cd_card_bg goes to 18
         * and img_card_type to 21, and the private constructor then passes these on.
         */
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // The included layouts sit at binding indexes 6..13 inside the view at index 3.
            includedLayouts.setIncludes(
                3,
                arrayOf(
                    "layout_mtp_home_error",
                    "layout_mtp_no_trx_history",
                    "layout_mtp_card_blocked",
                    "layout_mtp_card_verification",
                    "layout_mtp_interac_card_verification",
                    "layout_mtp_unpaid_details",
                    "layout_mtp_interac_unpaid_details",
                    "layout_mtp_trx_recent_activity"
                ),
                intArrayOf(6, 7, 8, 9, 10, 11, 12, 13),
                intArrayOf(
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_home_error,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_no_trx_history,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_card_blocked,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_card_verification,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_interac_card_verification,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_unpaid_details,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_interac_unpaid_details,
                    com.fenlenor.presto.android.consumerapp.R.layout.layout_mtp_trx_recent_activity
                )
            )
            val sparseIntArray =
                SparseIntArray()
            viewsWithIds = sparseIntArray
            // cardBlockedUI goes to slot 5, which the private constructor reads as a plain View.
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.cardBlockedUI, 5)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.cd_header, 14)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.swipeToRefresh, 15)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.sv_main, 16)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.headerSpacer, 17)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.cd_card_bg, 18)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.tvConcessionType, 19)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.txt_mask_pan, 20)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.img_card_type, 21)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.cvTransferWindow, 22)
            sparseIntArray.put(com.fenlenor.presto.android.consumerapp.R.id.barrier, 23)
        }
    }

    /**
     * Card click handler for secondaryLayout. It logs the home card click event through the view
     * model's analytics manager, then opens MTPCardActivity from the view's context.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: MTPHomeViewModel? = null

        override fun onClick(view: View) {
            // Expects executeBindings to have set value. This listener is attached only in a pass
            // where the view model was non-null, and it is removed in a pass where the view model
            // is null.
            val viewModel = value!!
            // The event name comes from a string resource, read through the view's context at
            // click time.
            viewModel.mtpAnalyticsManager.logEvent(
                view.getContext().getString(
                    com.fenlenor.presto.android.consumerapp.R.string.mtp_event_home_card_click
                )
            )
            // Started without flags, so the card screen goes on top of the current task and back
            // returns to home.
            val intent = Intent(view.getContext(), MTPCardActivity::class.java)
            view.getContext().startActivity(intent)
        }
    }

    /**
     * Landing click handler for cardIconView. It replaces the whole task with
     * MTPLandingPageActivity and then finishes the home activity.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        @JvmField
        var instances: MTPHomeViewModel? = null

        /**
         * The view's context must be the MTPHomeActivity itself, or this cast throws
         * ClassCastException.
         */
        override fun onClick(view: View) {
            val localContext = view.getContext() as
                    MTPHomeActivity
            val localIntent = Intent(localContext, MTPLandingPageActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task before the
            // landing page starts, so the landing page becomes the root and back does not lead to
            // home. The finish call below then ends this activity explicitly.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            (view.getContext() as
                    MTPHomeActivity).startActivity(localIntent)

            (view.getContext() as
                    MTPHomeActivity).finish()
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variable that is set by id.
        val variableSet = true
        return variableSet
    }
}
