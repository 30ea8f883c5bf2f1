/*
 * Fills the view fields of the autoload binding from an inflated layout and supplies the rebind
 * hooks. mapBindings places the root in slot 0 and puts each id listed in sViewsWithIds at its own
 * slot. The private constructor then casts those slots into the superclass's positional
 * parameters. A single dirty-flag long, guarded by this object's lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which binds no values to views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAutoLoadBindingImpl extends ActivityAutoLoadBinding {

    // View id to binding index for views that carry an id in the layout
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 32 and must agree with the indices the constructor reads. For
        // instance, R.id.balancedropstoET at 19 becomes bindings[19], the 9th view argument, which
        // is stored as balanceDropsEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.concessionlayout, 1);
        sViewsWithIds.put(R.id.tvCardName, 2);
        sViewsWithIds.put(R.id.tvConcession, 3);
        sViewsWithIds.put(R.id.autoDescription, 4);
        sViewsWithIds.put(R.id.ll_setuplayout, 5);
        sViewsWithIds.put(R.id.amounttoloadTv, 6);
        sViewsWithIds.put(R.id.minmaxamount, 7);
        sViewsWithIds.put(R.id.amounttoloadCV, 8);
        sViewsWithIds.put(R.id.relativeamounttoload, 9);
        sViewsWithIds.put(R.id.etamounttoload, 10);
        sViewsWithIds.put(R.id.amounttoload_name_btn_clear, 11);
        sViewsWithIds.put(R.id.amounttoloaderrlayout, 12);
        sViewsWithIds.put(R.id.amounttoloaderrorr, 13);
        sViewsWithIds.put(R.id.amounttoload_name_errorwarningicon, 14);
        sViewsWithIds.put(R.id.whenbalancedropstoTV, 15);
        sViewsWithIds.put(R.id.minmaxamount_balance_dropsTV, 16);
        sViewsWithIds.put(R.id.whenbalancedropstoCV, 17);
        sViewsWithIds.put(R.id.balanceload, 18);
        sViewsWithIds.put(R.id.balancedropstoET, 19);
        sViewsWithIds.put(R.id.balancedrop_name_btn_clear, 20);
        sViewsWithIds.put(R.id.balancetoloaderrlayout, 21);
        sViewsWithIds.put(R.id.balancetoloaderrorr, 22);
        sViewsWithIds.put(R.id.balancetoload_name_errorwarningicon, 23);
        sViewsWithIds.put(R.id.payby, 24);
        sViewsWithIds.put(R.id.paybyCV, 25);
        sViewsWithIds.put(R.id.recyclerViewPayByOptions, 26);
        sViewsWithIds.put(R.id.viewSpace, 27);
        sViewsWithIds.put(R.id.llAutoloadCancel, 28);
        sViewsWithIds.put(R.id.tvdontdontwantautoload, 29);
        sViewsWithIds.put(R.id.tvTermsConditions, 30);
        sViewsWithIds.put(R.id.setupAutoloadBtn, 31);
        sViewsWithIds.put(R.id.dummyTextEditer, 32);
    }

    public ActivityAutoLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 33 slots: index 0 for the root plus 1 to 32 from the table. The null argument
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityAutoLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor. A cast to the wrong type throws
        // ClassCastException when the binding is built. Two TextView indices can be swapped
        // without any error, and each view then lands in the other's field.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[32]
            );
        // concessionScrollView is the root (slot 0). Its plain tag is cleared before setRootTag stores
        // this binding on it.
        this.concessionScrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. This call narrows the flags to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with 0x1 under the lock, then calls requestRebind outside it.
        // requestRebind schedules executeBindings rather than running it inline.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set: true right after construction, and false once
            // executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass registered zero local observable fields, so nothing is observed.
        // Returning false for every id means no change notice ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variableId and ignores the value, so nothing is stored or rebound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
