/*
 * Binds an MTPTrxViewModel to one transaction list row. setViewModel stores the model and sets bit
 * 8, onFieldChange sets bit n when the ObservableField registered at slot n changes, and
 * invalidateAll sets bit 9. executeBindings snapshots and clears those bits, rereads only the
 * fields whose bits are set, re-registers observers on them and updates just the affected views,
 * so a change to one field leads to one small view update. Clicking the row opens
 * MTPFareDetailsActivity with the model's ids and transaction.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPTrxViewModel;

public class LayoutMtpTrxListItemBindingImpl extends LayoutMtpTrxListItemBinding  {

    /**
     * Maps untagged view ids to slots 9 to 13 of the mapBindings array; slot 9, view_divider, and
     * slot 13, view_divider_action, become the two dividers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached row click listener. It is created on the first bind with a non-null view model and
     * then reused with its value replaced.
     */
    public OnClickListenerImpl mViewModelSetOnClickListenerAndroidViewViewOnClickListener;
    // bits 0-7: observable fields of the view model, bit 8: view model, bit 9: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.img_trx_item_next, 10);
        sViewsWithIds.put(R.id.v_guideline, 11);
        sViewsWithIds.put(R.id.img_trx_item_next1, 12);
        sViewsWithIds.put(R.id.view_divider_action, 13);
    }

    /**
     * Each block below tests a mask made of one field bit plus 0x300 (bits 8 and 9), so a new view
     * model or invalidateAll refreshes everything. For example, flags of 0x08 after amountText
     * changes match only the 0x308 tests, so only fareText's text is rewritten, while flags of
     * 0x100 match every test.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the pass set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MTPTrxViewModel ViewModel = mViewModel;
        String ViewModelSalesIndicatorTextGet = null;
        String ViewModelAmountDescriptionTextGet = null;
        String ViewModelContentDescriptionDateTextGet = null;
        String ViewModelAmountTextGet = null;
        String ViewModelCreatedDateTextGet = null;
        String ViewModelLineItemCountGet = null;
        int fareTextColor = 0;
        int unpaidContainerVisibility = 0;
        int paidContainerVisibility = 0;
        OnClickListenerImpl itemClickListener = null;

        // 0x3ff covers bits 0 to 9, so with none of them set no field is read; every later test
        // uses a subset of these bits and fails too.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField ViewModelSalesIndicatorText = null;
                if (ViewModel != null) {
                    ViewModelSalesIndicatorText = ViewModel.salesIndicator;
                }
                // Moves slot 0's observer to the current view model's field, so a later change to
                // that field reaches onFieldChange as slot 0 and sets bit 0. With a null view
                // model the field is null and the slot stops observing.
                updateRegistration(0, ViewModelSalesIndicatorText);
                if (ViewModelSalesIndicatorText != null) {
                    ViewModelSalesIndicatorTextGet = (String) ViewModelSalesIndicatorText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField ViewModelAmountDescriptionText = null;
                if (ViewModel != null) {
                    ViewModelAmountDescriptionText = ViewModel.amountDescription;
                }
                updateRegistration(1, ViewModelAmountDescriptionText);
                if (ViewModelAmountDescriptionText != null) {
                    ViewModelAmountDescriptionTextGet = (String) ViewModelAmountDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField ViewModelContentDescriptionDateText = null;
                if (ViewModel != null) {
                    ViewModelContentDescriptionDateText = ViewModel.contentDescriptionDateText;
                }
                updateRegistration(2, ViewModelContentDescriptionDateText);
                if (ViewModelContentDescriptionDateText != null) {
                    ViewModelContentDescriptionDateTextGet = (String) ViewModelContentDescriptionDateText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField ViewModelAmountText = null;
                if (ViewModel != null) {
                    ViewModelAmountText = ViewModel.amountText;
                }
                updateRegistration(3, ViewModelAmountText);
                if (ViewModelAmountText != null) {
                    ViewModelAmountTextGet = (String) ViewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField ViewModelCreatedDateText = null;
                if (ViewModel != null) {
                    ViewModelCreatedDateText = ViewModel.createdDateText;
                }
                updateRegistration(4, ViewModelCreatedDateText);
                if (ViewModelCreatedDateText != null) {
                    ViewModelCreatedDateTextGet = (String) ViewModelCreatedDateText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField ViewModelUnPaidFare = null;
                if (ViewModel != null) {
                    ViewModelUnPaidFare = ViewModel.unPaidFare;
                }
                updateRegistration(5, ViewModelUnPaidFare);
                // safeUnbox turns a missing field or a null value into false, so an unknown unpaid
                // state shows the mtp_text_black colour; true selects the red unpaid colour
                // resource.
                boolean ViewModelUnPaidFareGetBool = ViewDataBinding.safeUnbox(
                        ViewModelUnPaidFare != null ? (Boolean) ViewModelUnPaidFare.get() : null);
                // Bits 10 to 15 set here exist only in the local copy and fall outside every later
                // mask, so they do not affect which views update.
                dirtyFlags |= ViewModelUnPaidFareGetBool ? 2048L : 1024L;
                fareTextColor = ViewDataBinding.getColorFromResource(fareText, ViewModelUnPaidFareGetBool
                        ? R.color.mtp_trx_item_unpaid_fare_text_red : R.color.mtp_text_black);
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField ViewModelActionItemOnly = null;
                if (ViewModel != null) {
                    ViewModelActionItemOnly = ViewModel.actionItemOnly;
                }
                updateRegistration(6, ViewModelActionItemOnly);
                boolean ViewModelActionItemOnlyGetBool = ViewDataBinding.safeUnbox(
                        ViewModelActionItemOnly != null ? (Boolean) ViewModelActionItemOnly.get() : null);
                dirtyFlags |= ViewModelActionItemOnlyGetBool ? 40960L : 20480L;
                // actionItemOnly true shows unpaidContainer and hides paidContainer, while false
                // or null does the opposite, so exactly one of the two containers is visible.
                unpaidContainerVisibility = ViewModelActionItemOnlyGetBool ? View.VISIBLE : View.GONE;
                paidContainerVisibility = ViewModelActionItemOnlyGetBool ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField ViewModelLineItemCount = null;
                if (ViewModel != null) {
                    ViewModelLineItemCount = ViewModel.lineItemCount;
                }
                updateRegistration(7, ViewModelLineItemCount);
                if (ViewModelLineItemCount != null) {
                    ViewModelLineItemCountGet = (String) ViewModelLineItemCount.get();
                }
            }
            // The listener is prepared only for a non-null view model; otherwise itemClickListener
            // stays null and the row's click listener is cleared below.
            if ((dirtyFlags & 0x300L) != 0L && ViewModel != null) {
                itemClickListener = mViewModelSetOnClickListenerAndroidViewViewOnClickListener;
                if (itemClickListener == null) {
                    itemClickListener = new OnClickListenerImpl();
                    mViewModelSetOnClickListenerAndroidViewViewOnClickListener = itemClickListener;
                }
                itemClickListener.value = ViewModel;
            }
        }
        // View updates are grouped by the same masks, so a view is touched only when a value it
        // shows was reread above.
        if ((dirtyFlags & 0x340L) != 0L) {
            unpaidContainer.setVisibility(unpaidContainerVisibility);
            paidContainer.setVisibility(paidContainerVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            itemRoot.setOnClickListener(itemClickListener);
        }
        // content descriptions need API level 4
        if ((dirtyFlags & 0x302L) != 0L && getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            // amountDescription is read at any SDK level; only applying it as fareText's content
            // description depends on the level check.
            fareText.setContentDescription(ViewModelAmountDescriptionTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(fareText, ViewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // The colour is applied separately from the text, so a change in the unpaid flag
            // recolours fareText without rewriting the amount.
            fareText.setTextColor(fareTextColor);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // createdDateText feeds both dateText and descriptionText, so the two always show the
            // same date string.
            TextViewBindingAdapter.setText(dateText, ViewModelCreatedDateTextGet);
            TextViewBindingAdapter.setText(descriptionText, ViewModelCreatedDateTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0L && getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            dateText.setContentDescription(ViewModelContentDescriptionDateTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(titleText, ViewModelSalesIndicatorTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // lineItemCount likewise feeds both statusText and subtitleText.
            TextViewBindingAdapter.setText(statusText, ViewModelLineItemCountGet);
            TextViewBindingAdapter.setText(subtitleText, ViewModelLineItemCountGet);
        }
    }

    /**
     * True while any dirty bit is set, until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 9, which every mask in executeBindings includes, and then schedules a rebind. It
     * replaces the pending bits instead of adding to them, because bit 9 alone refreshes
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Slot n maps to bit 1 << n; for example, a change on slot 5, unPaidFare, sets 0x20 and leads
     * to a new fare colour. Only fieldId 0 is accepted; other field ids and unknown slots return
     * false and leave the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * Does not register observers itself. Bit 8 lies in every mask, so the next executeBindings
     * rereads every field and moves all eight registrations to the new model.
     */
    @Override
    public final void setViewModel(MTPTrxViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    public LayoutMtpTrxListItemBindingImpl(DataBindingComponent component, View view, LinearLayout unpaidContainer,
            ConstraintLayout paidContainer, LinearLayout itemRoot, TextView fareText, TextView dateText,
            TextView descriptionText, TextView titleText, TextView statusText, TextView subtitleText,
            View topDivider, View bottomDivider) {
        super(component, view, unpaidContainer, paidContainer, itemRoot, fareText, dateText, descriptionText,
                titleText, statusText, subtitleText, topDivider, bottomDivider);
    }

    public LayoutMtpTrxListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a 14-slot array: slots 0 to 8 are views found by binding tag, and slots 9 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutMtpTrxListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes itemRoot, which receives the click listener; the tags of slots
        // 0 to 8 are cleared after lookup.
        this(bindingComponent, root, (LinearLayout) bindings[6], (ConstraintLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[9], (View) bindings[13]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        setRootTag(root);
        // Sets bit 9 so the first pass fills every view, or clears the views while the view model
        // is still null.
        invalidateAll();
    }

    /**
     * Row click handler. Its value is the view model of the latest pass and is non-null whenever
     * this listener is attached.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPTrxViewModel value;

        @Override
        public final void onClick(View view) {
            MTPTrxViewModel viewModel = this.value;
            // Bundles the customer id, account id, nickname and transaction model into extras
            // under fixed string keys, then starts MTPFareDetailsActivity from the view's context
            // with no flags.
            Intent intent = new Intent(view.getContext(), MTPFareDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CustomerId", viewModel.customerId);
            bundle.putString("AccountId", viewModel.accountId);
            bundle.putString("contactless_nickname", viewModel.nickname);
            bundle.putParcelable("mtp_transaction_model", viewModel.transaction);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Returns true for every id and stores nothing; the model is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
