/*
 * Binds the virtual card detail layout to a 76-slot array holding the root, plain views and seven
 * included layout bindings, then keeps those included bindings in step with this one. The public
 * constructor lets mapBindings walk the view tree using the two static tables. The private
 * constructor hands the slots to the parent, links each included binding as contained and marks
 * everything dirty. A change routed to onFieldChange sets one bit in mDirtyFlags, and
 * executeBindings clears the flags and runs each included binding's pending work. mDirtyFlags is
 * only touched under the object's own lock, while calls into the included bindings run outside it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VirtualCardDetailInfoBindingImpl extends VirtualCardDetailInfoBinding  {

    /**
     * Tells mapBindings which layouts are included and under which container: the view in slot 1
     * holds five of them and the view in slot 2 holds two.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills, so the view can
     * be found by id rather than by a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance of this binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // Each setIncludes call pairs three parallel arrays by position: tag name, target slot and
        // layout resource, so their lengths must match. For example, layout_refund_status lands in
        // slot 3 and layout_presto_google_pay_card_options in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_refund_status", "layout_card_gpay_save_to_phone", "layout_card_google_pay_view_wallet", "layout_active_on_another_device", "layout_presto_google_pay_card_options"},
            new int[] {3, 6, 7, 8, 9},
            new int[] {com.fenlenor.presto.android.consumerapp.R.layout.layout_refund_status, com.fenlenor.presto.android.consumerapp.R.layout.layout_card_gpay_save_to_phone, com.fenlenor.presto.android.consumerapp.R.layout.layout_card_google_pay_view_wallet,
                com.fenlenor.presto.android.consumerapp.R.layout.layout_active_on_another_device, com.fenlenor.presto.android.consumerapp.R.layout.layout_presto_google_pay_card_options});
        // The container in slot 2 holds the two fare-type layouts, which are bound into slots 4
        // and 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_fair_type_details", "layout_fair_type_update_details"},
            new int[] {4, 5},
            new int[] {com.fenlenor.presto.android.consumerapp.R.layout.layout_fair_type_details, com.fenlenor.presto.android.consumerapp.R.layout.layout_fair_type_update_details});
        // Maps each view id to its slot. Slot numbers must be unique, lie within 10 to 75, and
        // stay clear of the include slots 3 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id mediaLock lands in slot 10, and the private constructor casts
        // bindings[10] to ConstraintLayout. Changing that view's type in the layout without
        // changing the cast fails at construction with a ClassCastException.
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.mediaLock, 10);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.lockCard, 11);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.img_lock_card, 12);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.txt_lockCard, 13);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.lock_card_switch, 14);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.scrollviewcarddetails, 15);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.blockedMediaTransferLyt, 16);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.blockedMediaTransferHeaderLyt, 17);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ivBlockedMediaTransferSign, 18);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvBlockedMediaTransferSignTitle, 19);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvBlockedMediaTransferSignMsg, 20);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.view_bottom_of_blocked_card_lyt, 21);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tnnickName, 22);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.liNickLayout, 23);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.editcardnickname, 24);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.clear_entername, 25);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnEdit, 26);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.enter_nickname_error_layout, 27);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.nick_name_error_text_view, 28);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvCardLanguage, 29);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ll_language, 30);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvLanguage, 31);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvFaretype, 32);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.rv_FareType, 33);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tv_view_more, 34);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvCardNumberTitle, 35);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvCardNumber, 36);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.default_trip_parent, 37);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tnGoTripLabel, 38);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.imgSetDefaultTrip_cardinfo, 39);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvSourceTripInfo, 40);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvDestinatioTripInfo, 41);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llVcRevokeProgressLayout, 42);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cardRevokeInProgressTitle, 43);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cardRevokeInProgressMsg, 44);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tnmanagemycard, 45);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tv_revoke_card, 46);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvRemoveCardFromDevices, 47);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.indexrevoke, 48);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.arrow, 49);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cv_unregister_card, 50);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvUnregisterCard, 51);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.barrier, 52);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.arrow2, 53);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.composeView, 54);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cv_request_refund, 55);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvRequestRefund, 56);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.barrier1, 57);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.arrow5, 58);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cv_lost_card, 59);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvLostCard, 60);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.indexunlink1, 61);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.arrow3, 62);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.refundCardDetails, 63);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvRefundRequestHeader, 64);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.layoutCardNumber, 65);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvLabelCardNumber, 66);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvRefundCardNumber, 67);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.layoutLastBalance, 68);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvLabelLastBalance, 69);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvLastBalance, 70);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.layoutRefundAmount, 71);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvLabelRefundAmount, 72);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvRefundAmount, 73);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.balanceValue, 74);
        // Slot 75 is the highest, which is why the array passed around holds 76 entries (slots 0
        // to 75).
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cardDetailsLayout, 75);
    }

    /**
     * Fills the 76-slot array from the view tree, then hands it to the private constructor.
     */
    public VirtualCardDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 receives the root itself. A slot whose view is absent from the inflated tree
        // stays null and reaches the parent as a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view or binding type the layout declares and passes them in the
     * parent's parameter order, which does not follow slot order: the first argument is slot 16
     * and the last is slot 75.
     */
    private VirtualCardDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutActiveOnAnotherDeviceBinding) bindings[8]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGooglePayViewWalletBinding) bindings[7]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpaySaveToPhoneBinding) bindings[6]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBinding) bindings[4]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBinding) bindings[5]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding) bindings[9]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[42]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            );
        // link each included binding to this containing binding
        if (this.activeOnOtherDevice != null) {
            // Each included binding is linked only when present; setContainedBinding makes this
            // binding its container, so rebinds the included binding requests go through this one.
            setContainedBinding(this.activeOnOtherDevice);
        }
        if (this.activeOnThisPhone != null) {
            setContainedBinding(this.activeOnThisPhone);
        }
        if (this.saveToPhone != null) {
            setContainedBinding(this.saveToPhone);
        }
        if (this.concessionInfo != null) {
            setContainedBinding(this.concessionInfo);
        }
        if (this.fareTypeInfo != null) {
            setContainedBinding(this.fareTypeInfo);
        }
        if (this.googlePayCardOptions != null) {
            setContainedBinding(this.googlePayCardOptions);
        }
        if (this.refundProcessing != null) {
            setContainedBinding(this.refundProcessing);
        }
        // Clearing these tags removes the binding tags mapBindings used to find the containers,
        // including the one in slot 1, which no field keeps. This leaves the views' tags free for
        // other code.
        this.fareTypeSection.setTag(null);
        this.llRoot.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so the library can return the same binding for that
        // root later.
        setRootTag(root);
        // Runs last because it reads the included binding fields the parent constructor set, and
        // it requests the first binding pass.
        invalidateAll();
    }

    /**
     * Sets bit 0x80, which lies above the seven bits 0x1 to 0x40 used for the included layouts, so
     * hasPendingBindings reports true until executeBindings clears it. During construction this
     * replaces the all-ones value from the field initializer, so a new instance starts at 0x80. It
     * then invalidates each included binding, outside the lock, and schedules a single rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        refundProcessing.invalidateAll();
        concessionInfo.invalidateAll();
        fareTypeInfo.invalidateAll();
        saveToPhone.invalidateAll();
        activeOnThisPhone.invalidateAll();
        activeOnOtherDevice.invalidateAll();
        googlePayCardOptions.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first under the lock, then each included binding in the same
     * fixed order after releasing it. It returns true at the first hit and false only when all
     * eight checks find nothing pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refundProcessing.hasPendingBindings()) {
            return true;
        }
        if (concessionInfo.hasPendingBindings()) {
            return true;
        }
        if (fareTypeInfo.hasPendingBindings()) {
            return true;
        }
        if (saveToPhone.hasPendingBindings()) {
            return true;
        }
        if (activeOnThisPhone.hasPendingBindings()) {
            return true;
        }
        if (activeOnOtherDevice.hasPendingBindings()) {
            return true;
        }
        if (googlePayCardOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 means the whole included binding changed
    private boolean onChangePrestoGooglePrimaryCard(com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding PrestoGooglePrimaryCard, int fieldId) {
        // Any other field id leaves the flags untouched and returns false, which tells the caller
        // nothing here needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every included layout follows the same pattern, each with its own bit: refund status 0x1,
     * wallet view 0x2, fare-type details 0x4, fare-type update 0x8, active on another device 0x10,
     * card options 0x20 and save to phone 0x40.
     */
    private boolean onChangeLayoutGoogleWallet(com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGooglePayViewWalletBinding activeOnThisPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrestoFareType(com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBinding concessionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrestoUpdateFareType(com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBinding fareTypeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutActiveOnAnotherDevice(com.fenlenor.presto.android.consumerapp.databinding.LayoutActiveOnAnotherDeviceBinding activeOnOtherDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrestoGoogleCardOptions(com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding googlePayCardOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGpaySaveToPhone(com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpaySaveToPhoneBinding saveToPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on local field id 0 to 6, casting the object to the matching included binding
     * type. For example, localFieldId 4 with fieldId 0 reaches
     * onChangeLayoutActiveOnAnotherDevice, sets 0x10 and returns true, while the same id with
     * fieldId 3 returns false. An id outside 0 to 6 returns false without touching the flags, and
     * an object of the wrong type for its id throws ClassCastException.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrestoGooglePrimaryCard((com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoogleWallet((com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGooglePayViewWalletBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPrestoFareType((com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPrestoUpdateFareType((com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutActiveOnAnotherDevice((com.fenlenor.presto.android.consumerapp.databinding.LayoutActiveOnAnotherDeviceBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPrestoGoogleCardOptions((com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding) object, fieldId);
            case 6 :
                return onChangeLayoutGpaySaveToPhone((com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpaySaveToPhoneBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Clears the flags before running the included bindings, so a change that arrives during the
     * pass sets a fresh bit for the next pass rather than being wiped.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // run the pending bindings of each included layout
        executeBindingsOn(refundProcessing);
        // Uses the same fixed order as invalidateAll and hasPendingBindings.
        executeBindingsOn(concessionInfo);
        executeBindingsOn(fareTypeInfo);
        executeBindingsOn(saveToPhone);
        executeBindingsOn(activeOnThisPhone);
        executeBindingsOn(activeOnOtherDevice);
        executeBindingsOn(googlePayCardOptions);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every variable id and value and stores nothing, so a caller never sees this
     * binding reject a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
