/*
 * Binds one renew-product list row from a TransitPassDetails and a selected flag. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under a lock and refreshes only the views those bits cover. Bit 0x4, set by
 * invalidateAll, is part of both masks, so a full rebind refreshes every view. The status image
 * shows the selection, and the icon, title, date range and price text come from the pass fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.DiscountType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails

import java.util.Locale

open class LayoutRenewProductListItemBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    firstImageView: ImageView,
    secondImageView: ImageView,
    itemLayout: LinearLayout,
    firstTextView: TextView,
    secondTextView: TextView,
    thirdTextView: TextView
) : LayoutRenewProductListItemBinding(
    bindingComponent,
    root,
    firstImageView,
    secondImageView,
    itemLayout,
    firstTextView,
    secondTextView,
    thirdTextView
) {

    // dirty flags: 0x1 transit pass details, 0x2 selected, 0x4 full rebind
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * mapBindings collects the six views of the root into an array, and the private constructor
     * casts each slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[5] as ImageView,
        bindings[1] as ImageView,
        bindings[0] as LinearLayout,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[2] as TextView
    ) {
        // invalidateAll at the end replaces this all-bits value with 4, which still makes the
        // first executeBindings refresh every view.
        mDirtyFlags = -1L
        statusImage.setTag(null)
        iconImage.setTag(null)
        container.setTag(null)
        descriptionText.setTag(null)
        dateText.setTag(null)
        titleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public final override fun executeBindings() {
        // Reading and resetting in one locked step means a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val details: TransitPassDetails? = mTransitPassDetails
        val selected: Boolean? = mSelected
        // Mask 5 is the details bit 1 plus the full-rebind bit 4: flags 4 give 4 and the branch
        // runs, while flags 2 alone give 0.
        val detailsDirty = 5L and dirtyFlags
        val passName: String?
        val transitLogo: Int
        // When details are null, the icon gets 0 and the title gets null below.
        if (detailsDirty != 0L && details != null) {
            passName = details.passName
            transitLogo = details.transitLogo
        } else {
            passName = null
            transitLogo = 0
        }
        // Mask 6 is the selected bit 2 plus the full-rebind bit 4.
        val selectedDirty = dirtyFlags and 6L
        // safeUnbox turns a null selection into false, which shows the bordered circle.
        val isSelected = if (selectedDirty != 0L) ViewDataBinding.safeUnbox(selected) else false
        if (selectedDirty != 0L) {
            loadImageIntoView(
                if (isSelected) R.drawable.ic_tick_circle else R.drawable.ic_circle_black_border,
                statusImage
            )
        }
        if (detailsDirty != 0L) {
            ViewAdapter.loadIcon(iconImage, transitLogo)
            // With null details only the icon and title are reset, and the date and price views
            // keep their earlier text.
            if (details != null) {
                val dateView = dateText
                val passDetails = details
                // Both formatted dates are joined by " - " and every '.' is removed before the
                // text is parsed as HTML.
                dateView.text = Html.fromHtml(
                    (Util.formatDateFrenchAware(passDetails.startDate) + " - " + Util.formatDateFrenchAware(passDetails.endDate))
                        .replace(".", "", false)
                )
                val priceView = descriptionText
                // For FIXED, discountedPrice goes through the currency formatter. For
                // MULTI_DISCOUNT, it is appended to the label with two decimals in Locale.CANADA,
                // so 12.5 becomes "12.50%".
                when (passDetails.discountType) {
                    DiscountType.FIXED -> {
                        val price = passDetails.discountedPrice.toString()
                        priceView.text = Util.formatCurrencyWithoutSup(priceView.context, price)
                    }
                    DiscountType.MULTI_DISCOUNT ->
                        priceView.text = StringBuilder(priceView.context.getString(R.string.avg_monthly_discount_txt))
                            .append(" ")
                            .append(String.format(Locale.CANADA, "%.2f", passDetails.discountedPrice))
                            .append("%")
                            .toString()
                }
            }
            TextViewBindingAdapter.setText(titleText, passName)
        }
    }

    /**
     * Any set bit, including the full-rebind bit, counts as a pending binding.
     */
    public final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public final override fun invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits instead of adding to them, but both masks
            // include bit 4, so every view is still refreshed.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * The binding observes no fields, so a field change never triggers a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    public final override fun setSelected(selected: Boolean?) {
        mSelected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    public final override fun setTransitPassDetails(details: TransitPassDetails?) {
        mTransitPassDetails = details
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variable that is set by id.
        val variableSet = true
        return variableSet
    }
}
