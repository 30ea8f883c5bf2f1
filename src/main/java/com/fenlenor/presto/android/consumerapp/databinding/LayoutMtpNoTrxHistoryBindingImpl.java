/*
 * Binds a NoTrxLytDetails object to a layout of two text views and a button. setDetails stores the
 * object, marks it dirty and schedules a rebind. executeBindings later copies the title,
 * description and sign-out label into the views and wires the button to onClickSignOut. Two dirty
 * bits drive this: 0x1 for a new or changed details object and 0x2 for invalidateAll, and either
 * bit makes executeBindings rewrite every view. The details object is observed in local slot 0, so
 * a whole-object change reported through onFieldChange also leads to a rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails;

public class LayoutMtpNoTrxHistoryBindingImpl extends LayoutMtpNoTrxHistoryBinding {

    /**
     * Kept across binds: executeBindings creates it once and afterwards only swaps its value, so
     * the button keeps one listener object while the details change.
     */
    public OnClickListenerImpl mDetailsOnClickSignOutAndroidViewViewOnClickListener;
    /**
     * Dirty bits, always read and written under this object's lock: 0x1 is set by setDetails and
     * onFieldChange, 0x2 by invalidateAll, and zero means the views match the current details.
     */
    public long mDirtyFlags;

    public LayoutMtpNoTrxHistoryBindingImpl(DataBindingComponent component, View view, Button signOutButton, TextView descriptionView, TextView titleView) {
        super(component, view, signOutButton, titleView, descriptionView);
    }

    public LayoutMtpNoTrxHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the inflated root, and the private constructor below
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMtpNoTrxHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, and slots 2 and 1 are the two text views.
        this(bindingComponent, root, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view even if setDetails was never
        // called; with no details, the texts and the listener become null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Copies and clears the flags in one locked step, so a setDetails that arrives during the
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoTrxLytDetails noTrxLytDetails = mDetails;

        String homeNoTrxLytSignOut = null;
        String homeNoTrxLytDes = null;
        String homeNoTrxLytTitle = null;
        OnClickListenerImpl mDetailsOnClickSignOutAndroidViewViewOnClickListener1 = null;

        // With null details, all four values stay null, so the block below clears the texts and
        // removes the click listener.
        if (((l & 0x3L) != 0L) && (noTrxLytDetails != null)) {

            // read details.onClickSignOut
            mDetailsOnClickSignOutAndroidViewViewOnClickListener1 = this.mDetailsOnClickSignOutAndroidViewViewOnClickListener;
            if (mDetailsOnClickSignOutAndroidViewViewOnClickListener1 == null) {
                mDetailsOnClickSignOutAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                this.mDetailsOnClickSignOutAndroidViewViewOnClickListener = mDetailsOnClickSignOutAndroidViewViewOnClickListener1;
            }
            // Points the reused listener at the current details, so a click always calls
            // onClickSignOut on the object bound last.
            mDetailsOnClickSignOutAndroidViewViewOnClickListener1.value = noTrxLytDetails;


            //read details.getHomeNoTrxLytSignOut()
            homeNoTrxLytSignOut = noTrxLytDetails.getHomeNoTrxLytSignOut();

            //read details.getHomeNoTrxLytDes()
            homeNoTrxLytDes = noTrxLytDetails.getHomeNoTrxLytDes();

            //read details.getHomeNoTrxLytTitle()
            homeNoTrxLytTitle = noTrxLytDetails.getHomeNoTrxLytTitle();
        }

        if ((l & 0x3L) != 0L) {

            // details.onClickSignOut(android.view.View)
            actionView.setOnClickListener(mDetailsOnClickSignOutAndroidViewViewOnClickListener1);

            // read details.getHomeNoTrxLytSignOut()
            TextViewBindingAdapter.setText(actionView, homeNoTrxLytSignOut);

            // read details.getHomeNoTrxLytDes()
            TextViewBindingAdapter.setText(messageView, homeNoTrxLytDes);

            // read details.getHomeNoTrxLytTitle()
            TextViewBindingAdapter.setText(titleView, homeNoTrxLytTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost because
            // executeBindings treats both bits the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds details (see updateRegistration in setDetails), and fieldId 0 reports a
        // change to the whole object; it marks bit 0x1, and returning true makes the base class
        // schedule a rebind.
        if (localFieldId == 0) {
            NoTrxLytDetails bindingImpl = (NoTrxLytDetails) object;

            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final void setDetails(NoTrxLytDetails details) {
        // Moves the slot 0 observer from the previous details to this one before storing it.
        updateRegistration(0, details);
        this.mDetails = details;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);

        requestRebind();
    }

    /**
     * Forwards a click to the details object in value; executeBindings sets value before it
     * attaches the listener, and attaches none when details is null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public NoTrxLytDetails value;

        @Override
        public final void onClick(View view) {
           value.onClickSignOut(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
