/*
 * Builds the concrete binding for that screen by finding its views in an inflated tree and feeding
 * them to the abstract parent. The public two-argument constructor asks mapBindings to fill a
 * sixteen-slot array, using the id-to-slot table built in the static block. A private constructor
 * then casts each slot to its view type and forwards the views upward. Construction ends by
 * clearing the root's tag, attaching the binding to the root and marking everything dirty. The
 * callbacks only track a dirty flag, because nothing in this binding is tied to data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityIxdaVikBindingImpl extends ActivityIxdaVikBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root view, so the ids use slots 1 to 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.tvUserConcession, 2);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 3);
        sViewsWithIds.put(R.id.llTransitPasses, 4);
        sViewsWithIds.put(R.id.llLoadPassSelectTransitAgency, 5);
        sViewsWithIds.put(R.id.selecttransitagency, 6);
        sViewsWithIds.put(R.id.ivSPLogo, 7);
        sViewsWithIds.put(R.id.tvNoPassAvailable, 8);
        sViewsWithIds.put(R.id.recycler_passes, 9);
        sViewsWithIds.put(R.id.payby, 10);
        sViewsWithIds.put(R.id.paybyCV, 11);
        sViewsWithIds.put(R.id.recyclerView_PayBy, 12);
        sViewsWithIds.put(R.id.tvproceed, 13);
        sViewsWithIds.put(R.id.tvTermsConditions_passes, 14);
        sViewsWithIds.put(R.id.btnbuyPasses, 15);
    }

    /**
     * There are no expressions to evaluate, so running the bindings only clears the flag under the
     * lock, and hasPendingBindings reports false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from invalidateAll until the next executeBindings. The flag is read under the
     * same lock its writers hold.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0 to mark the whole binding dirty, then asks the base class to schedule a rebind,
     * which ends in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever calls for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the views to the parent in the same positional order the parent declares.
     */
    public ActivityIxdaVikBindingImpl(DataBindingComponent bindingComponent, View root, Button buyPassesButton,
                                         ImageView smartPassLogoImageView, LinearLayout loadPassSelectTransitAgencyLayout,
                                         NestedScrollView scrollView, TextView transitPassesTitleTextView,
                                         RecyclerView passesRecyclerView, RecyclerView payByRecyclerView,
                                         TextView selectTransitAgencyTextView, TextView userNameTextView,
                                         TextView userConcessionTextView, TextView noPassAvailableTextView,
                                         TextView proceedTextView, TextView payByTitleTextView,
                                         TextView termsAndConditionsTextView) {
        super(bindingComponent, root, buyPassesButton, smartPassLogoImageView, loadPassSelectTransitAgencyLayout,
                scrollView, transitPassesTitleTextView, passesRecyclerView, payByRecyclerView,
                selectTransitAgencyTextView, userNameTextView, userConcessionTextView, noPassAvailableTextView,
                proceedTextView, payByTitleTextView, termsAndConditionsTextView);
    }

    public ActivityIxdaVikBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 16 must cover slots 0 through 15, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityIxdaVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter type, so a layout whose view at a mapped id has
        // another type throws ClassCastException here. For example, R.id.btnbuyPasses maps to 15,
        // so bindings[15] becomes buyPassesButton; R.id.ivSPLogo maps to 7, so bindings[7] becomes
        // smartPassLogoImageView. Slot 0, the root, is cast to NestedScrollView. An id missing
        // from the layout leaves its slot null.
        this(bindingComponent, root, (Button) bindings[15], (ImageView) bindings[7], (LinearLayout) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[10], (RecyclerView) bindings[9], (RecyclerView) bindings[12], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can later be fetched from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    // dirty flag
    public long mDirtyFlags;
}
