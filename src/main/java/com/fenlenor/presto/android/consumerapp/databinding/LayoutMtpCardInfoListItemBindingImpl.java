/*
 * Binds an MTPCardInfoItemViewModel to a list row. The title fills the text, the subtitle becomes
 * the row's content description, isLast hides or shows the extra view, and a row click logs an
 * analytics event and may open the FAQ screen. The three ObservableFields are registered in slots
 * 0 to 2, and each change sets its own bit: 0x1 subtitle, 0x2 isLast, 0x4 title. setViewModel()
 * sets 0x8 and invalidateAll() sets 0x10. executeBindings() reads and writes only the parts whose
 * masks match, so a title change leaves visibility and the click listener alone.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.CWSRedirectHelper;
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoItemModel;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoItemViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

public class LayoutMtpCardInfoListItemBindingImpl extends LayoutMtpCardInfoListItemBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Only the arrow image is mapped by id, to slot 3. Slots 0 to 2 hold the root layout,
        // content text and visibility view cast in the constructor.
        viewIdToIndex.put(R.id.img_trx_item_next, 3);
    }
    public LayoutMtpCardInfoListItemBindingImpl.OnClickListenerImpl mClickListenerOnClickAndroidViewView;
    public long dirtyFlags;
    /**
     * Passes the views directly without clearing tags or invalidating, so dirtyFlags stays 0 until
     * a setter or invalidateAll() runs.
     */
    public LayoutMtpCardInfoListItemBindingImpl(DataBindingComponent component, View root, ConstraintLayout layout,
            TextView view1, View view2) {
        super(component, root, layout, view1, view2);
    }

    public LayoutMtpCardInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three views the row binds plus the mapped arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private LayoutMtpCardInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Take and reset the flags together under the lock. Bits set by a change during this
            // pass survive for the next one.
            this.dirtyFlags = 0;
        }
        MTPCardInfoItemViewModel viewModel = mViewModel;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        int viewModelIsLastViewINVISIBLEViewVISIBLE = 0;
        ObservableField<Boolean> viewModelIsLast = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        LayoutMtpCardInfoListItemBindingImpl.OnClickListenerImpl viewModelOnClickListener = null;

        // 0x1f means any of the five bits. Each inner mask joins one field's bit with 0x8 and
        // 0x10; for example, 0x19 = subtitle 0x1 + view model 0x8 + full 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Slot 0 matches case 0 in onFieldChange. Running this whenever the view model
                    // changes moves the watch to the new subtitle field.
                    updateRegistration(0, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast;
                    }
                    updateRegistration(1, viewModelIsLast);

                    // read viewModel.isLast.get(), unboxed with false for null
                    boolean viewModelIsLastGet = ViewDataBinding.safeUnbox(viewModelIsLast != null ? viewModelIsLast.get() : null);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelIsLastGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // the last item hides its divider
                        viewModelIsLastViewINVISIBLEViewVISIBLE = ((viewModelIsLastGet) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                // The listener depends only on the view model, so it is rebuilt for bit 0x8 or
                // 0x10. With a null view model it stays null, and the row's click handler is
                // cleared below.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        if (mClickListenerOnClickAndroidViewView == null) {
                            mClickListenerOnClickAndroidViewView = new OnClickListenerImpl();
                        }
                        mClickListenerOnClickAndroidViewView.value = viewModel;
                        viewModelOnClickListener = mClickListenerOnClickAndroidViewView;
                }
        }
        // Example: a subtitle change sets only 0x1. 0x19 matches but 0x1a, 0x18 and 0x1c do not,
        // so only the content description is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.visibilityView.setVisibility(viewModelIsLastViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnClickListener);
        }
        // The content description uses the subtitle, not the title, and is set only when the build
        // SDK is DONUT or higher.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            this.rootLayout.setContentDescription(viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelTitleGet);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MTPCardInfoItemViewModel value;
        @Override
        public final void onClick(View arg0) {
            MTPCardInfoItemViewModel viewModel = this.value;
            // Reads the analytics manager and item model at tap time from the view model captured
            // in the last bind.
            MTPAnalyticsManager analyticsManager = viewModel.analyticsManager;
            MTPCardInfoItemModel itemModel = viewModel.model;
            String faqLink = itemModel.description;
            String title = itemModel.title;
            // log the analytics event that matches the tapped info item
            switch (itemModel.iconResId) {
                case 1001:
                    MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_card_details_info_do_i_need_to_tap_off_tap_on_same_payment_method_link,
                            analyticsManager);
                    break;
                case 1002:
                    MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_card_details_info_why_i_need_to_verify_my_card_information_link,
                            analyticsManager);
                    break;
                case 1003:
                    MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_card_details_info_what_is_unpaid_fare_link, analyticsManager);
                    break;
                case 1004:
                    MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_card_details_info_what_is_inspection_fare_link, analyticsManager);
                    break;
                default:
                    LoggerImp.getInstance();
                    break;
            }
            Context context = arg0.getContext();
            // The item's description serves as the FAQ link. A null or empty one means the tap
            // only logs the event.
            if (faqLink != null && !faqLink.isEmpty()) {
                // Builds the FAQ search URL from an empty first argument, the item title and the
                // link. An empty result opens nothing.
                String faqUrl = CWSRedirectHelper.INSTANCE.buildFaqSearchUrl("", title, faqLink);
                if (!faqUrl.isEmpty()) {
                    // FAQActivity receives the URL under the "faqUrl" extra.
                    Intent intent = new Intent(context, FAQActivity.class);
                    intent.putExtra("faqUrl", faqUrl);
                    context.startActivity(intent);
                }
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every inner mask, so a full invalidation refreshes the text, content
            // description, visibility and listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLast((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Only field id 0 marks the subtitle dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(ObservableField<Boolean> ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPCardInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches all four masks, so a new view model re-registers the three fields and
            // rebinds every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
