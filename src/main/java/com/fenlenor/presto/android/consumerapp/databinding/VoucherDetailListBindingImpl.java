/*
 * Pushes a VoucherDetailListModel into the voucher detail views. The constructor locates the views
 * once from the root and then marks everything dirty. After that, setModel and the model's change
 * callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits, reads each model field once, and writes texts, row visibilities, the pass list
 * adapter and one content description. Every access to mDirtyFlags in this class happens under the
 * object's own lock, so a change made while a pass runs sets fresh bits and is applied by a later
 * pass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.UtilityKt;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherPassAdapter;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;

public class VoucherDetailListBindingImpl extends VoucherDetailListBinding  {

    /**
     * Maps the ids of views without binding expressions to fixed slots 15 to 27 of the array that
     * mapBindings fills. Slots 0 to 14 are found through the views' binding tags instead and are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_voucher_detail_container, 15);
        sViewsWithIds.put(R.id.ll_voucher_program, 16);
        sViewsWithIds.put(R.id.label_voucher_program, 17);
        sViewsWithIds.put(R.id.ll_voucher_code, 18);
        sViewsWithIds.put(R.id.label_voucher_code, 19);
        sViewsWithIds.put(R.id.ll_card_number, 20);
        sViewsWithIds.put(R.id.label_card_number, 21);
        sViewsWithIds.put(R.id.label_new_fare_type, 22);
        sViewsWithIds.put(R.id.label_fare_type_expiry, 23);
        sViewsWithIds.put(R.id.label_voucher_credit, 24);
        sViewsWithIds.put(R.id.label_add_funds, 25);
        sViewsWithIds.put(R.id.label_card_balance, 26);
        sViewsWithIds.put(R.id.composeView, 27);
    }

    /**
     * Used when the views already exist; it only stores them, so on its own it neither maps views
     * nor marks anything dirty.
     */
    public VoucherDetailListBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView,
            TextView labelAddFunds, TextView labelCardBalance, TextView labelCardNumber, TextView labelFareTypeExpiry,
            TextView labelNewFareType, TextView labelVoucherCode, TextView labelVoucherCredit,
            TextView labelVoucherProgram, LinearLayout llVoucherProgram, LinearLayout llVoucherCode,
            LinearLayout llCardNumber, LinearLayout llNewFareType, LinearLayout llFareTypeExpiry,
            RecyclerView passList, TextView cardBalance, TextView voucherCode, TextView cardNumber,
            TextView newFareType, TextView addFunds, TextView voucherCredit, TextView fareTypeExpiry,
            TextView voucherProgramName) {
        super(bindingComponent, root, composeView, labelAddFunds, labelCardBalance, labelCardNumber,
                labelFareTypeExpiry, labelNewFareType, labelVoucherCode, labelVoucherCredit, labelVoucherProgram,
                llVoucherProgram, llVoucherCode, llCardNumber, llNewFareType, llFareTypeExpiry, passList,
                cardBalance, voucherCode, cardNumber, newFareType, addFunds, voucherCredit, fareTypeExpiry,
                voucherProgramName);
    }

    public VoucherDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 28 is the array size, one slot for each index from 0 to 27. It must stay above the
        // largest slot used in sViewsWithIds and in the casts below, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private VoucherDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that belongs to the matching super constructor parameter, so
        // this order must track that parameter list; for example, slot 27 becomes composeView and
        // slot 1 becomes voucherProgramName.
        this(bindingComponent, root, (ComposeView) bindings[27], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (RecyclerView) bindings[14], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        // Stores this binding as the root view's tag, which lets the root view be mapped back to
        // this binding.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass writes all
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 is the full-pass bit, and executeBindings treats
                // it like a model change because it tests the mask 0x5 (0x1 | 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any change is recorded until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(VoucherDetailListModel Model) {
        // Moves observation slot 0 to the new model, so later change callbacks from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit. Against the mask in executeBindings, 0x1 & 0x5 = 0x1, so the
            // next pass rewrites all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Only schedules a binding pass; the views keep their old values until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and within it only field id 0 marks the binding dirty. Any other id
        // returns false, so a change to a single model property causes no rebind here.
        switch (localFieldId) {
            case 0 : {
                VoucherDetailListModel Model = (VoucherDetailListModel) object;
                // field id 0 means every property of the model changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change recorded while
        // this pass writes views sets new bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCode = null;
        java.lang.String modelTitle = null;
        boolean modelExpanded = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelTransferableViewGONEViewVISIBLE = 0;
        boolean modelTransferable = false;
        VoucherPassAdapter modelPassAdapter = null;
        java.lang.String modelPrice = null;
        java.lang.String modelStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelRefundableViewGONEViewVISIBLE = 0;
        boolean modelRefundable = false;
        boolean modelSelected = false;
        java.lang.String modelPassId = null;
        boolean modelVisible = false;
        // Reads mModel once into a local, so every value in this pass comes from the same model
        // object even if setModel runs meanwhile.
        VoucherDetailListModel model = mModel;
        java.lang.String modelSubtitle = null;
        boolean modelEnabled = false;
        java.lang.String modelValidity = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedViewGONEViewVISIBLE = 0;
        java.lang.String commonUtilsKtFormatValidCardNumberModelCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelEnabledViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelVisibleViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelExpandedViewGONEViewVISIBLE = 0;

        // Both rebind causes share this mask: 0x1 from setModel or onFieldChange, and 0x4 from
        // invalidateAll. With neither bit set, the method writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, every string stays null and every flag stays false, so all
                // six conditional views end up GONE and the list gets a null adapter.
                if (model != null) {
                    // read model.code
                    modelCode = model.code;
                    // read model.title
                    modelTitle = model.title;
                    // read model.expanded
                    modelExpanded = model.expanded;
                    // read model.transferable
                    modelTransferable = model.transferable;
                    // read model.passAdapter
                    modelPassAdapter = model.passAdapter;
                    // read model.price
                    modelPrice = model.price;
                    // read model.status
                    modelStatus = model.status;
                    // read model.refundable
                    modelRefundable = model.refundable;
                    // read model.selected
                    modelSelected = model.selected;
                    // read model.passId
                    modelPassId = model.passId;
                    // read model.visible
                    modelVisible = model.visible;
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                    // read model.enabled
                    modelEnabled = model.enabled;
                    // read model.validity
                    modelValidity = model.validity;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelExpanded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTransferable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelRefundable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // Each flag maps to VISIBLE when true and to GONE when false; for example,
                // selected = true shows passList, and false removes it from layout.
                androidxDatabindingViewDataBindingSafeUnboxModelSelectedViewGONEViewVISIBLE = ((modelSelected) ? (View.VISIBLE) : (View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxModelEnabledViewGONEViewVISIBLE = ((modelEnabled) ? (View.VISIBLE) : (View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxModelVisibleViewGONEViewVISIBLE = ((modelVisible) ? (View.VISIBLE) : (View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxModelExpandedViewGONEViewVISIBLE = ((modelExpanded) ? (View.VISIBLE) : (View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxModelTransferableViewGONEViewVISIBLE = ((modelTransferable) ? (View.VISIBLE) : (View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxModelRefundableViewGONEViewVISIBLE = ((modelRefundable) ? (View.VISIBLE) : (View.GONE));
                // Derived from the same code that voucherCode displays, and used only as that
                // view's content description below.
                commonUtilsKtFormatValidCardNumberModelCode = UtilityKt.formatValidCardNumber(modelCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Row flags work in pairs: expanded drives the voucher program row, refundable the
            // voucher code row, visible the card number row, enabled the new fare type row, and
            // transferable the fare type expiry row.
            this.llVoucherProgram.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelExpandedViewGONEViewVISIBLE);
            this.llVoucherCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelRefundableViewGONEViewVISIBLE);
            this.llCardNumber.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelVisibleViewGONEViewVISIBLE);
            this.llNewFareType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelEnabledViewGONEViewVISIBLE);
            this.llFareTypeExpiry.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelTransferableViewGONEViewVISIBLE);
            this.passList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedViewGONEViewVISIBLE);
            // The adapter is attached even while the list is GONE, so it is already in place if
            // selected later becomes true.
            this.passList.setAdapter(modelPassAdapter);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text has the
            // same contents as the current text.
            TextViewBindingAdapter.setText(this.cardBalance, modelTitle);
            TextViewBindingAdapter.setText(this.voucherCode, modelCode);
            TextViewBindingAdapter.setText(this.cardNumber, modelPrice);
            TextViewBindingAdapter.setText(this.newFareType, modelValidity);
            // status is written to both addFunds and fareTypeExpiry, so after a pass those two
            // views show the same text.
            TextViewBindingAdapter.setText(this.addFunds, modelStatus);
            TextViewBindingAdapter.setText(this.voucherCredit, modelSubtitle);
            TextViewBindingAdapter.setText(this.fareTypeExpiry, modelStatus);
            TextViewBindingAdapter.setText(this.voucherProgramName, modelPassId);
            // DONUT is API level 4, so the content description is set on every level at or above
            // it.
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.voucherCode.setContentDescription(commonUtilsKtFormatValidCardNumberModelCode);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
