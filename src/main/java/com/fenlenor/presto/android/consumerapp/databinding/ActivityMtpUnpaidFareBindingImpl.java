/*
 * Binds the unpaid-fare screen to MTPUnpaidFareViewModel. The header shows the totalAmount
 * Spanned, the tile's content description comes from totalText, and the back image runs a listener
 * that may set a refresh result before closing the activity. Four dirty bits drive
 * executeBindings: 0x1 for a totalAmount change, 0x2 for a totalText change, 0x4 for a new view
 * model and 0x8 for invalidateAll. setViewModel, invalidateAll and onFieldChange only set bits and
 * request a rebind; executeBindings then clears the bits, re-registers the LiveData observers it
 * reads and updates each view only if one of its bits is set.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareViewModel;

public class ActivityMtpUnpaidFareBindingImpl extends ActivityMtpUnpaidFareBinding  {

    /**
     * Slots 4 to 8 hold views known only by id; slots 0 to 3 (root, back image, tile layout,
     * header) are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_cardview, 4);
        sViewsWithIds.put(R.id.tile_cl, 5);
        sViewsWithIds.put(R.id.title_textview, 6);
        sViewsWithIds.put(R.id.total_tv, 7);
        sViewsWithIds.put(R.id.transactionsRV, 8);
    }
    public OnClickListenerImpl mBackClickListener;

    public ActivityMtpUnpaidFareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size, covering slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMtpUnpaidFareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 6 (title_textview) becomes titleTextView, slot 2 becomes
        // tileLayout, and slots 4 and 5 are not kept in any field.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        // The views cleared here are the root and the three views that carry binding expressions.
        this.imgBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerTextView.setTag(null);
        this.tileLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xc, 0xd and 0xe), so all three
                // bound views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(MTPUnpaidFareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is totalAmount (bit 0x1) and local field 1 is totalText (bit 0x2),
        // matching the registrations in executeBindings; returning true lets the library schedule
        // the rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MTPUnpaidFareViewModel viewModel = mViewModel;
        String viewModelTotalText = null;
        OnClickListenerImpl backClickListener = null;
        Spanned viewModelTotalAmountViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xc means a new view model or invalidateAll; a null view model leaves the
            // listener null, which detaches it from imgBack below.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                backClickListener = mBackClickListener;
                if (backClickListener == null) {
                    backClickListener = new OnClickListenerImpl();
                    mBackClickListener = backClickListener;
                }
                backClickListener.value = viewModel;
            } else {
                backClickListener = null;
            }
            // Mask 0xd covers a totalAmount change, a new view model or invalidateAll. Example:
            // after setViewModel only 0x4 is set, which passes 0xc, 0xd and 0xe, so both LiveData
            // fields are registered again and read.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<Spanned> viewModelTotalAmount;
                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.totalAmount;
                } else {
                    viewModelTotalAmount = null;
                }
                updateLiveDataRegistration(0, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    viewModelTotalAmountViewModel = viewModelTotalAmount.getValue();
                } else {
                    viewModelTotalAmountViewModel = null;
                }
            } else {
                viewModelTotalAmountViewModel = null;
            }
            // Mask 0xe: a totalText change alone (0x2) skips the totalAmount read above and only
            // updates the tile's content description.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<String> viewModelTotalText1;
                if (viewModel != null) {
                    viewModelTotalText1 = viewModel.totalText;
                } else {
                    viewModelTotalText1 = null;
                }
                updateLiveDataRegistration(1, viewModelTotalText1);
                if (viewModelTotalText1 != null) {
                    viewModelTotalText = viewModelTotalText1.getValue();
                }
            }
        } else {
            viewModelTotalText = null;
            viewModelTotalAmountViewModel = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.imgBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The library adapter skips the update when the new text matches what the view already
            // shows.
            TextViewBindingAdapter.setText(this.headerTextView, viewModelTotalAmountViewModel);
        }
        // The content description is set only when the build SDK is at least DONUT.
        if ((dirtyFlags & 0xeL) != 0L && getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            this.tileLayout.setContentDescription(viewModelTotalText);
        }
    }
    // Closes the screen and asks the caller to refresh when needed
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Set before the listener is attached to imgBack; onClick dereferences it without a null
         * check.
         */
        public MTPUnpaidFareViewModel value;

        @Override
        public final void onClick(View arg0) {
            // The view's context must be an MTPUnpaidFaresActivity, or the cast throws. Example:
            // allLoaded false, loadedCount 3 and itemCount 1 return RESULT_OK with
            // mtp_card_activity_refresh_needed true. Otherwise the screen closes without setting a
            // result.
            MTPUnpaidFareViewModel viewModel = this.value;
            Activity context = (MTPUnpaidFaresActivity) arg0.getContext();
            if (!viewModel.allLoaded && viewModel.itemCount < viewModel.loadedCount) {
                Intent intent = new Intent();
                intent.putExtra("mtp_card_activity_refresh_needed", true);
                context.setResult(Activity.RESULT_OK, intent);
            }
            // finish runs on every tap and comes after any result is set, so the caller receives
            // that result when the screen closes.
            context.finish();
        }
    }
    /**
     * All bits are set at creation; the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
