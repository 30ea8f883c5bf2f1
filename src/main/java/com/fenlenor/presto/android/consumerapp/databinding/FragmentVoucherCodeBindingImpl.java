/*
 * Binds the voucher-code screen to RedeemVoucherVM. Text in codeInput and its error-style
 * underline follow two of the view model's LiveData. The title text, validation text and submit
 * listener come from the view model reference itself. setViewModel, LiveData callbacks and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes a snapshot of the bits,
 * then reads and writes only the groups those bits select. Text the user types flows back through
 * the inverse listener into voucherCode. A submit click validates and trims the code, then starts
 * a voucher request through the view model's repository and keeps the subscription in the view
 * model's disposables.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCallback;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request.GroupVoucherRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * Dirty bits: 0x1 viewModel.code changed, 0x2 viewModel.noValidEntryGPay changed, 0x4 view model
 * replaced, 0x8 full refresh from invalidateAll(). b() tests them through the masks 0xc, 0xd, 0xe and 0x8.
 */
public class FragmentVoucherCodeBindingImpl extends FragmentVoucherCodeBinding  {

    /**
     * Only untagged views are mapped by id, into slots 5 to 10. Slots 1 to 4 hold views with
     * binding expressions, which mapBindings finds through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeFragment, 5);
        sViewsWithIds.put(R.id.personalDetails, 6);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 7);
        sViewsWithIds.put(R.id.iv_g_pay, 8);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign, 9);
        sViewsWithIds.put(R.id.tv_VoucheCode, 10);
    }
    /**
     * Created the first time it is needed and then reused. executeBindings only points it at the
     * current view model.
     */
    public OnClickListenerImpl viewModelClickListener;
    // Writes text typed into the code field back to viewModel.code
    public final InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Called on each text change in codeInput once the watcher is installed by a full
            // refresh.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.code
            MutableLiveData<String> viewModelCode = null;
            // viewModel
            RedeemVoucherVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            // If there is no view model or no voucherCode LiveData, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.voucherCode;
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // every binding starts out dirty
    public long mDirtyFlags = -1L;

