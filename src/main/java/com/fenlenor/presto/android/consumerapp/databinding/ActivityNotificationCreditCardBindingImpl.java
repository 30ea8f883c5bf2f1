/*
 * Finds the card notification views by id, passes the six that have fields to the superclass, and
 * casts the other 23 into local variables that are kept nowhere after the cast. The slot numbers
 * in sViewsWithIds fix which array entry each cast reads, so the table and the constructor must
 * change together. After wiring, the constructor clears the root ScrollView's tag, records this
 * binding on the root and calls invalidateAll(). From then on mDirtyFlags is 1 until
 * executeBindings() clears it, and all three flag methods use the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding implementation for the credit card notification layout. mDirtyFlags starts at -1 until
 * the constructor's invalidateAll() call sets it to 1.
 */
public class ActivityNotificationCreditCardBindingImpl extends ActivityNotificationCreditCardBinding  {

    /**
     * 29 ids take slots 1 to 29 and the root takes slot 0, which gives the array size 30.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NotificationCreditCardinfoimg, 1);
        sViewsWithIds.put(R.id.NotificationCreditCardinfotxt, 2);
        sViewsWithIds.put(R.id.NotificationCreditCardinfotxt1, 3);
        sViewsWithIds.put(R.id.notificationOptions, 4);
        sViewsWithIds.put(R.id.unpaidFareContainer, 5);
        sViewsWithIds.put(R.id.uppaidfaretitle, 6);
        sViewsWithIds.put(R.id.unpaidSwitch, 7);
        sViewsWithIds.put(R.id.tvUpPaidDesc, 8);
        sViewsWithIds.put(R.id.savedpaymentview, 9);
        sViewsWithIds.put(R.id.cardVerificationContainerr, 10);
        sViewsWithIds.put(R.id.cardVerificationtitle, 11);
        sViewsWithIds.put(R.id.cardVerifySwitch, 12);
        sViewsWithIds.put(R.id.tvcardVerificationDesc, 13);
        sViewsWithIds.put(R.id.cardverifiocationDevicer, 14);
        sViewsWithIds.put(R.id.cardblockedContainer, 15);
        sViewsWithIds.put(R.id.cardBlockedtitle, 16);
        sViewsWithIds.put(R.id.cardBlockedSwitch, 17);
        sViewsWithIds.put(R.id.tvcardBlockedDesc, 18);
        sViewsWithIds.put(R.id.cardBlockedDevicer, 19);
        sViewsWithIds.put(R.id.inspectionContainer, 20);
        sViewsWithIds.put(R.id.inspectionFaretitle, 21);
        sViewsWithIds.put(R.id.inspectionFareSwitch, 22);
        sViewsWithIds.put(R.id.tvinspoectionfareDesc, 23);
        sViewsWithIds.put(R.id.inspectionfareDevicer, 24);
        sViewsWithIds.put(R.id.missedTapoffContainer, 25);
        sViewsWithIds.put(R.id.missedtapofftitle, 26);
        sViewsWithIds.put(R.id.missedtapoffSwitch, 27);
        sViewsWithIds.put(R.id.missedtapoffDesc, 28);
        sViewsWithIds.put(R.id.go_to_settings, 29);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * This is the only public constructor; every view comes from one scan of root.
     */
    public ActivityNotificationCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private ActivityNotificationCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: cardBlockedSwitch from slot 17, cardVerifySwitch
        // from 12, goToSettings from 29, then slots 22, 27 and 7. Five of these arguments share a
        // type, so a swapped slot would compile and wire the wrong switch.
        super(bindingComponent, root
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[17]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[12]
            , (android.widget.Button) bindings[29]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[22]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[27]
            , (com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat) bindings[7]
            );
        // Views without a field are still checked against their layout type.
        ImageView notificationCreditCardinfoimg = (ImageView) bindings[1];
        TextView notificationCreditCardinfotxt = (TextView) bindings[2];
        TextView notificationCreditCardinfotxt1 = (TextView) bindings[3];
        // cardBlockedDevicer, cardverifiocationDevicer, inspectionfareDevicer and savedpaymentview
        // are cast only to View, so any view type in those slots passes.
        View cardBlockedDevicer = (View) bindings[19];
        TextView cardBlockedtitle = (TextView) bindings[16];
        RelativeLayout cardVerificationContainerr = (RelativeLayout) bindings[10];
        TextView cardVerificationtitle = (TextView) bindings[11];
        RelativeLayout cardblockedContainer = (RelativeLayout) bindings[15];
        View cardverifiocationDevicer = (View) bindings[14];
        RelativeLayout inspectionContainer = (RelativeLayout) bindings[20];
        TextView inspectionFaretitle = (TextView) bindings[21];
        View inspectionfareDevicer = (View) bindings[24];
        RelativeLayout missedTapoffContainer = (RelativeLayout) bindings[25];
        TextView missedtapoffDesc = (TextView) bindings[28];
        TextView missedtapofftitle = (TextView) bindings[26];
        CardView notificationOptions = (CardView) bindings[4];
        View savedpaymentview = (View) bindings[9];
        TextView tvUpPaidDesc = (TextView) bindings[8];
        TextView tvcardBlockedDesc = (TextView) bindings[18];
        TextView tvcardVerificationDesc = (TextView) bindings[13];
        TextView tvinspoectionfareDesc = (TextView) bindings[23];
        RelativeLayout unpaidFareContainer = (RelativeLayout) bindings[5];
        TextView uppaidfaretitle = (TextView) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        // Called after the root's tag is cleared on the line above.
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules a pass that only resets the flag.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock shared with hasPendingBindings() and invalidateAll().
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Locks so a flag written on another thread is seen. Any nonzero value counts as pending,
        // including -1 before the constructor's invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No field change is ever reported as needing a rebind.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, with the flag already set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any id; nothing is stored.
        return variableSet;
    }
}
