/*
 * Binds an UnpaidFareLytDetails object to the unpaid-fare layout. It fills a button and five
 * labels with text, loads an icon, and attaches two click handlers that forward to the details
 * object. Setting the details, or a change reported by the observed details object, sets a dirty
 * bit and requests a rebind. executeBindings later copies and clears the bits under the lock,
 * reads every value from the details once, and writes them to the views. The constructors map the
 * inflated views into a slot array and then invalidate everything, so the first executeBindings
 * fills every view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails;

public class LayoutMtpUnpaidDetailsBindingImpl extends LayoutMtpUnpaidDetailsBinding  {

    /**
     * Maps layout ids of views that have no binding expression to slots 7 and 8 of the array built
     * by mapBindings; the static block at the end fills it.
     */
    public static final SparseIntArray VIEW_ID_VALUES;

    /**
     * Stores the views through the superclass; the other constructors reach this one after
     * resolving the views from the inflated tree.
     */
    public LayoutMtpUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Button btnLayoutUnpaidFare,
            ImageView imgLayoutUnpaidFareError,
            TextView lblLayoutUnpaidFareError,
            TextView lblLayoutUnpaidFareReason,
            TextView lblLayoutUnpaidFareLearnMore,
            TextView lblLayoutUnpaidFareButton
            ) {
        super(bindingComponent, root,
            btnLayoutUnpaidFare,
            imgLayoutUnpaidFareError,
            lblLayoutUnpaidFareError,
            lblLayoutUnpaidFareReason,
            lblLayoutUnpaidFareLearnMore,
            lblLayoutUnpaidFareButton
            );
    }

    public LayoutMtpUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 9-slot array: slots 0 to 6 hold the views tagged
        // for binding, and slots 7 and 8 come from VIEW_ID_VALUES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_VALUES));
    }

    private LayoutMtpUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example the button is slot 6, the image
        // slot 1 and the last TextView argument slot 2. Each tagged view's tag is cleared once the
        // view has been placed.
        this(bindingComponent, root, (Button) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit, so the first pass binds every view even before
        // any details are set.
        invalidateAll();
    }

    /**
     * Both listener objects are created on first need and then reused; each rebind only swaps the
     * details object they forward to.
     */
    public OnClickListenerImpl learnMoreListener;
    public OnClickListenerImpl1 viewDetailListener;

    @Override
    public final void setDetails(UnpaidFareLytDetails Details) {
        // Registers the new object as observed field 0, replacing any earlier registration in that
        // slot, so its later changes arrive through onFieldChange.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeDetails((UnpaidFareLytDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(UnpaidFareLytDetails Details, int fieldId) {
        // Only field id 0 marks the details dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the same lock the setters use. A change that
            // arrives during the pass therefore sets a fresh bit and triggers another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        Spanned details_UnpaidAmt = null;
        int details_ErrorIcon = 0;
        String details_HomeUnpaidLytDes = null;
        String details_HomeUnpaidLytTitle = null;
        SpannableString details_HomeUnpaidLytLearnMore = null;
        String details_HomeUnpaidLytBtnViewDetail = null;
        OnClickListenerImpl detailsLearnMoreListener = null;
        OnClickListenerImpl1 detailsViewDetailListener = null;
        UnpaidFareLytDetails details = this.mDetails;

        // Mask 0x3 covers both the details bit and the full-refresh bit. With null details every
        // local keeps its default (null text, icon 0, null listeners), so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (details != null) {
                    // read details.UnpaidAmt
                    details_UnpaidAmt = details.getUnpaidAmt();
                    // read details.ErrorIcon
                    details_ErrorIcon = details.getErrorIcon();
                    // read details.HomeUnpaidLytDes
                    details_HomeUnpaidLytDes = details.getHomeUnpaidLytDes();
                    // read details.HomeUnpaidLytTitle
                    details_HomeUnpaidLytTitle = details.getHomeUnpaidLytTitle();
                    // read details.HomeUnpaidLytLearnMore
                    details_HomeUnpaidLytLearnMore = details.getHomeUnpaidLytLearnMore();
                    // read details.HomeUnpaidLytBtnViewDetail
                    details_HomeUnpaidLytBtnViewDetail = details.getHomeUnpaidLytBtnViewDetail();


                    if (learnMoreListener == null) {
                        learnMoreListener = new OnClickListenerImpl();
                    }
                    learnMoreListener.details = details;
                    detailsLearnMoreListener = learnMoreListener;

                    if (viewDetailListener == null) {
                        viewDetailListener = new OnClickListenerImpl1();
                    }
                    viewDetailListener.details = details;
                    detailsViewDetailListener = viewDetailListener;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Going by the code, the button gets the view-detail text and listener, and iconImage
            // the error icon. titleText gets the unpaid amount, amountText the description,
            // dateText the learn-more text and listener, and statusText the title.
            this.actionButton.setOnClickListener(detailsViewDetailListener);
            TextViewBindingAdapter.setText(this.actionButton, details_HomeUnpaidLytBtnViewDetail);
            ViewAdapter.loadIcon(this.iconImage, details_ErrorIcon);
            TextViewBindingAdapter.setText(this.titleText, details_UnpaidAmt);
            TextViewBindingAdapter.setText(this.amountText, details_HomeUnpaidLytDes);
            this.dateText.setOnClickListener(detailsLearnMoreListener);
            TextViewBindingAdapter.setText(this.dateText, details_HomeUnpaidLytLearnMore);
            TextViewBindingAdapter.setText(this.statusText, details_HomeUnpaidLytTitle);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public UnpaidFareLytDetails details;
        @Override
        public final void onClick(View arg0) {
            // details is assigned on each rebind before the listener is attached, so it points at
            // the object bound at that time.
            details.onClickUnpaidFareLearnMore(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public UnpaidFareLytDetails details;
        @Override
        public final void onClick(View arg0) {
            details.onClickUnpaidFareViewDetail(arg0);
        }
    }
    // dirty flag: bit 0 = details changed, bit 1 = invalidate all
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: the full-refresh bit alone is enough to pass both
            // 0x3 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    static {
        VIEW_ID_VALUES = new SparseIntArray();
        VIEW_ID_VALUES.put(R.id.cons_unpaid, 7);
        VIEW_ID_VALUES.put(R.id.btn_unpaid_fare_lyt_divider, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