    public FragmentVoucherCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 slots are the root (0), the four tagged views (1 to 4) and the six id-mapped
        // views (5 to 10).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentVoucherCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The blocked icon comes from slot 8 and gPayIcon from slot 10 (tv_VoucheCode). Neither is
        // written by executeBindings.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[10]
            );
        // Removes the binding tags that mapBindings used to find these views, so the tags do not
        // stay on them.
        this.codeInput.setTag(null);
        this.titleText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.validationText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Each mask checked in executeBindings (0xc, 0xd, 0xe) contains 0x8, so a full
                // refresh reruns every group. Only 0x8 installs the text watcher.
                mDirtyFlags = 0x8L;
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

    @Override
    public final void setViewModel(RedeemVoucherVM ViewModel) {
        // 0x4 is in all three group masks. A new view model therefore rereads both LiveData,
        // registers observers on them, and replaces the texts and the listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(20);
        // Notifies property observers first, then schedules the pass that applies the new model.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots used in updateLiveDataRegistration: 0 is voucherCode and 1
        // is showError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoValidEntryGPay((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        // field id 0 stands for a change of the whole live data value
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the code group (mask 0xd) will rerun. The background and title groups
                    // are skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoValidEntryGPay(MutableLiveData<Boolean> ViewModelNoValidEntryGPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the background group (mask 0xe) will rerun.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change that arrives during the pass
            // sets new bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelNoValidEntryGPay = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGetValue = null;
        RedeemVoucherVM viewModel = mViewModel;
        Drawable viewModelNoValidEntryGPayBoolean = null;
        MutableLiveData<String> viewModelCode = null;
        String viewModelGPayMessage = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoValidEntryGPayGetValue = false;
        Boolean viewModelNoValidEntryGPayGetValue = null;
        String viewModelTitlePersonalVoucherCode = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Title text, validation text and the listener depend only on the view model
                // reference. A null model leaves all three null, so the views get empty text and
                // no click listener.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // one listener instance is reused and pointed at the current view model
                    viewModelOnClickListener = viewModelClickListener;
                    if (viewModelOnClickListener == null) {
                        viewModelOnClickListener = new OnClickListenerImpl();
                        viewModelClickListener = viewModelOnClickListener;
                    }
                    viewModelOnClickListener.value = viewModel;
                    viewModelTitlePersonalVoucherCode = viewModel.virtualConcessionName;
                    viewModelGPayMessage = viewModel.nickName;
                }

                // Example: a change to the code LiveData sets 0x1. Since 0x1 & 0xd is non-zero
                // this group runs, while 0x1 & 0xe and 0x1 & 0xc are both zero, so the background
                // and title are left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.voucherCode;
                        }
                        // Moves observation to the current LiveData, or drops it when the model or
                        // field is null. This stops an old model's data from driving the views.
                        updateLiveDataRegistration(0, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.code.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGetValue = viewModelCode.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noValidEntryGPay
                            viewModelNoValidEntryGPay = viewModel.showError;
                        }
                        updateLiveDataRegistration(1, viewModelNoValidEntryGPay);

                        if (viewModelNoValidEntryGPay != null) {
                            // read viewModel.noValidEntryGPay.getValue()
                            viewModelNoValidEntryGPayGetValue = viewModelNoValidEntryGPay.getValue();
                        }

                        // safeUnbox maps a null Boolean to false, so a missing value selects the
                        // normal underline.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoValidEntryGPayGetValue = ViewDataBinding.safeUnbox(viewModelNoValidEntryGPayGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNoValidEntryGPayGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // underline turns to the error style while the entry is invalid
                        viewModelNoValidEntryGPayBoolean = androidxDatabindingViewDataBindingSafeUnboxViewModelNoValidEntryGPayGetValue ? AppCompatResources.getDrawable(codeInput.getContext(), R.drawable.edit_text_underline_error) : AppCompatResources.getDrawable(codeInput.getContext(), R.drawable.edit_text_underline);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Applied only when the error LiveData or the model changed, or on a full refresh, so
            // unrelated passes do not reset the background.
            this.codeInput.setBackground(viewModelNoValidEntryGPayBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged. This
            // keeps the cursor in place and stops a loop with the inverse listener writing the
            // same text back.
            TextViewBindingAdapter.setText(this.codeInput, androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed once per full refresh. The watcher sends every edit to
            // codeInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitlePersonalVoucherCode);
            TextViewBindingAdapter.setText(this.validationText, viewModelGPayMessage);
            // Passes null when there is no view model, which clears any earlier listener.
            this.submitButton.setOnClickListener(viewModelOnClickListener);
        }
    }

    /**
     * Submit handler for the view model held in value, which executeBindings sets only while a
     * model exists.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public RedeemVoucherVM value;

        @Override
        public final void onClick(View arg0) {
            RedeemVoucherVM viewModel = this.value;
            // Logs the confirm event before validation, so empty submissions are logged too.
            FirebaseEventLogs.logEvent(MonitoringEventEnum.REDEEM_VOUCHER_CONFIRM.name(),
                    ScreenNameEnum.RedeemVoucherScreen.name());
            ((InputMethodManager) arg0.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(arg0.getWindowToken(), 0);
            LiveData<String> code = viewModel.voucherCode;
            String voucherCode;
            // A null code is treated as empty. For example, "  AB12 " becomes "AB12", while "   "
            // trims to "" and takes the error path below.
            if (code.getValue() != null) {
                voucherCode = code.getValue().trim();
            } else {
                voucherCode = "";
            }
            viewModel.clickedView = arg0;
            if (TextUtils.isEmpty(voucherCode)) {
                // Shows the error and returns before any network check or request.
                viewModel.showError("VOUCHER CODE");
                return;
            }
            viewModel.clickedView = arg0;
            // Without a network the click does nothing further, and no error is shown here.
            if (MTPNetworkUtil.isNetworkAvailable(arg0.getContext())) {
                // Clears values left from an earlier redemption before starting a new one.
                viewModel.concessionStartDate = null;
                viewModel.concessionEndDate = null;
                viewModel.dateOfBirth = null;
                GroupVoucherRequest request = new GroupVoucherRequest(0);
                request.setVoucherCode(voucherCode);
                // Shows progress on the clicked view before subscribing.
                viewModel.showProgress(viewModel.clickedView);
                CompositeDisposable disposable = viewModel.disposables;
                Observable observable = viewModel.redeemVoucherRepository.getGroupVoucher(request);
                VoucherCallback onSuccess = new VoucherCallback(viewModel, 4);
                VoucherCallback onError = new VoucherCallback(viewModel, 5);
                // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order.
                // Completion and subscription do nothing here.
                LambdaObserver observer = new LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(observer);
                // Adds the observer to the view model's CompositeDisposable, so it is disposed
                // together with the model's other subscriptions.
                disposable.add(observer);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
