/*
 * Drives the voucher-redemption stepper from a RedeemVoucherVM: seven LiveData fields on the view
 * model decide the title text, the visibility of the title and the two step layouts, and the
 * colours of five indicator views. setViewModel and each LiveData change set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of the bits, recomputes only the
 * values whose inputs are dirty, and applies them to the views. Every recompute mask includes the
 * view-model bit, so after a new view model is set the next pass observes its LiveData fields
 * instead of the old ones.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;

public class ActivityRedeemVoucherBindingImpl extends ActivityRedeemVoucherBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the stepper containers, slots 9 to 14, are found by id. Slots 0 to 8 are the views
        // that the constructor casts and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_stepper_container, 9);
        sViewsWithIds.put(R.id.cl_stepper2_2, 10);
        sViewsWithIds.put(R.id.cl_stepper3_1, 11);
        sViewsWithIds.put(R.id.cl_stepper3_2, 12);
        sViewsWithIds.put(R.id.cl_stepper3_3, 13);
        sViewsWithIds.put(R.id.stepper_container, 14);
    }

    public ActivityRedeemVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityRedeemVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 8 is the title, slots 1 and 4 are the two step
        // layouts, and slots 2, 3, 5, 6 and 7 are the five indicators. A wrong index would still
        // compile if the type matched.
        super(bindingComponent, root
                , (TextView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
        );
        this.titleTextView.setTag(null);
        this.layoutStep1.setTag(null);
        this.layoutStep2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.indicatorOne.setTag(null);
        this.indicatorTwo.setTag(null);
        this.indicatorThree.setTag(null);
        this.indicatorFour.setTag(null);
        this.indicatorFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The 0x100 bit alone is enough for a full pass, because every recompute and apply
            // check in executeBindings includes 0x100 in its mask.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the index that executeBindings passes to
        // updateLiveDataRegistration, so the handler names do not follow the view model fields: 0
        // is stepConfirmVisible, 1 multiStepVisible, 2 singleStepVisible, 3 stepDetailsVisible, 4
        // stepperVisible, 5 stepTitle and 6 stepReviewVisible. Each handler sets bit 1 shifted
        // left by its id, from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStep1Complete((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStep2Complete((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStep3Complete((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStep3Selected((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsStep4Complete((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsStep2Selected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsStep1Complete(MutableLiveData<Boolean> ViewModelIsStep1Complete, int fieldId) {
        // Like every handler below, it acts only on field id 0, where returning true asks for a
        // rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStep2Complete(MutableLiveData<Boolean> ViewModelIsStep2Complete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStep3Complete(MutableLiveData<Boolean> ViewModelIsStep3Complete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStep3Selected(MutableLiveData<Boolean> ViewModelIsStep3Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStep4Complete(MutableLiveData<Boolean> ViewModelIsStep4Complete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStep2Selected(MutableLiveData<Boolean> ViewModelIsStep2Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RedeemVoucherVM ViewModel) {
        // The 0x80 bit belongs to every recompute mask, so a new view model causes all seven
        // LiveData fields to be re-read and re-observed on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot, then clear under the lock: a LiveData change that lands while the views are
        // being updated sets a new bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RedeemVoucherVM viewModel = mViewModel;
        int indicatorTwoColor;
        int indicatorFourColor;
        int layoutStep1Visibility;
        int indicatorOneColor;
        int indicatorThreeColor;
        String viewModelTitle;
        int indicatorFiveColor;
        int layoutStep2Visibility;
        int titleVisibility;
        // 0x1ff covers all nine bits. Each inner mask is 0x180 plus one LiveData bit, so a value
        // is recomputed when its own LiveData changed, the view model was replaced, or a full
        // rebind was requested. For example, 0x181 is 0x100 | 0x80 | 0x1 for stepConfirmVisible.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                // safeUnbox turns a null view model, null LiveData or null value into false. With
                // no view model, every indicator is therefore light grey and both layouts and the
                // title are hidden.
                MutableLiveData<Boolean> viewModelIsStep1Complete = viewModel != null ? viewModel.stepConfirmVisible : null;
                updateLiveDataRegistration(0, viewModelIsStep1Complete);
                boolean step1Complete = ViewDataBinding.safeUnbox(viewModelIsStep1Complete != null ? viewModelIsStep1Complete.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0L) {
                    dirtyFlags |= step1Complete ? 1048576L : 524288L;
                }
                // stepConfirmVisible alone colours the second and fourth indicators: colorAccent
                // when true and colorLightGrey when false.
                indicatorTwoColor = step1Complete ? ViewDataBinding.getColorFromResource(indicatorTwo, R.color.colorAccent) : ViewDataBinding.getColorFromResource(indicatorTwo, R.color.colorLightGrey);
                if ((dirtyFlags & 0x181L) != 0L) {
                    dirtyFlags |= step1Complete ? 16384L : 8192L;
                }
                indicatorFourColor = step1Complete ? ViewDataBinding.getColorFromResource(indicatorFour, R.color.colorAccent) : ViewDataBinding.getColorFromResource(indicatorFour, R.color.colorLightGrey);
            } else {
                // Values set in these else branches never reach a view, because each apply step
                // below uses the same mask as the recompute that was skipped.
                indicatorFourColor = 0;
                indicatorTwoColor = 0;
            }
            // Starts hidden and turns visible only when stepperVisible is true below. When that
            // mask is clean, the title's visibility is not touched at all.
            titleVisibility = View.GONE;
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData<Boolean> viewModelIsStep2Complete = viewModel != null ? viewModel.multiStepVisible : null;
                updateLiveDataRegistration(1, viewModelIsStep2Complete);
                boolean step2Complete = ViewDataBinding.safeUnbox(viewModelIsStep2Complete != null ? viewModelIsStep2Complete.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= step2Complete ? 4096L : 2048L;
                }
                // multiStepVisible shows the second step layout or sets it to GONE, so that it
                // takes no space.
                layoutStep2Visibility = step2Complete ? View.VISIBLE : View.GONE;
            } else {
                layoutStep2Visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                MutableLiveData<Boolean> viewModelIsStep3Complete = viewModel != null ? viewModel.singleStepVisible : null;
                updateLiveDataRegistration(2, viewModelIsStep3Complete);
                boolean step3Complete = ViewDataBinding.safeUnbox(viewModelIsStep3Complete != null ? viewModelIsStep3Complete.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= step3Complete ? 65536L : 32768L;
                }
                // singleStepVisible drives the first step layout in the same way.
                layoutStep1Visibility = step3Complete ? View.VISIBLE : View.GONE;
            } else {
                layoutStep1Visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MutableLiveData<Boolean> viewModelIsStep3Selected = viewModel != null ? viewModel.stepDetailsVisible : null;
                updateLiveDataRegistration(3, viewModelIsStep3Selected);
                boolean step3Selected = ViewDataBinding.safeUnbox(viewModelIsStep3Selected != null ? viewModelIsStep3Selected.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= step3Selected ? 4195328L : 2097664L;
                }
                // stepDetailsVisible colours the first and third indicators from the same value
                // and applies both together, so they always match.
                indicatorOneColor = step3Selected ? ViewDataBinding.getColorFromResource(indicatorOne, R.color.colorAccent) : ViewDataBinding.getColorFromResource(indicatorOne, R.color.colorLightGrey);
                indicatorThreeColor = step3Selected ? ViewDataBinding.getColorFromResource(indicatorThree, R.color.colorAccent) : ViewDataBinding.getColorFromResource(indicatorThree, R.color.colorLightGrey);
            } else {
                indicatorOneColor = 0;
                indicatorThreeColor = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                MutableLiveData<Boolean> viewModelIsStep4Complete = viewModel != null ? viewModel.stepperVisible : null;
                updateLiveDataRegistration(4, viewModelIsStep4Complete);
                boolean step4Complete = ViewDataBinding.safeUnbox(viewModelIsStep4Complete != null ? viewModelIsStep4Complete.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= step4Complete ? 16777216L : 8388608L;
                }
                if (step4Complete) {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                titleVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                MutableLiveData<String> viewModelTitleData = viewModel != null ? viewModel.stepTitle : null;
                updateLiveDataRegistration(5, viewModelTitleData);
                // The title string is passed on as is, including null, to both the text and the
                // content description.
                viewModelTitle = viewModelTitleData != null ? viewModelTitleData.getValue() : null;
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData<Boolean> viewModelIsStep2Selected = viewModel != null ? viewModel.stepReviewVisible : null;
                updateLiveDataRegistration(6, viewModelIsStep2Selected);
                boolean step2Selected = ViewDataBinding.safeUnbox(viewModelIsStep2Selected != null ? viewModelIsStep2Selected.getValue() : null);
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    dirtyFlags |= step2Selected ? 262144L : 131072L;
                }
                // stepReviewVisible alone colours the fifth indicator.
                indicatorFiveColor = step2Selected ? ViewDataBinding.getColorFromResource(indicatorFive, R.color.colorAccent) : ViewDataBinding.getColorFromResource(indicatorFive, R.color.colorLightGrey);
            } else {
                indicatorFiveColor = 0;
            }
        } else {
            // Reached when nothing is dirty, for example a pass run with no pending change. No
            // view is touched in that case.
            viewModelTitle = null;
            layoutStep2Visibility = View.VISIBLE;
            titleVisibility = View.VISIBLE;
            indicatorFourColor = 0;
            indicatorFiveColor = 0;
            indicatorTwoColor = 0;
            layoutStep1Visibility = View.VISIBLE;
            indicatorOneColor = 0;
            indicatorThreeColor = 0;
        }
        // Each apply step repeats its recompute mask, so a view is written only when one of its
        // inputs is dirty. For example, a change to stepTitle alone (0x20) updates the title text
        // but leaves its visibility and all indicators as they were.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // Content descriptions only on SDK level 4 and above
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.titleTextView.setContentDescription(viewModelTitle);
            }
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.titleTextView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.layoutStep1.setVisibility(layoutStep1Visibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.layoutStep2.setVisibility(layoutStep2Visibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // A new ColorDrawable is built from the resolved colour int on each apply.
            this.indicatorOne.setBackground(new ColorDrawable(indicatorOneColor));
            this.indicatorThree.setBackground(new ColorDrawable(indicatorThreeColor));
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.indicatorTwo.setBackground(new ColorDrawable(indicatorTwoColor));
            this.indicatorFour.setBackground(new ColorDrawable(indicatorFourColor));
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.indicatorFive.setBackground(new ColorDrawable(indicatorFiveColor));
        }
    }

    // Bits 0x1-0x40: observed view model fields, 0x80: view model, 0x100: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
