/*
 * Finds the notification settings views once by id, hands the 22 that have fields to the
 * superclass and casts the other 28 into local variables. The slot numbers in sViewsWithIds fix
 * which array entry each cast reads, so the table, the argument order and the local casts must
 * change together. After wiring, the constructor tags the root and calls invalidateAll(), which
 * sets the dirty flag and requests a rebind; executeBindings() then clears it. The flag is read
 * and written under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding implementation for the notifications layout. Unlike the ticket details binding,
 * mDirtyFlags starts at -1 (all bits set) until the constructor's invalidateAll() call replaces it with 1.
 */
public class ActivityNewNotificationsBindingImpl extends ActivityNewNotificationsBinding  {

    /**
     * Gives 50 ids slots 1 to 50; slot 0 is the root, so mapBindings is asked for 51 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Despite its id, root_view gets slot 2 and is cast to ScrollView below; the binding's
        // real root, at slot 0, is a ConstraintLayout.
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.pushNotificationHeader, 3);
        sViewsWithIds.put(R.id.cardStatusView, 4);
        sViewsWithIds.put(R.id.cardstatusContainer, 5);
        sViewsWithIds.put(R.id.cardstatustitle, 6);
        sViewsWithIds.put(R.id.cardstatusDesc, 7);
        sViewsWithIds.put(R.id.cardstatusSwitch, 8);
        sViewsWithIds.put(R.id.travelnotificationView, 9);
        sViewsWithIds.put(R.id.travelNotificationContainer, 10);
        sViewsWithIds.put(R.id.travelnotificationtitle, 11);
        sViewsWithIds.put(R.id.travelnotificationDesc, 12);
        sViewsWithIds.put(R.id.travelSwitch, 13);
        sViewsWithIds.put(R.id.lowBalanceView, 14);
        sViewsWithIds.put(R.id.lowbalanceContainer, 15);
        sViewsWithIds.put(R.id.lowbalancetitle, 16);
        sViewsWithIds.put(R.id.simpleSwitch, 17);
        sViewsWithIds.put(R.id.lowbalanceinfotxt, 18);
        sViewsWithIds.put(R.id.gpayCommonContainer, 19);
        sViewsWithIds.put(R.id.lbdisabled, 20);
        sViewsWithIds.put(R.id.balancedrop, 21);
        sViewsWithIds.put(R.id.lowbalancetext, 22);
        sViewsWithIds.put(R.id.dollar1, 23);
        sViewsWithIds.put(R.id.seekBar, 24);
        sViewsWithIds.put(R.id.dollar2, 25);
        sViewsWithIds.put(R.id.cardExpiryView, 26);
        sViewsWithIds.put(R.id.passexpiryContainerr, 27);
        sViewsWithIds.put(R.id.passexpirytitle, 28);
        sViewsWithIds.put(R.id.passexpirySwitch, 29);
        sViewsWithIds.put(R.id.passexpiryinfotxt, 30);
        sViewsWithIds.put(R.id.passexpiryCommonContainer, 31);
        sViewsWithIds.put(R.id.passdisabled, 32);
        sViewsWithIds.put(R.id.passexpires, 33);
        sViewsWithIds.put(R.id.passthreshold, 34);
        sViewsWithIds.put(R.id.daybefore, 35);
        sViewsWithIds.put(R.id.seekBar1, 36);
        sViewsWithIds.put(R.id.fivedaybefore, 37);
        sViewsWithIds.put(R.id.NotificationEmailView, 38);
        sViewsWithIds.put(R.id.emailNotificationContainer, 39);
        sViewsWithIds.put(R.id.emailNotificationTitle, 40);
        sViewsWithIds.put(R.id.llEmail1, 41);
        sViewsWithIds.put(R.id.textnotifyemailenable, 42);
        sViewsWithIds.put(R.id.simpleSwitchemail, 43);
        sViewsWithIds.put(R.id.NotificationSmsView, 44);
        sViewsWithIds.put(R.id.smsNotificationContainer, 45);
        sViewsWithIds.put(R.id.smsNotificationTitle, 46);
        sViewsWithIds.put(R.id.llSms1, 47);
        sViewsWithIds.put(R.id.textnotifysmsenable, 48);
        sViewsWithIds.put(R.id.simpleSwitchsms, 49);
        sViewsWithIds.put(R.id.btn_apply, 50);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * This is the only public constructor. It scans root for every id in sViewsWithIds plus the
     * root, then delegates.
     */
    public ActivityNewNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    private ActivityNewNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls the superclass directly, so the slot-to-field pairing is fixed here. For example,
        // NotificationSmsView comes from slot 44 and btnApply from slot 50, matching the ids
        // registered in the table.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.Button) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[36]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[17]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[43]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Views without a field are still checked against their layout type.
        CardView notificationEmailView = (CardView) bindings[38];
        TextView balancedrop = (TextView) bindings[21];
        ConstraintLayout cardstatusContainer = (ConstraintLayout) bindings[5];
        TextView cardstatusDesc = (TextView) bindings[7];
        TextView cardstatustitle = (TextView) bindings[6];
        TextView daybefore = (TextView) bindings[35];
        TextView dollar1 = (TextView) bindings[23];
        TextView dollar2 = (TextView) bindings[25];
        ConstraintLayout emailNotificationContainer = (ConstraintLayout) bindings[39];
        TextView emailNotificationTitle = (TextView) bindings[40];
        TextView fivedaybefore = (TextView) bindings[37];
        RelativeLayout gpayCommonContainer = (RelativeLayout) bindings[19];
        LinearLayout llEmail1 = (LinearLayout) bindings[41];
        LinearLayout llSms1 = (LinearLayout) bindings[47];
        ConstraintLayout lowbalanceContainer = (ConstraintLayout) bindings[15];
        TextView lowbalancetitle = (TextView) bindings[16];
        TextView passexpires = (TextView) bindings[33];
        RelativeLayout passexpiryCommonContainer = (RelativeLayout) bindings[31];
        ConstraintLayout passexpiryContainerr = (ConstraintLayout) bindings[27];
        TextView passexpirytitle = (TextView) bindings[28];
        // rootView is the inner ScrollView from slot 2, not the binding's root.
        ScrollView rootView = (ScrollView) bindings[2];
        ConstraintLayout smsNotificationContainer = (ConstraintLayout) bindings[45];
        TextView smsNotificationTitle = (TextView) bindings[46];
        TextView textnotifyemailenable = (TextView) bindings[42];
        TextView textnotifysmsenable = (TextView) bindings[48];
        ConstraintLayout travelNotificationContainer = (ConstraintLayout) bindings[10];
        TextView travelnotificationDesc = (TextView) bindings[12];
        TextView travelnotificationtitle = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and records this binding on the root view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a pass, so hasPendingBindings() is true
        // from here until executeBindings() runs.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Resets under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized(this) {
            // The pass does nothing else; no view is updated.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Takes the lock so that a flag written by invalidateAll() on another thread is seen.
        synchronized(this) {
            // True for any nonzero flag, including the initial -1 if invalidateAll() had not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Every field change is reported as needing no rebind.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes exactly 1 rather than combining bits; with a single flag there is nothing to
            // merge.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every id, though nothing is kept.
        return variableSet;
    }
}
