/*
 * Binds the card activity layout to an MTPCardViewModel; its one action is a click on the footer
 * image that opens a contact page. The constructor maps twelve view slots, clears their tags and
 * calls invalidateAll. setViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings later consumes those bits under the object lock. A single OnClickListenerImpl is
 * created on first need, kept in mOnClickListener and pointed at whichever view model is current.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel
import java.util.Locale
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

class ActivityMtpCardBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityMtpCardBinding(
    bindingComponent,
    root,
    bindings[3] as View,
    bindings[2] as ConstraintLayout,
    bindings[8] as TextView,
    bindings[5] as ImageView,
    bindings[9] as ImageView,
    bindings[11] as ViewPager,
    bindings[10] as TabLayout,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[1] as ImageView
) {
    var mOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 0x1 means the view model changed and 0x2 means invalidateAll; the initial -1 is
     * overwritten by invalidateAll in init.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills twelve slots, tagged views by their tag and the views in sViewsWithIds by
     * the slot given there; slot 4 is filled but not passed to the base constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    init {
        this.rootLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.footerImageView.setTag(null)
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
            // Assignment, not OR: pending bits are replaced by 0x2, which still falls inside the
            // 0x3 mask that executeBindings checks.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false
    }

    override fun setViewModel(viewModel: MTPCardViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    override fun executeBindings() {
        var viewModelInViewModelOnClickContactLinkAndroidxDatabindingViewDataBindingNull: OnClickListenerImpl? =
            null
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps a change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: MTPCardViewModel? = this.viewModel
        // With a null view model the listener variable stays null, so the footer loses its click
        // handler below; for example, setViewModel(null) sets 0x1 and clears the click.
        if (dirtyFlags and 0x3L != 0L
            && viewModel != null
        ) {
            var viewModelOnClickContactLinkValue: OnClickListenerImpl? = mOnClickListener
            if (viewModelOnClickContactLinkValue == null) {
                viewModelOnClickContactLinkValue = OnClickListenerImpl()
                mOnClickListener = viewModelOnClickContactLinkValue
            }
            viewModelOnClickContactLinkValue.value = viewModel
            viewModelInViewModelOnClickContactLinkAndroidxDatabindingViewDataBindingNull =
                viewModelOnClickContactLinkValue
        }
        if (dirtyFlags and 0x3L != 0L) {
            this.footerImageView.setOnClickListener(
                viewModelInViewModelOnClickContactLinkAndroidxDatabindingViewDataBindingNull
            )
        }
    }

    class OnClickListenerImpl : View.OnClickListener {

        var value: MTPCardViewModel? = null

        override fun onClick(view: View) {
            // Throws if clicked with no view model; executeBindings attaches this listener only
            // after setting value.
            val viewModel = value!!
            // French page when the device or the stored language choice is French
            if (Locale.getDefault().language == "fr" ||
                viewModel.sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)
            ) {
                MTPCardViewModel.openUrl(view, BackendHost.url("https://www.farecard.example/fr-ca/contact-us"))
            } else {
                // Any other stored value, in any letter case, together with a non-French device
                // locale, gives this page; both addresses go through BackendHost.url first.
                MTPCardViewModel.openUrl(view, BackendHost.url("https://www.farecard.example/en/contact-us"))
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.cardBlockedUIContactless, 3)
            put(R.id.cd_header, 4)
            put(R.id.img_back, 5)
            put(R.id.txt_card_activity_title, 6)
            put(R.id.txt_mask_pan, 7)
            put(R.id.concessionType, 8)
            put(R.id.img_card_type, 9)
            put(R.id.tabs, 10)
            put(R.id.pager, 11)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variable that is set by id.
        val variableSet = true
        return variableSet
    }
}
