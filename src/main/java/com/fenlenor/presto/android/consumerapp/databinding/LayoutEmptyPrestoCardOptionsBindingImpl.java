/*
 * Maps the empty-card options layout to its binding fields and, on each rebind, shows or hides
 * nine views according to two boolean flags on AddCardOptionsVM. The constructor fills a 65-slot
 * array, clears the binding tags on the views that carry expressions, and calls invalidateAll().
 * setViewModel() and invalidateAll() each set their own dirty bit and request a rebind.
 * executeBindings() takes and clears the flags under the lock, reads both flags from the model
 * when either bit is set, and applies VISIBLE or GONE.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM;

public class LayoutEmptyPrestoCardOptionsBindingImpl extends LayoutEmptyPrestoCardOptionsBinding {

    /**
     * Covers slots 10 to 64, the views found by id alone; slots 0 to 9 are the tagged views whose
     * tags the constructor clears below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_auth_error_register_card, 10);
        sViewsWithIds.put(R.id.con_auth_register_card, 11);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon_register, 12);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title_register, 13);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des_register, 14);
        sViewsWithIds.put(R.id.view_bottom_auth_divider_register, 15);
        sViewsWithIds.put(R.id.createAccountLayout, 16);
        sViewsWithIds.put(R.id.createAccountLabel, 17);
        sViewsWithIds.put(R.id.emptyRegisterCardOptions, 18);
        sViewsWithIds.put(R.id.empty_register_options, 19);
        sViewsWithIds.put(R.id.tvCardTypePresto, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.indexPresto, 22);
        sViewsWithIds.put(R.id.ivTickMarkPresto, 23);
        sViewsWithIds.put(R.id.tvCardTypeGpay, 24);
        sViewsWithIds.put(R.id.barrierGpay, 25);
        sViewsWithIds.put(R.id.indexGpay, 26);
        sViewsWithIds.put(R.id.ivTickMarkGpay, 27);
        sViewsWithIds.put(R.id.tvCardTypeCredit, 28);
        sViewsWithIds.put(R.id.barrierCredit, 29);
        sViewsWithIds.put(R.id.indexVisa, 30);
        sViewsWithIds.put(R.id.indexMaster, 31);
        sViewsWithIds.put(R.id.indexAmex, 32);
        sViewsWithIds.put(R.id.indexInteract, 33);
        sViewsWithIds.put(R.id.ivTickMarkCredit, 34);
        sViewsWithIds.put(R.id.ivTickMark1, 35);
        sViewsWithIds.put(R.id.tvCardTypeDebit, 36);
        sViewsWithIds.put(R.id.barrierDebit, 37);
        sViewsWithIds.put(R.id.indexDebit, 38);
        sViewsWithIds.put(R.id.ivTickMarkDebit, 39);
        sViewsWithIds.put(R.id.btnRegisterExistingCard, 40);
        sViewsWithIds.put(R.id.view_bottom_cons_auth_error_divider, 41);
        sViewsWithIds.put(R.id.cons_auth_error, 42);
        sViewsWithIds.put(R.id.con_auth, 43);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 44);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title, 45);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 46);
        sViewsWithIds.put(R.id.view_bottom_auth_divider, 47);
        sViewsWithIds.put(R.id.clNewPrestoCardOption, 48);
        sViewsWithIds.put(R.id.tvNewPrestoCard, 49);
        sViewsWithIds.put(R.id.barrierNewPrestoCard, 50);
        sViewsWithIds.put(R.id.indexNewPrestoCard, 51);
        sViewsWithIds.put(R.id.ivTickMarkNewPresto, 52);
        sViewsWithIds.put(R.id.viewGpay1, 53);
        sViewsWithIds.put(R.id.clNewGpayOption, 54);
        sViewsWithIds.put(R.id.tvNewGpay, 55);
        sViewsWithIds.put(R.id.barrierNewGpay, 56);
        sViewsWithIds.put(R.id.indexNewGpay, 57);
        sViewsWithIds.put(R.id.ivTickMarkNewGpay, 58);
        sViewsWithIds.put(R.id.btnAddCard, 59);
        sViewsWithIds.put(R.id.buyPrestoCardTextView, 60);
        sViewsWithIds.put(R.id.buyPrestoCardCardView, 61);
        sViewsWithIds.put(R.id.buy_card_image, 62);
        sViewsWithIds.put(R.id.tvBuyCardMsg, 63);
        sViewsWithIds.put(R.id.btnBuyCard, 64);
    }
    /**
     * Slots 2 and 6 have no id-backed field in the superclass, so they are kept here; mboundView2
     * follows ccCardCanBeLinked and mboundView6 follows opCardCanBeLinked.
     */
    public final View mboundView2;
    public final View mboundView6;

    public LayoutEmptyPrestoCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 65 slots: indices 0 through 64, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
    }
    private LayoutEmptyPrestoCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around; for
        // example, cardView is slot 9 and llEmptyCardOptions, the root, is slot 0.
        super(bindingComponent, root
            , (CardView) bindings[9]
            , (Button) bindings[59]
            , (Button) bindings[64]
            , (Button) bindings[40]
            , (CardView) bindings[61]
            , (TextView) bindings[60]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[54]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[17]
            , (ImageView) bindings[34]
            , (ImageView) bindings[39]
            , (ImageView) bindings[27]
            , (ImageView) bindings[58]
            , (ImageView) bindings[52]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[45]
            , (TextView) bindings[13]
            , (View) bindings[4]
            , (View) bindings[53]
            );
        // Each view in slots 0 to 9 has its tag set to null once mapped; mboundView2 and
        // mboundView6 are cleared just after being stored.
        this.cardView.setTag(null);
        this.cons3.setTag(null);
        this.cons4.setTag(null);
        this.cons5.setTag(null);
        this.cons6.setTag(null);
        this.llEmptyCardOptions.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCardTitle.setTag(null);
        this.v1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which falls in the 0x3 mask, so the first executeBindings() applies
        // visibility even before a model is set.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything; bit 0x1 is the model. Assigning rather than OR-ing drops
     * any pending 0x1, which changes nothing in executeBindings() because 0x2 alone passes the
     * same 0x3 test.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either bit is pending, that is, until executeBindings() clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the lock is taken; the dirty bit then makes the next
     * executeBindings() re-read it.
     */
    @Override
    public final void setViewModel(AddCardOptionsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know the variable changed, then schedules the rebind.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so edits inside the model need setViewModel or invalidateAll() to
        // show up.
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setViewModel() that arrives while views
     * are being updated sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The lock guards only the flag swap; the view updates below run outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model both flags stay false, so every driven view becomes GONE.
        boolean viewModelCcCardCanBeLinked = false;
        boolean viewModelOpCardCanBeLinked = false;
        int viewModelCcCardCanBeLinkedViewVISIBLEViewGONE = 0;
        int viewModelOpCardCanBeLinkedViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass uses the same model even if setViewModel()
        // runs meanwhile.
        AddCardOptionsVM viewModel = mViewModel;

        // Only bits 0x1 and 0x2 matter; with neither set, nothing is read or changed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ccCardCanBeLinked
                    viewModelCcCardCanBeLinked = viewModel.getCcCardCanBeLinked();
                    // read viewModel.opCardCanBeLinked
                    viewModelOpCardCanBeLinked = viewModel.getOpCardCanBeLinked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCcCardCanBeLinked) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOpCardCanBeLinked) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.ccCardCanBeLinked ? View.VISIBLE : View.GONE
                viewModelCcCardCanBeLinkedViewVISIBLEViewGONE = ((viewModelCcCardCanBeLinked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.opCardCanBeLinked ? View.VISIBLE : View.GONE
                viewModelOpCardCanBeLinkedViewVISIBLEViewGONE = ((viewModelOpCardCanBeLinked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: ccCardCanBeLinked true and opCardCanBeLinked false make cardView, cons5, cons6,
        // mboundView2, tvCardTitle and v1 VISIBLE, and make cons3, cons4 and mboundView6 GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(viewModelCcCardCanBeLinkedViewVISIBLEViewGONE);
            this.cons3.setVisibility(viewModelOpCardCanBeLinkedViewVISIBLEViewGONE);
            this.cons4.setVisibility(viewModelOpCardCanBeLinkedViewVISIBLEViewGONE);
            this.cons5.setVisibility(viewModelCcCardCanBeLinkedViewVISIBLEViewGONE);
            this.cons6.setVisibility(viewModelCcCardCanBeLinkedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelCcCardCanBeLinkedViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelOpCardCanBeLinkedViewVISIBLEViewGONE);
            this.tvCardTitle.setVisibility(viewModelCcCardCanBeLinkedViewVISIBLEViewGONE);
            this.v1.setVisibility(viewModelCcCardCanBeLinkedViewVISIBLEViewGONE);
        }
    }

    /**
     * Every bit is set until invalidateAll() in the constructor sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
