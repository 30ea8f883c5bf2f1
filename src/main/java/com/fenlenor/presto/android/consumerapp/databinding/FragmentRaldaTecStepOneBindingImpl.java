/*
 * Finds the first card-entry step's views and keeps a dirty flag for ViewDataBinding's rebind
 * cycle. The public constructor has mapBindings fill a 19-slot array using viewIdToIndex. The
 * private constructor casts every slot into a base field, tags the root with this binding and
 * calls invalidateAll. After that, invalidateAll sets dirtyFlags, hasPendingBindings tests it and
 * executeBindings clears it, each under a lock on this object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentRaldaTecStepOneBindingImpl extends FragmentRaldaTecStepOneBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 1 to 3 are the ComposeView and two text views, and slot 4 is the card view.
        viewIdToIndex.put(R.id.cvEnterCardNumber, 1);
        viewIdToIndex.put(R.id.tvDesclaimerMsg, 2);
        viewIdToIndex.put(R.id.tvReportLostCard, 3);
        viewIdToIndex.put(R.id.manual_card_view, 4);
        // The card-number group uses slots 5 to 10: label, field, clear button, error layout,
        // error text and error icon.
        viewIdToIndex.put(R.id.textcardnumber, 5);
        viewIdToIndex.put(R.id.editprestocardnumber, 6);
        viewIdToIndex.put(R.id.clear_prestocardnumber, 7);
        viewIdToIndex.put(R.id.cardnumber_error_layout, 8);
        viewIdToIndex.put(R.id.cardnoerrortxt, 9);
        viewIdToIndex.put(R.id.imgCardError, 10);
        // The CVN group uses slots 11 to 16, in the same six-slot order.
        viewIdToIndex.put(R.id.verificationumber, 11);
        viewIdToIndex.put(R.id.cardCVN, 12);
        viewIdToIndex.put(R.id.clear_cardCVN, 13);
        viewIdToIndex.put(R.id.verificationumber_error_layout, 14);
        viewIdToIndex.put(R.id.verificationumber_error_tv, 15);
        viewIdToIndex.put(R.id.imgCvnError, 16);
        // Slots 17 and 18 close the map, so the array needs 19 slots.
        viewIdToIndex.put(R.id.addcardmanuallyNext, 17);
        viewIdToIndex.put(R.id.addcardimageview, 18);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentRaldaTecStepOneBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(
            _bindingComponent,
            _root,
            19,
            null,
            viewIdToIndex
            ));
    }

    private FragmentRaldaTecStepOneBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Each of slots 0 to 18 goes to exactly one parameter, so no view is left as a local. A
        // wrong widget type in the layout makes a cast throw ClassCastException.
        super(
            _bindingComponent,
            _root,
            (ImageView) bindings[18],
            (Button) bindings[17],
            (EditText) bindings[12],
            (TextView) bindings[9],
            (RelativeLayout) bindings[8],
            (Button) bindings[13],
            (Button) bindings[7],
            (ComposeView) bindings[1],
            (EditText) bindings[6],
            (ImageView) bindings[10],
            (ImageView) bindings[16],
            (CardView) bindings[4],
            (ScrollView) bindings[0],
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[11],
            (RelativeLayout) bindings[14],
            (TextView) bindings[15]);
        // Clears the plain tag on the ScrollView in slot 0 once mapping is done.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the constructor's 1, means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False reports that nothing needs rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; this only ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
