/*
 * Binds the recent-activity card to an MTPHomeViewModel. The public two-argument constructor maps
 * four view slots and hands them to the primary constructor, then clears the views' tags and calls
 * invalidateAll. Observed LiveData changes reach onFieldChange, which sets a dirty bit;
 * setViewModel and invalidateAll set their own bits and request a rebind. executeBindings later
 * reads and clears all bits under the lock and updates only the views whose masks match.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeViewModel
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity

/**
 * Binds the recent-activity card. The title shows recentActivityTitle, and the action button shows
 * viewMoreText and opens the card screen.
 */
class LayoutMtpTrxRecentActivityBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    actionButton: Button,
    recentActivityList: RecyclerView,
    titleText: TextView
) : LayoutMtpTrxRecentActivityBinding(
    bindingComponent,
    root,
    actionButton,
    recentActivityList,
    titleText
) {
    /**
     * Created on first need, then reused and repointed at each non-null view model.
     */
    var mOnClickListener: OnClickListenerImpl? = null
    /**
     * Dirty bits are 0x1 recentActivityTitle, 0x2 viewMoreText, 0x4 view model and 0x8 full rebind.
     * They start clear, so nothing binds until invalidateAll or setViewModel is called.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Slots 0 to 2 come from binding tags, and slot 3, the recycler view, comes from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[2] as Button,
        bindings[3] as RecyclerView,
        bindings[1] as TextView
    ) {
        // Replaced right away by the 0x8 that invalidateAll assigns.
        mDirtyFlags = -1L
        this.actionButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.titleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with 0x8, which every mask in executeBindings
            // includes.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, changedObject: Any?, fieldId: Int
    ): Boolean {
        // Each observed field owns one dirty bit; only whole-object changes (field id 0) count
        when (localFieldId) {
            // Slot 0 is recentActivityTitle and slot 1 is viewMoreText, as registered in
            // executeBindings.
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    override fun setViewModel(viewModel: MTPHomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    override fun executeBindings() {
        var viewModelViewMoreTextGetValue: String? = null
        var viewModelRecentActivityTitleGetValue: String? = null
        var viewModelOnViewMoreRecentTrxAndroidxDatabindingViewDataBindingNull: OnClickListenerImpl? =
            null
        var dirtyFlags: Long
        // Reading and clearing in one locked step keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: MTPHomeViewModel? = this.mViewModel
        if (dirtyFlags and 0xFL != 0L) {
            // 0xD means recentActivityTitle, the view model or everything changed.
            if (dirtyFlags and 0xDL != 0L) {
                val viewModelRecentActivityTitle = viewModel?.recentActivityTitle
                // Registering again moves the observation to the current view model's LiveData; a
                // null view model leaves the title null.
                updateLiveDataRegistration(0, viewModelRecentActivityTitle)
                viewModelRecentActivityTitleGetValue = viewModelRecentActivityTitle?.value
            }
            // 0xE means viewMoreText, the view model or everything changed.
            if (dirtyFlags and 0xEL != 0L) {
                val viewModelViewMoreText = viewModel?.viewMoreText
                updateLiveDataRegistration(1, viewModelViewMoreText)
                viewModelViewMoreTextGetValue = viewModelViewMoreText?.value
            }
        }
        // 0xC means the view model or everything changed; the click target follows only the view
        // model, not the LiveData bits.
        if (dirtyFlags and 0xCL != 0L && viewModel != null) {
            var viewModelOnViewMoreRecentTrxValue: OnClickListenerImpl? = mOnClickListener
            if (viewModelOnViewMoreRecentTrxValue == null) {
                viewModelOnViewMoreRecentTrxValue = OnClickListenerImpl()
                mOnClickListener = viewModelOnViewMoreRecentTrxValue
            }
            viewModelOnViewMoreRecentTrxValue.value = viewModel
            viewModelOnViewMoreRecentTrxAndroidxDatabindingViewDataBindingNull =
                viewModelOnViewMoreRecentTrxValue
        }
        if (dirtyFlags and 0xEL != 0L) {
            // Example: viewMoreText changes, so onFieldChange sets 0x2; only this text is set,
            // because 0x2 misses both 0xC and 0xD.
            TextViewBindingAdapter.setText(this.actionButton, viewModelViewMoreTextGetValue)
        }
        if (dirtyFlags and 0xCL != 0L) {
            // A null view model leaves the listener variable null, which removes the button's
            // click handler.
            this.actionButton.setOnClickListener(
                viewModelOnViewMoreRecentTrxAndroidxDatabindingViewDataBindingNull
            )
        }
        if (dirtyFlags and 0xDL != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelRecentActivityTitleGetValue)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {

        var value: MTPHomeViewModel? = null

        override fun onClick(view: View) {
            // Throws if value is unset; the listener is attached only after value is assigned.
            val viewModel = value!!
            // The view-more event is logged before MTPCardActivity starts from the clicked view's
            // context.
            viewModel.mtpAnalyticsManager.logEvent(
                view.context.getString(R.string.mtp_event_home_view_more)
            )

            val intent = Intent(view.context, MTPCardActivity::class.java)
            view.context.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.rv_recent_trx_lyt_recent_trx, 3)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variable that is set by id.
        val variableSet = true
        return variableSet
    }
}
