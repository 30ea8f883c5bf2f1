/*
 * Binds the fare-details layout to an MTPFareDetailsViewModel. Nine LiveData fields of the view
 * model drive the text, colour, visibility and content description of the layout's views, and two
 * click listeners handle the back and pay-now taps. A LiveData emission arrives through
 * onFieldChange, which sets one low bit in mDirtyFlags; setViewModel and invalidateAll set the two
 * higher bits that stand for everything. requestRebind later runs executeBindings, which takes and
 * clears the flags under the instance lock, re-reads only the dirty sources, re-registers their
 * observers and pushes the values to the views. mDirtyFlags is the state shared between the change
 * callbacks and the binding pass, and those paths guard it with synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.CustomTextView;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareDetailsViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;

/**
 * Concrete binding for the fare-details layout; the abstract parent holds the view fields and
 * mViewModel, which this class fills in and reads.
 */
public class ActivityMtpFareDetailsBindingImpl extends ActivityMtpFareDetailsBinding {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array so
     * mapBindings can place them; slots 0 to 9 hold the root and the views found through binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cardview, 10);
        sViewsWithIds.put(R.id.tile_cl, 11);
        sViewsWithIds.put(R.id.coordinator_layout, 12);
        sViewsWithIds.put(R.id.appBarLyt, 13);
        sViewsWithIds.put(R.id.transactionsRV, 14);
    }
    // variables
    public OnClickListenerImpl mViewModelPayNowTransactionAndroidViewViewOnClickListener;
    /**
     * Cached listener instances for back and pay-now, created on the first binding pass that has a
     * view model; later passes reuse them and only repoint their value field.
     */
    public OnClickListenerImpl1 mViewModelOnClickBackAndroidViewViewOnClickListener;
    // every bit set until the first rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, from binding tags and from
     * sViewsWithIds, which the private constructor then unpacks by index.
     */
    public ActivityMtpFareDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityMtpFareDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the casts here must follow the parameter order of
        // the parent constructor, or views land in the wrong fields.
        super(bindingComponent, root
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (Button) bindings[9]
            , (CustomTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[14]
            );
        // The binding tags that were used to find these views are no longer needed once the fields
        // hold them, so they are cleared.
        this.collapsingToolbar.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.backImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.summaryText.setTag(null);
        this.fareLabelText.setTag(null);
        this.fareValueText.setTag(null);
        this.totalFareText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view and registers
        // every observer.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so any field bits that were pending are covered anyway.
                mDirtyFlags = 0x400L;
        }
        // Schedules the pass instead of running it now, so several changes in a row collapse into
        // one executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, including the -1 value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPFareDetailsViewModel ViewModel) {
        // Bit 0x200 makes every field block in executeBindings read from the new view model and
        // re-register its LiveData, so observers on the old view model's fields are replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change listeners on this binding that the view-model property changed;
        // the rebind itself is requested on the next line.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnpaidFareTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnpaidFareDate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUnpaid((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasLines((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUnpaidFareDescription((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelUnPaidFareAccessibility((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsInterac((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelUnpaidFare((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler owns one bit, 1 shifted left by its localFieldId: id 0 sets 0x1, id 6 sets
     * 0x40, id 8 sets 0x100. fieldId 0 is the id a LiveData emission reports; any other id leaves
     * the flags alone and returns false.
     */
    private boolean onChangeViewModelUnpaidFareTitle(MutableLiveData<String> ViewModelUnpaidFareTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpaidFareDate(MutableLiveData<String> ViewModelUnpaidFareDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnpaid(MutableLiveData<Boolean> ViewModelIsUnpaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLines(MutableLiveData<Boolean> ViewModelHasLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpaidFareDescription(MutableLiveData<String> ViewModelUnpaidFareDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnPaidFareAccessibility(MutableLiveData<String> ViewModelUnPaidFareAccessibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(MutableLiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInterac(MutableLiveData<Boolean> ViewModelIsInterac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpaidFare(MutableLiveData<String> ViewModelUnpaidFare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local keeps its null, 0 or false default when its block is skipped; every view write
        // below is guarded by the same mask as the block that computes its value, so those
        // defaults never reach a view.
        String viewModelUnpaidFareTitleGetValue = null;
        String viewModelUnpaidFareDateGetValue = null;
        int viewModelHasLinesViewGONEViewVISIBLE = 0;
        String viewModelUnPaidFareAccessibilityGetValue = null;
        MTPFareDetailsViewModel viewModel = mViewModel;
        String viewModelSubtitleTextGetValue = null;
        String viewModelUnpaidFareDescriptionGetValue = null;
        int viewModelIsInteracViewVISIBLEViewGONE = 0;
        Boolean viewModelIsUnpaidGetValue = null;
        boolean viewModelIsUnpaidSafeUnbox = false;
        MutableLiveData<Boolean> viewModelHasLines = null;
        MutableLiveData<String> viewModelUnPaidFareAccessibility = null;
        int viewModelIsUnpaidViewColorMtpUnpaidFareTextRedViewColorMtpTextBlack = 0;
        String viewModelUnpaidFareGetValue = null;
        MutableLiveData<String> viewModelUnpaidFareTitle = null;
        MutableLiveData<String> viewModelSubtitleText = null;
        Boolean viewModelHasLinesGetValue = null;
        boolean viewModelHasLinesSafeUnbox = false;
        MutableLiveData<Boolean> viewModelIsInterac = null;
        Boolean viewModelIsInteracGetValue = null;
        boolean viewModelIsInteracSafeUnbox = false;
        MutableLiveData<String> viewModelUnpaidFareDescription = null;
        MutableLiveData<String> viewModelUnpaidFareDate = null;
        MutableLiveData<String> viewModelUnpaidFare = null;
        MutableLiveData<Boolean> viewModelIsUnpaid = null;
        OnClickListenerImpl viewModelPayNowTransactionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickBackAndroidViewViewOnClickListener = null;

        // 0x7ff covers the nine field bits 0x1 to 0x100 plus the view-model bit 0x200 and the
        // invalidate bit 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Listeners are built only when a view model exists; with a null view model both
            // locals stay null and the views' click listeners are set to null further down.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelPayNowTransactionAndroidViewViewOnClickListener = mViewModelPayNowTransactionAndroidViewViewOnClickListener;
                if (viewModelPayNowTransactionAndroidViewViewOnClickListener == null) {
                    viewModelPayNowTransactionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelPayNowTransactionAndroidViewViewOnClickListener = viewModelPayNowTransactionAndroidViewViewOnClickListener;
                }
                // Repointing value is what makes a reused listener act on the current view model
                // rather than the one it was created for.
                viewModelPayNowTransactionAndroidViewViewOnClickListener.value = viewModel;
                viewModelOnClickBackAndroidViewViewOnClickListener = mViewModelOnClickBackAndroidViewViewOnClickListener;
                if (viewModelOnClickBackAndroidViewViewOnClickListener == null) {
                    viewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mViewModelOnClickBackAndroidViewViewOnClickListener = viewModelOnClickBackAndroidViewViewOnClickListener;
                }
                viewModelOnClickBackAndroidViewViewOnClickListener.value = viewModel;
            }
            // Each block tests 0x600 plus its own bit, so a new view model or a full invalidate
            // runs every block, while one emission runs only its own block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpaidFareTitle
                        viewModelUnpaidFareTitle = viewModel.titleText;
                    }
                    // Re-registers observation under id 0; when there is no view model this passes
                    // null, which drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelUnpaidFareTitle);


                    if (viewModelUnpaidFareTitle != null) {
                        // read viewModel.unpaidFareTitle.getValue()
                        viewModelUnpaidFareTitleGetValue = viewModelUnpaidFareTitle.getValue();
                    }
            }
            // Example: a date emission leaves dirtyFlags at 0x2; 0x2 & 0x602 is non-zero while 0x2
            // & 0x601 is zero, so only this block and the fareLabelText write run.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpaidFareDate
                        viewModelUnpaidFareDate = viewModel.dateText;
                    }
                    updateLiveDataRegistration(1, viewModelUnpaidFareDate);


                    if (viewModelUnpaidFareDate != null) {
                        // read viewModel.unpaidFareDate.getValue()
                        viewModelUnpaidFareDateGetValue = viewModelUnpaidFareDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnpaid
                        viewModelIsUnpaid = viewModel.booleanFlag;
                    }
                    updateLiveDataRegistration(2, viewModelIsUnpaid);


                    if (viewModelIsUnpaid != null) {
                        // read viewModel.isUnpaid.getValue()
                        viewModelIsUnpaidGetValue = viewModelIsUnpaid.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset flag takes the false
                    // branch and selects the black colour.
                    viewModelIsUnpaidSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsUnpaidGetValue);
                // Records which colour branch was taken as a bit above 0x7ff, in the local copy
                // only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsUnpaidSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // getColorFromResource resolves the colour through titleText's context: true
                    // gives the unpaid red, false or null gives the standard black.
                    viewModelIsUnpaidViewColorMtpUnpaidFareTextRedViewColorMtpTextBlack = viewModelIsUnpaidSafeUnbox ? getColorFromResource(titleText, R.color.mtp_unpaid_fare_text_red) : getColorFromResource(titleText, R.color.mtp_text_black);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLines
                        viewModelHasLines = viewModel.hasLinesFlag;
                    }
                    updateLiveDataRegistration(3, viewModelHasLines);


                    if (viewModelHasLines != null) {
                        // read viewModel.hasLines.getValue()
                        viewModelHasLinesGetValue = viewModelHasLines.getValue();
                    }


                    // Null again unboxes to false.
                    viewModelHasLinesSafeUnbox = ViewDataBinding.safeUnbox(viewModelHasLinesGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelHasLinesSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // The mapping is inverted: true hides the collapsing toolbar, while false or
                    // null shows it.
                    viewModelHasLinesViewGONEViewVISIBLE = viewModelHasLinesSafeUnbox ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpaidFareDescription
                        viewModelUnpaidFareDescription = viewModel.descriptionText;
                    }
                    updateLiveDataRegistration(4, viewModelUnpaidFareDescription);


                    if (viewModelUnpaidFareDescription != null) {
                        // read viewModel.unpaidFareDescription.getValue()
                        viewModelUnpaidFareDescriptionGetValue = viewModelUnpaidFareDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unPaidFareAccessibility
                        viewModelUnPaidFareAccessibility = viewModel.accessibilityText;
                    }
                    updateLiveDataRegistration(5, viewModelUnPaidFareAccessibility);


                    if (viewModelUnPaidFareAccessibility != null) {
                        // read viewModel.unPaidFareAccessibility.getValue()
                        viewModelUnPaidFareAccessibilityGetValue = viewModelUnPaidFareAccessibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.subtitleText;
                    }
                    updateLiveDataRegistration(6, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInterac
                        viewModelIsInterac = viewModel.interacFlag;
                    }
                    updateLiveDataRegistration(7, viewModelIsInterac);


                    if (viewModelIsInterac != null) {
                        // read viewModel.isInterac.getValue()
                        viewModelIsInteracGetValue = viewModelIsInterac.getValue();
                    }


                    // Null unboxes to false.
                    viewModelIsInteracSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsInteracGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsInteracSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // Unlike the toolbar, true shows the action button, and false or null hides
                    // it.
                    viewModelIsInteracViewVISIBLEViewGONE = viewModelIsInteracSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // The amount LiveData sets titleText's text while the unpaid flag sets its colour; the
            // two are tracked by separate bits and can update independently.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpaidFare
                        viewModelUnpaidFare = viewModel.amountText;
                    }
                    updateLiveDataRegistration(8, viewModelUnpaidFare);


                    if (viewModelUnpaidFare != null) {
                        // read viewModel.unpaidFare.getValue()
                        viewModelUnpaidFareGetValue = viewModelUnpaidFare.getValue();
                    }
            }
        }
        // Listeners are attached only on a view-model change or a full invalidate, never on a
        // single field emission.
        if ((dirtyFlags & 0x600L) != 0) {

            this.backImage.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(viewModelPayNowTransactionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.fareValueText, viewModelUnpaidFareDescriptionGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The content description on container is written only when the build SDK level the
            // binding reports is DONUT or newer.
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.container.setContentDescription(viewModelUnPaidFareAccessibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.actionButton.setVisibility(viewModelIsInteracViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.collapsingToolbar.setVisibility(viewModelHasLinesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.totalFareText, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, viewModelUnpaidFareTitleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.fareLabelText, viewModelUnpaidFareDateGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelUnpaidFareGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // This is the same view whose text is set from the amount just above; here only its
            // colour changes.
            this.titleText.setTextColor(viewModelIsUnpaidViewColorMtpUnpaidFareTextRedViewColorMtpTextBlack);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is attached, so a listener attached
         * there sees the view model of the latest pass.
         */
        public MTPFareDetailsViewModel value;

        @Override
        public final void onClick(View arg0) {
            // Logs the pay-now analytics event, then routes on two stored preferences: a
            // registered login with a non-empty DataKey, or no registered login at all, opens
            // MTPPaymentResultsActivity directly, and a registered login without a DataKey opens
            // PaymentDetailsActivity.
            MTPFareDetailsViewModel value = this.value;
            value.analyticsManager.logEvent(value.application.getString(R.string.mtp_event_fare_detail_pay_now_button));
            AppSharePreferences appSharePreferences = value.sharedPreferences;
            if (appSharePreferences.getBoolean("is_registered_login")) {
                if (!appSharePreferences.getString("DataKey").isEmpty()) {
                    Intent intent = new Intent(arg0.getContext(), MTPPaymentResultsActivity.class);
                    Bundle bundle = new Bundle();
                    // Each route sends the single transaction as a one-item list: size 1 and
                    // current index 0.
                    bundle.putParcelable("mtp_transaction_model", value.transaction);
                    bundle.putInt("size_of_the_unpaid_fare_list", 1);
                    bundle.putInt("index_of_current_payment_processing_element", 0);
                    intent.putExtras(bundle);
                    arg0.getContext().startActivity(intent);
                    return;
                }
                // Without a stored data key, registered users go through payment details first.
                Intent intent = new Intent(arg0.getContext(), PaymentDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The fare amount is read from the LiveData at click time, so the value passed on
                // is the latest one the view model holds.
                bundle.putString("unpaid_fare", (String) value.amountText.getValue());
                bundle.putString("CustomerId", value.customerId);
                bundle.putString("AccountId", value.accountId);
                bundle.putString("contactless_nickname", value.contactlessNickname);
                bundle.putParcelable("mtp_transaction_model", value.transaction);
                bundle.putInt("size_of_the_unpaid_fare_list", 1);
                bundle.putInt("index_of_current_payment_processing_element", 0);
                intent.putExtras(bundle);
                arg0.getContext().startActivity(intent);
                return;
            }
            // A user without a registered login reaches this route without the DataKey being read.
            Intent intent = new Intent(arg0.getContext(), MTPPaymentResultsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("mtp_transaction_model", value.transaction);
            bundle.putInt("size_of_the_unpaid_fare_list", 1);
            bundle.putInt("index_of_current_payment_processing_element", 0);
            intent.putExtras(bundle);
            arg0.getContext().startActivity(intent);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MTPFareDetailsViewModel value;

        /**
         * Finishes the hosting screen; the view's context must be an MTPBaseActivity, or the cast
         * throws ClassCastException.
         */
        @Override
        public final void onClick(View arg0) {
            ((MTPBaseActivity) arg0.getContext()).finish();
        }
    }

    /**
     * Returns true for any id and stores nothing, so the view model reaches this binding through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
