/*
 * Finds the second card step's views and keeps a dirty flag for ViewDataBinding's rebind cycle.
 * The public constructor has mapBindings fill a 29-slot array using viewIdToIndex. The private
 * constructor casts 27 slots into base fields, keeps slot 2 as a local, clears the root's tag,
 * tags the root with this binding and calls invalidateAll. After that, invalidateAll sets
 * dirtyFlags, hasPendingBindings tests it and executeBindings clears it, each under a lock on this
 * object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentRaldaTecStepTwoBindingImpl extends FragmentRaldaTecStepTwoBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 1 and 2 are the ComposeView and a text view, and slot 3 is the card view.
        viewIdToIndex.put(R.id.cvEnterCardNumber, 1);
        viewIdToIndex.put(R.id.tvDesclaimerMsg, 2);
        viewIdToIndex.put(R.id.create_card_view, 3);
        // The createPin group uses slots 4 to 9: label, field, clear button, error layout, error
        // text and error icon.
        viewIdToIndex.put(R.id.textcardnumber, 4);
        viewIdToIndex.put(R.id.editcreatepinnumber, 5);
        viewIdToIndex.put(R.id.clear_createpin, 6);
        viewIdToIndex.put(R.id.create_pin_error_layout, 7);
        viewIdToIndex.put(R.id.create_pin_error_tv, 8);
        viewIdToIndex.put(R.id.imgCreatePinError, 9);
        // The confirm group uses slots 10 to 15, in the same order.
        viewIdToIndex.put(R.id.verificationumber, 10);
        viewIdToIndex.put(R.id.editconfirmpin, 11);
        viewIdToIndex.put(R.id.clear_confirmpin, 12);
        viewIdToIndex.put(R.id.create_confirmpin_error_layout, 13);
        viewIdToIndex.put(R.id.create_confirmpin_error_tv, 14);
        viewIdToIndex.put(R.id.imgConfirmPinError, 15);
        // The nickname group uses slots 16 to 21, in the same order, with its error text at 20.
        viewIdToIndex.put(R.id.cardnickname, 16);
        viewIdToIndex.put(R.id.editcardnickname, 17);
        viewIdToIndex.put(R.id.clear_nickname, 18);
        viewIdToIndex.put(R.id.create_nickname_error_layout, 19);
        viewIdToIndex.put(R.id.createpin_nameerror, 20);
        viewIdToIndex.put(R.id.imgNicknameError, 21);
        // Two media error groups use slots 22 to 24 and 25 to 27, each in layout, icon, text
        // order.
        viewIdToIndex.put(R.id.rejected_media_error_layout, 22);
        viewIdToIndex.put(R.id.imgMediaError, 23);
        viewIdToIndex.put(R.id.rejected_media_tv, 24);
        viewIdToIndex.put(R.id.media_not_found_error_layout, 25);
        viewIdToIndex.put(R.id.imgMediaNotFoundError, 26);
        viewIdToIndex.put(R.id.media_not_found_tv, 27);
        // 28 is the highest slot, so the array holds 29.
        viewIdToIndex.put(R.id.createPinNextButton, 28);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentRaldaTecStepTwoBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 29 slots hold the root at 0 plus the 28 ids above.
        this(_bindingComponent, _root, mapBindings(
            _bindingComponent,
            _root,
            29,
            null,
            viewIdToIndex
            ));
    }

    private FragmentRaldaTecStepTwoBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Every slot from 1 to 28 except 2 goes to one parameter. Slot 2 is kept in a local below,
        // and slot 0, the root ScrollView, is handled afterwards. A mismatched widget type throws
        // ClassCastException.
        super(
            _bindingComponent,
            _root,
            (TextView) bindings[16],
            (Button) bindings[12],
            (Button) bindings[6],
            (Button) bindings[18],
            (CardView) bindings[3],
            (RelativeLayout) bindings[13],
            (TextView) bindings[14],
            (LinearLayout) bindings[19],
            (RelativeLayout) bindings[7],
            (TextView) bindings[8],
            (Button) bindings[28],
            (TextView) bindings[20],
            (ComposeView) bindings[1],
            (EditText) bindings[17],
            (EditText) bindings[11],
            (EditText) bindings[5],
            (ImageView) bindings[15],
            (ImageView) bindings[9],
            (ImageView) bindings[23],
            (ImageView) bindings[26],
            (ImageView) bindings[21],
            (LinearLayout) bindings[25],
            (TextView) bindings[27],
            (LinearLayout) bindings[22],
            (TextView) bindings[24],
            (TextView) bindings[4],
            (TextView) bindings[10]);
        // Mapped by the layout but not kept as a field
        TextView tvDesclaimerMsg = (TextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(_root);
        // The binding starts out pending, with a pass requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit set here; any nonzero value reads as pending.
            dirtyFlags = 0x1L;
        }
        // Only the flag write is under the lock; scheduling runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writes, so a value set on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the caller that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Views are not touched; the pass only ends the pending state until the next
            // invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Accepts any id while storing nothing.
        return variableSet;
    }
}
