/*
 * Builds the address form binding from an inflated tree rooted at a ScrollView. mapBindings walks
 * the tree and fills a 41-slot array, placing each view whose id appears in sViewsWithIds at the
 * mapped index and the root at 0. The private constructor then casts twenty-four of those slots
 * into the parent's constructor, which keeps twenty-two. After that the root tag is cleared, this
 * binding is attached to the root and a rebind is requested, which only resets mDirtyFlags since
 * nothing is bound.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentAddressBindingImpl extends FragmentAddressBinding  {

    /**
     * Only slots 0, 2, 10, 12, 15 to 19, 21 to 24, 26 to 29, 31, 32, 35 to 38 and 40 are handed
     * on. The rest, such as the warning icons and province_error_tv at 33, are located but not
     * kept. A new view needs an index below the count given to mapBindings, so that count must
     * rise from 41 as well.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llvv, 1);
        sViewsWithIds.put(R.id.iconViewLL, 2);
        sViewsWithIds.put(R.id.userdetailsIV, 3);
        sViewsWithIds.put(R.id.userdetailsaddressView, 4);
        sViewsWithIds.put(R.id.addressIV, 5);
        sViewsWithIds.put(R.id.addresscreateaccountView, 6);
        sViewsWithIds.put(R.id.createAccountIV, 7);
        sViewsWithIds.put(R.id.createaccountsecurityDetailsView, 8);
        sViewsWithIds.put(R.id.securityDetailsIV, 9);
        sViewsWithIds.put(R.id.iconTextViewLL, 10);
        sViewsWithIds.put(R.id.userdetailsTv, 11);
        sViewsWithIds.put(R.id.addressTv, 12);
        sViewsWithIds.put(R.id.createAccountTV, 13);
        sViewsWithIds.put(R.id.securitydetailsTv, 14);
        sViewsWithIds.put(R.id.addrssCardView, 15);
        sViewsWithIds.put(R.id.streetAddressET, 16);
        sViewsWithIds.put(R.id.stret_address_btn_clear, 17);
        sViewsWithIds.put(R.id.streetAddressET_editext_error_layout, 18);
        sViewsWithIds.put(R.id.streetAddressETerror_tv, 19);
        sViewsWithIds.put(R.id.streetAddress_warningicon, 20);
        sViewsWithIds.put(R.id.aptBuildingSuitET, 21);
        sViewsWithIds.put(R.id.aptBuildingSuitET_btn_clear, 22);
        sViewsWithIds.put(R.id.aptBuildingSuitET_error_layout, 23);
        sViewsWithIds.put(R.id.aptBuildingSuitTerror_tv, 24);
        sViewsWithIds.put(R.id.provinceET_warningicon, 25);
        sViewsWithIds.put(R.id.cityET, 26);
        sViewsWithIds.put(R.id.cityET_btn_clear, 27);
        sViewsWithIds.put(R.id.cityET_error_layout, 28);
        sViewsWithIds.put(R.id.cityET_error_tv, 29);
        sViewsWithIds.put(R.id.cityET_warningicon, 30);
        sViewsWithIds.put(R.id.provinceSpinner, 31);
        sViewsWithIds.put(R.id.province_error_layout, 32);
        sViewsWithIds.put(R.id.province_error_tv, 33);
        sViewsWithIds.put(R.id.province_warningicon, 34);
        sViewsWithIds.put(R.id.postalCodeET, 35);
        sViewsWithIds.put(R.id.postalCodeET_btn_clear, 36);
        sViewsWithIds.put(R.id.postalCodeET_error_layout, 37);
        sViewsWithIds.put(R.id.postalCodeET_error_tv, 38);
        sViewsWithIds.put(R.id.postalCodeET_warningicon, 39);
        sViewsWithIds.put(R.id.addressNextBtn, 40);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is one more than the highest index in sViewsWithIds (40), with slot 0 taken by the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: R.id.cityET maps to 26, so mapBindings stores that view in bindings[26],
        // and the eighth argument casts it to ScrollableHintEditText to become cityEditText.
        // Argument order follows the parent constructor, so slots appear out of sequence, and a
        // type mismatch at any slot throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.ScrollView) bindings[0]
            , (com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[17]
            );
        // bindings[0] was passed in as scrollView, so clearing the tag through the field acts on
        // the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
     * Reports every variable id as accepted while storing nothing; there are no variable fields
     * here to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so a rebind pass only resets the flag, and the views keep
     * whatever state the code using the fields gave them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
