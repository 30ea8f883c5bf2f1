/*
 * Binds an MTPCardViewModel to a card screen. Five Boolean LiveData fields decide whether four
 * included sub-layouts and a RecyclerView are VISIBLE or GONE, and four LiveData details values
 * are handed to those sub-layouts. Each observed source owns one bit of mDirtyFlags, and
 * onFieldChange routes a change callback to a handler that sets that bit. executeBindings
 * snapshots and clears the mask, re-reads only the view-model fields whose masks match,
 * re-registers their observers and writes the results to views. invalidateAll and setViewModel set
 * bits contained in every mask, forcing a full pass, and each pass ends by running the included
 * bindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails;

public class FragmentMtpCardBindingImpl extends FragmentMtpCardBinding  {

    /**
     * Tells mapBindings which layouts are included inside which parent slot, so it can create a
     * child binding for each include and store it at the given slot index instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions; mapBindings still places them at slots 7 and 8 so
     * the constructor can cast them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the slot count passed to mapBindings below, because both describe
        // the same array with indexes 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The parent at slot 0 holds the error and no-history includes at slots 3 and 4; the
        // names, slot numbers and layout ids are matched by position, so reordering one array
        // without the others would cast the wrong binding in the constructor.
        sIncludes.setIncludes(0, new String[]{"layout_mtp_home_error", "layout_mtp_no_trx_history"}, new int[]{3, 4}, new int[]{R.layout.layout_mtp_home_error, R.layout.layout_mtp_no_trx_history});
        // The parent at slot 1 holds the unpaid and interac-unpaid includes at slots 5 and 6,
        // again matched by position across the three arrays.
        sIncludes.setIncludes(1, new String[]{"layout_mtp_unpaid_details", "layout_mtp_interac_unpaid_details"}, new int[]{5, 6}, new int[]{R.layout.layout_mtp_unpaid_details, R.layout.layout_mtp_interac_unpaid_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 7);
        sViewsWithIds.put(R.id.appBarLyt, 8);
    }

    public FragmentMtpCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns an array with one entry per
        // slot; the private constructor then casts each entry by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMtpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 6 is passed before slots 4 and 5; each cast must match the view or binding type
        // stored at that slot.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (CollapsingToolbarLayout) bindings[1]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBinding) bindings[3]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracUnpaidDetailsBinding) bindings[6]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpNoTrxHistoryBinding) bindings[4]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpUnpaidDetailsBinding) bindings[5]
            , (RecyclerView) bindings[2]
            );
        AppBarLayout appBarLyt = (AppBarLayout) bindings[8];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[7];
        // mapBindings locates views by their tags, so once the views are found the tags are
        // cleared and the views no longer carry that marker.
        this.constraintLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        // included layouts report their changes to this binding
        if (this.homeErrorBinding != null) {
            setContainedBinding(this.homeErrorBinding);
        }
        if (this.interacUnpaidDetailsBinding != null) {
            setContainedBinding(this.interacUnpaidDetailsBinding);
        }
        if (this.noTrxHistoryBinding != null) {
            setContainedBinding(this.noTrxHistoryBinding);
        }
        if (this.unpaidDetailsBinding != null) {
            setContainedBinding(this.unpaidDetailsBinding);
        }
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // Runs last so that the first pass fills every view; the included bindings must already be
        // assigned here, because invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning bit 18 rather than OR-ing is enough because every mask tested in
            // executeBindings contains 0x40000, so this single bit makes every block run and any
            // bits set earlier are subsumed.
            mDirtyFlags = 0x40000L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of the next pass rebuild their views too.
        this.homeErrorBinding.invalidateAll();
        this.noTrxHistoryBinding.invalidateAll();
        this.unpaidDetailsBinding.invalidateAll();
        this.interacUnpaidDetailsBinding.invalidateAll();
        // Schedules one rebind for the whole tree instead of executing at once, so several changes
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read takes the same lock the writers use; work is pending if this mask has any bit
        // set or if any included binding still has unexecuted changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (noTrxHistoryBinding.hasPendingBindings()) {
            return true;
        }
        if (unpaidDetailsBinding.hasPendingBindings()) {
            return true;
        }
        if (interacUnpaidDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations need a lifecycle owner before they observe anything, so the owner
        // is handed to every included binding as well; without that their own LiveData expressions
        // would not receive updates.
        super.setLifecycleOwner(lifecycleOwner);
        this.homeErrorBinding.setLifecycleOwner(lifecycleOwner);
        this.noTrxHistoryBinding.setLifecycleOwner(lifecycleOwner);
        this.unpaidDetailsBinding.setLifecycleOwner(lifecycleOwner);
        this.interacUnpaidDetailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 stands for a change of all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, or the id of a contained binding, and id
        // n always sets bit 1 << n. For example, a new value in unpaidFareVisible, registered
        // under id 3, arrives here as case 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeInteracUnpaidLayoutDetails((com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails) object, fieldId);
            case 1 :
                return onChangeErrorLayoutDetails((com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails) object, fieldId);
            case 2 :
                return onChangeUnpaidFareLayoutDetails((com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails) object, fieldId);
            case 3 :
                return onChangeUnpaidFareVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNoTrxVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUnpaidFareLayoutDetailsObserver((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails>) object, fieldId);
            case 6 :
                return onChangeErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUnpaidDetailsBinding((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpUnpaidDetailsBinding) object, fieldId);
            case 8 :
                return onChangeNoTrxLayoutDetails((com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails) object, fieldId);
            case 9 :
                return onChangeErrorLayoutDetailsObserver((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails>) object, fieldId);
            case 10 :
                return onChangeInteracUnpaidLayoutDetailsObserver((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails>) object, fieldId);
            case 11 :
                return onChangeInteracUnpaidVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeTransactionContentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeNoTrxHistoryBinding((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpNoTrxHistoryBinding) object, fieldId);
            case 14 :
                return onChangeHomeErrorBinding((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBinding) object, fieldId);
            case 15 :
                return onChangeInteracUnpaidDetailsBinding((com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracUnpaidDetailsBinding) object, fieldId);
            case 16 :
                return onChangeNoTrxLayoutDetailsObserver((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails>) object, fieldId);
        }
        // An id without a case reports that nothing changed, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below has the same shape: only fieldId 0 sets the handler's bit and returns
     * true, while a notification for any single property id returns false and leaves the mask
     * untouched.
     */
    private boolean onChangeInteracUnpaidLayoutDetails(com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails InteracUnpaidLayoutDetails, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutDetails(com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails ErrorLayoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnpaidFareLayoutDetails(com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails UnpaidFareLayoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnpaidFareVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnpaidFareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoTrxVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NoTrxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnpaidFareLayoutDetailsObserver(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails> UnpaidFareLayoutDetailsObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7, like bits 13 to 15 for the other included bindings, lies outside every mask
     * executeBindings tests, so it only keeps hasPendingBindings true until the next pass, which
     * still ends by running executeBindingsOn on each included binding.
     */
    private boolean onChangeUnpaidDetailsBinding(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpUnpaidDetailsBinding UnpaidDetailsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoTrxLayoutDetails(com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails NoTrxLayoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutDetailsObserver(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails> ErrorLayoutDetailsObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteracUnpaidLayoutDetailsObserver(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails> InteracUnpaidLayoutDetailsObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteracUnpaidVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InteracUnpaidVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionContentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TransactionContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoTrxHistoryBinding(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpNoTrxHistoryBinding NoTrxHistoryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeErrorBinding(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBinding HomeErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteracUnpaidDetailsBinding(com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracUnpaidDetailsBinding InteracUnpaidDetailsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoTrxLayoutDetailsObserver(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails> NoTrxLayoutDetailsObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every LiveData below stays null, safeUnbox(null) yields false,
        // and so every section becomes GONE and every details value becomes null.
        MTPCardViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE, but each of these values is written to a view only under the same
        // mask that computed it, so a default is never applied to a view.
        int unpaidFareVisibility = 0;
        int noTrxVisibility = 0;
        int errorVisibility = 0;
        int interacUnpaidVisibility = 0;
        int transactionContentVisibility = 0;
        UnpaidFareLytDetails unpaidFareLayoutDetails = null;
        ErrorLytDetails errorLayoutDetails = null;
        InteractUnpaidFareLytDetails interacUnpaidLayoutDetails = null;
        NoTrxLytDetails noTrxLayoutDetails = null;

        // 0x71f7f is the union of the block masks below; when only bits 7, 13 to 15 or the result
        // bits 19 to 28 are set, all the re-reading is skipped.
        if ((dirtyFlags & 0x71f7fL) != 0) {
            // 0x60008 combines bit 3 (unpaidFareVisible changed), bit 17 (new view model) and bit
            // 18 (invalidate all); the same pattern, one source bit plus 0x60000, is used by every
            // block below.
            if ((dirtyFlags & 0x60008L) != 0) {
                MutableLiveData<Boolean> unpaidFareVisible = null;
                if (viewModel != null) {
                    unpaidFareVisible = viewModel.unpaidFareVisible;
                }
                // Moves the id-3 observer onto the current LiveData, or drops it when the
                // reference is null, so a later value change calls onFieldChange with localFieldId
                // 3.
                updateLiveDataRegistration(3, unpaidFareVisible);
                boolean unpaidFareVisibleValue = safeUnbox(unpaidFareVisible != null ? unpaidFareVisible.getValue() : null);
                if ((dirtyFlags & 0x60008L) != 0) {
                    dirtyFlags |= unpaidFareVisibleValue ? 0x400000L : 0x200000L;
                }
                // For example, a LiveData holding null or false gives unpaidFareVisibleValue
                // false, so the unpaid section is set to View.GONE.
                unpaidFareVisibility = unpaidFareVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                MutableLiveData<Boolean> noTrxVisible = null;
                if (viewModel != null) {
                    noTrxVisible = viewModel.noTrxVisible;
                }
                updateLiveDataRegistration(4, noTrxVisible);
                boolean noTrxVisibleValue = safeUnbox(noTrxVisible != null ? noTrxVisible.getValue() : null);
                if ((dirtyFlags & 0x60010L) != 0) {
                    dirtyFlags |= noTrxVisibleValue ? 0x10000000L : 0x8000000L;
                }
                noTrxVisibility = noTrxVisibleValue ? View.VISIBLE : View.GONE;
            }
            // 0x60024 adds bit 2 (the details object reported a change) and bit 5 (the LiveData
            // holding it changed), so either replacing the value or the object notifying by itself
            // reruns this block.
            if ((dirtyFlags & 0x60024L) != 0) {
                MutableLiveData<UnpaidFareLytDetails> unpaidFareLayoutDetailsObserver = null;
                if (viewModel != null) {
                    unpaidFareLayoutDetailsObserver = viewModel.getUnpaidFareLayoutDetails();
                }
                // Two registrations are kept: the LiveData under id 5 and its current value under
                // id 2, so switching the value moves the id-2 observer onto the new object.
                updateLiveDataRegistration(5, unpaidFareLayoutDetailsObserver);
                if (unpaidFareLayoutDetailsObserver != null) {
                    unpaidFareLayoutDetails = unpaidFareLayoutDetailsObserver.getValue();
                }
                // A null value drops the id-2 registration, and null is then passed on to the
                // included binding.
                updateRegistration(2, unpaidFareLayoutDetails);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                MutableLiveData<Boolean> errorVisible = null;
                if (viewModel != null) {
                    errorVisible = viewModel.errorVisible;
                }
                updateLiveDataRegistration(6, errorVisible);
                boolean errorVisibleValue = safeUnbox(errorVisible != null ? errorVisible.getValue() : null);
                if ((dirtyFlags & 0x60040L) != 0) {
                    dirtyFlags |= errorVisibleValue ? 0x4000000L : 0x2000000L;
                }
                errorVisibility = errorVisibleValue ? View.VISIBLE : View.GONE;
            }
            // 0x60202 is bit 1 (error details object) with bit 9 (its LiveData), plus the
            // view-model and invalidate bits.
            if ((dirtyFlags & 0x60202L) != 0) {
                MutableLiveData<ErrorLytDetails> errorLayoutDetailsObserver = null;
                if (viewModel != null) {
                    errorLayoutDetailsObserver = viewModel.getErrorLayoutDetails();
                }
                updateLiveDataRegistration(9, errorLayoutDetailsObserver);
                if (errorLayoutDetailsObserver != null) {
                    errorLayoutDetails = errorLayoutDetailsObserver.getValue();
                }
                updateRegistration(1, errorLayoutDetails);
            }
            // 0x60401 is bit 0 (interac details object) with bit 10 (its LiveData), plus the
            // view-model and invalidate bits.
            if ((dirtyFlags & 0x60401L) != 0) {
                MutableLiveData<InteractUnpaidFareLytDetails> interacUnpaidLayoutDetailsObserver = null;
                if (viewModel != null) {
                    interacUnpaidLayoutDetailsObserver = viewModel.getInteracUnpaidLayoutDetails();
                }
                updateLiveDataRegistration(10, interacUnpaidLayoutDetailsObserver);
                if (interacUnpaidLayoutDetailsObserver != null) {
                    interacUnpaidLayoutDetails = interacUnpaidLayoutDetailsObserver.getValue();
                }
                updateRegistration(0, interacUnpaidLayoutDetails);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                MutableLiveData<Boolean> interacUnpaidVisible = null;
                if (viewModel != null) {
                    interacUnpaidVisible = viewModel.interacUnpaidVisible;
                }
                updateLiveDataRegistration(11, interacUnpaidVisible);
                boolean interacUnpaidVisibleValue = safeUnbox(interacUnpaidVisible != null ? interacUnpaidVisible.getValue() : null);
                if ((dirtyFlags & 0x60800L) != 0) {
                    dirtyFlags |= interacUnpaidVisibleValue ? 0x1000000L : 0x800000L;
                }
                interacUnpaidVisibility = interacUnpaidVisibleValue ? View.VISIBLE : View.GONE;
            }
            // Bit 12 alone drives the RecyclerView's visibility; the other four Boolean sources
            // control the included layouts.
            if ((dirtyFlags & 0x61000L) != 0) {
                MutableLiveData<Boolean> transactionContentVisible = null;
                if (viewModel != null) {
                    transactionContentVisible = viewModel.transactionContentVisible;
                }
                updateLiveDataRegistration(12, transactionContentVisible);
                boolean transactionContentVisibleValue = safeUnbox(transactionContentVisible != null ? transactionContentVisible.getValue() : null);
                if ((dirtyFlags & 0x61000L) != 0) {
                    dirtyFlags |= transactionContentVisibleValue ? 0x100000L : 0x80000L;
                }
                transactionContentVisibility = transactionContentVisibleValue ? View.VISIBLE : View.GONE;
            }
            // 0x70100 is bit 8 (no-history details object) with bit 16 (its LiveData), plus bits
            // 17 and 18.
            if ((dirtyFlags & 0x70100L) != 0) {
                MutableLiveData<NoTrxLytDetails> noTrxLayoutDetailsObserver = null;
                if (viewModel != null) {
                    noTrxLayoutDetailsObserver = viewModel.getNoTrxLayoutDetails();
                }
                updateLiveDataRegistration(16, noTrxLayoutDetailsObserver);
                if (noTrxLayoutDetailsObserver != null) {
                    noTrxLayoutDetails = noTrxLayoutDetailsObserver.getValue();
                }
                updateRegistration(8, noTrxLayoutDetails);
            }
        }
        // Each view write is guarded by the exact mask that computed its value, so a block that
        // did not run never overwrites a view with the default 0 or null.
        if ((dirtyFlags & 0x60040L) != 0) {
            // Visibility is applied to the included layout's root view, hiding or showing the
            // whole sub-layout at once.
            homeErrorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x60202L) != 0) {
            // Passing details into the included binding marks that binding dirty; its views are
            // refreshed by the executeBindingsOn call below in this same pass.
            homeErrorBinding.setDetails(errorLayoutDetails);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            interacUnpaidDetailsBinding.getRoot().setVisibility(interacUnpaidVisibility);
        }
        if ((dirtyFlags & 0x60401L) != 0) {
            interacUnpaidDetailsBinding.setDetails(interacUnpaidLayoutDetails);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            noTrxHistoryBinding.getRoot().setVisibility(noTrxVisibility);
        }
        if ((dirtyFlags & 0x70100L) != 0) {
            noTrxHistoryBinding.setDetails(noTrxLayoutDetails);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            unpaidDetailsBinding.getRoot().setVisibility(unpaidFareVisibility);
        }
        if ((dirtyFlags & 0x60024L) != 0) {
            unpaidDetailsBinding.setDetails(unpaidFareLayoutDetails);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            recyclerView.setVisibility(transactionContentVisibility);
        }
        // Runs any pending work of each included binding now, so the sub-layouts show the new
        // details and visibility in the same frame as this binding.
        executeBindingsOn(homeErrorBinding);
        executeBindingsOn(noTrxHistoryBinding);
        executeBindingsOn(unpaidDetailsBinding);
        executeBindingsOn(interacUnpaidDetailsBinding);
    }

    @Override
    public final void setViewModel(MTPCardViewModel viewModel) {
        // Bit 17 is part of every mask, so replacing the view model re-reads all nine LiveData
        // fields and moves each registration onto the new instance.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        // The rebind is only scheduled, so several setters called in a row lead to one pass.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interacUnpaidLayoutDetails
        flag 1 (0x2L): errorLayoutDetails
        flag 2 (0x4L): unpaidFareLayoutDetails
        flag 3 (0x8L): viewModel.unpaidFareVisible
        flag 4 (0x10L): viewModel.noTrxVisible
        flag 5 (0x20L): viewModel.unpaidFareLayoutDetails
        flag 6 (0x40L): viewModel.errorVisible
        flag 7 (0x80L): unpaidDetailsBinding
        flag 8 (0x100L): noTrxLayoutDetails
        flag 9 (0x200L): viewModel.errorLayoutDetails
        flag 10 (0x400L): viewModel.interacUnpaidLayoutDetails
        flag 11 (0x800L): viewModel.interacUnpaidVisible
        flag 12 (0x1000L): viewModel.transactionContentVisible
        flag 13 (0x2000L): noTrxHistoryBinding
        flag 14 (0x4000L): homeErrorBinding
        flag 15 (0x8000L): interacUnpaidDetailsBinding
        flag 16 (0x10000L): viewModel.noTrxLayoutDetails
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): transactionContentVisible false
        flag 20 (0x100000L): transactionContentVisible true
        flag 21 (0x200000L): unpaidFareVisible false
        flag 22 (0x400000L): unpaidFareVisible true
        flag 23 (0x800000L): interacUnpaidVisible false
        flag 24 (0x1000000L): interacUnpaidVisible true
        flag 25 (0x2000000L): errorVisible false
        flag 26 (0x4000000L): errorVisible true
        flag 27 (0x8000000L): noTrxVisible false
        flag 28 (0x10000000L): noTrxVisible true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every id is reported as handled without storing the value, so the view model reaches
        // this binding only through setViewModel.
        return variableSet;
    }
}
