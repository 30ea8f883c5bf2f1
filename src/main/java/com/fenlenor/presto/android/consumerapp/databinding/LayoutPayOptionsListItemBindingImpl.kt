/*
 * Binds one pay-option row: a PayOptionDetails supplies the left network logo and the title, and a
 * Boolean selection flag picks the right-hand tick or empty circle. Neither value is observed, so
 * changes arrive only through setPayOption and setSelected, which set a dirty bit and request a
 * rebind. executeBindings then redraws only the views tied to the set bits.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails

class LayoutPayOptionsListItemBindingImpl(

    bindingComponent: DataBindingComponent?,
    root: View,
    leftIcon: ImageView,
    rightIcon: ImageView,
    rowContainer: LinearLayout,
    title: TextView
) : LayoutPayOptionsListItemBinding(
    bindingComponent,
    root,
    leftIcon,
    rightIcon,
    rowContainer,
    title
) {
    /**
     * Bits are 0x1 pay option, 0x2 selection and 0x4 full rebind.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * All four views carry binding tags, so no id table is passed; slot 0 is the row container.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[1] as ImageView,
        bindings[3] as ImageView,
        bindings[0] as LinearLayout,
        bindings[2] as TextView
    ) {
        // invalidateAll below replaces -1 with 0x4.
        mDirtyFlags = -1L
        this.leftIcon.setTag(null)
        this.rightIcon.setTag(null)
        this.container.setTag(null)
        this.titleView.setTag(null)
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
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, changedObject: Any?, fieldId: Int
    ): Boolean {
        // Nothing is observed, so a PayOptionDetails edited in place shows only after setPayOption
        // or invalidateAll.
        return false
    }

    override fun setSelected(obj: Boolean?) {
        this.mSelected = obj
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        // Ids 10 and 12 notify observers of the selected and pay option properties.
        notifyPropertyChanged(10)
        requestRebind()
    }

    override fun setPayOption(obj: PayOptionDetails?) {
        this.mPayOption = obj
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    override fun executeBindings() {
        var payOptionsSelectedPayOption: Boolean = false
        var payOptionsPayNetworkLogo = 0
        var payOptionsPayProviderName: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val payOptions: PayOptionDetails? = this.mPayOption
        val selectedPayOption: Boolean? = this.mSelected
        // A null pay option leaves the name null and the logo 0, and both are still pushed to the
        // views below.
        if (dirtyFlags and 0x5L != 0L && payOptions != null) {
            payOptionsPayProviderName = payOptions.payProviderName
            payOptionsPayNetworkLogo = payOptions.payNetworkLogo
        }
        if (dirtyFlags and 0x6L != 0L) {
            // safeUnbox turns a null selection into false.
            payOptionsSelectedPayOption = safeUnbox(selectedPayOption)
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewAdapter.loadIcon(this.leftIcon, payOptionsPayNetworkLogo)
            this.titleView.setText(payOptionsPayProviderName)
        }
        // Example: setSelected(true) sets 0x2, which matches 0x6 but not 0x5, so only the right
        // icon is reloaded, with the tick drawable.
        if (dirtyFlags and 0x6L != 0L) {
            loadImageIntoView(
                if (payOptionsSelectedPayOption) R.drawable.ic_tick_circle else R.drawable.ic_circle_black_border,
                this.rightIcon
            )
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variable that is set by id.
        val variableSet = true
        return variableSet
    }
}
