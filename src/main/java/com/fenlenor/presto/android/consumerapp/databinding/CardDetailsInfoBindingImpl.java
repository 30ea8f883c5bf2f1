/*
 * Resolves the card-information layout's views into the base class's fields and tracks a single
 * pending-rebind bit, without writing data into any view. The public two-argument constructor
 * requests 32 slots from mapBindings using sViewsWithIds. The private constructor casts 25 of them
 * into the base parameters, clears slot 0's tag, attaches the binding to the root and calls
 * invalidateAll. invalidateAll then sets the bit and requests a rebind, executeBindings clears it
 * and hasPendingBindings reports it, each under synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class CardDetailsInfoBindingImpl extends CardDetailsInfoBinding  {

    /**
     * Maps layout ids to slot indexes 1 to 31. Each index is the array position the private
     * constructor reads, so changing one means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; only bit 0x1 is ever set in this class.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.scrollviewcarddetails, 1);
        sViewsWithIds.put(R.id.tnnickName, 2);
        sViewsWithIds.put(R.id.liNickLayout, 3);
        sViewsWithIds.put(R.id.editcardnickname, 4);
        sViewsWithIds.put(R.id.clear_entername, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.enter_nickname_error_layout, 7);
        sViewsWithIds.put(R.id.nick_name_error_text_view, 8);
        sViewsWithIds.put(R.id.tncardlanguage, 9);
        sViewsWithIds.put(R.id.tvLanguage, 10);
        sViewsWithIds.put(R.id.tnfaretype, 11);
        sViewsWithIds.put(R.id.tvFairType, 12);
        sViewsWithIds.put(R.id.tnfaretypeexpiry, 13);
        sViewsWithIds.put(R.id.tvFairTypeExp, 14);
        sViewsWithIds.put(R.id.tncardnumber, 15);
        sViewsWithIds.put(R.id.tvCardNumber, 16);
        sViewsWithIds.put(R.id.default_trip_parent, 17);
        sViewsWithIds.put(R.id.tnGoTripLabel, 18);
        sViewsWithIds.put(R.id.imgSetDefaultTrip_cardinfo, 19);
        sViewsWithIds.put(R.id.tvSourceTripInfo, 20);
        sViewsWithIds.put(R.id.tvDestinatioTripInfo, 21);
        sViewsWithIds.put(R.id.layout_tranfer_to_gpay, 22);
        sViewsWithIds.put(R.id.google_pay_label, 23);
        sViewsWithIds.put(R.id.walletIcon, 24);
        sViewsWithIds.put(R.id.tvGooglepayMsg, 25);
        sViewsWithIds.put(R.id.tvGooglepayMsg1, 26);
        sViewsWithIds.put(R.id.recyclerGooglePayPasses, 27);
        sViewsWithIds.put(R.id.btnTransferGooglePay, 28);
        sViewsWithIds.put(R.id.btnReportCardLost, 29);
        sViewsWithIds.put(R.id.Unlinkbtn, 30);
        sViewsWithIds.put(R.id.Revokebtn, 31);
    }

    @Override
    public final void executeBindings() {
        // Resets the flag without touching any view, so the pending state ends as soon as this
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll writes under, so a racing call sees
            // either 0 or 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit; requestRebind below then
                // runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base declares zero observable fields, so every change report is declined.
        return false;
    }

    /**
     * Forwards views the caller already resolved straight to the base class; the slot-based
     * constructor below uses it.
     */
    public CardDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Button Revokebtn,
            Button Unlinkbtn, Button btnEdit, Button btnReportCardLost, Button btnTransferGooglePay,
            Button clearEntername, LinearLayout defaultTripParent, EditText editCardNickName,
            LinearLayout enterNicknameErrorLayout, LinearLayout layoutTranferToGpay, LinearLayout liNickLayout,
            TextView tnGoTripLabel, TextView tnNickNameError, TextView tnfaretype, TextView tnfaretypeexpiry,
            TextView tncardlanguage, TextView tnnickName, TextView tvCardNumber, TextView tvDestinatioTripInfo,
            TextView tvFairType, TextView tvFairTypeExp, TextView tvGooglepayMsg, TextView tvGooglepayMsg1,
            TextView tvLanguage, TextView tvSourceTripInfo) {
        super(bindingComponent, root, Revokebtn, Unlinkbtn, btnEdit, btnReportCardLost, btnTransferGooglePay,
                clearEntername, defaultTripParent, editCardNickName, enterNicknameErrorLayout, layoutTranferToGpay,
                liNickLayout, tnGoTripLabel, tnNickNameError, tnfaretype, tnfaretypeexpiry, tncardlanguage,
                tnnickName, tvCardNumber, tvDestinatioTripInfo, tvFairType, tvFairTypeExp, tvGooglepayMsg,
                tvGooglepayMsg1, tvLanguage, tvSourceTripInfo);
    }

    public CardDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the highest index (31, Revokebtn) plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private CardDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order. For example, Revokebtn is
        // slot 31, tnNickNameError is slot 8 and editCardNickName is slot 4 as an EditText. A
        // mismatched view type throws ClassCastException.
        this(bindingComponent, root, (Button) bindings[31], (Button) bindings[30], (Button) bindings[6], (Button) bindings[29], (Button) bindings[28], (Button) bindings[5], (LinearLayout) bindings[17], (EditText) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[22], (LinearLayout) bindings[3], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[10], (TextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes last, so the first rebind is requested only after every field is assigned and the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every id; the argument is neither stored nor type-checked.
        return variableSet;
    }
}
