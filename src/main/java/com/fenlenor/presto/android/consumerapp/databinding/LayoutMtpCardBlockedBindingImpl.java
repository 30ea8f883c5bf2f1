/*
 * Binds a CardBlockedLytDetails to the card blocked layout: its icon resource, its title, its
 * spannable description, and a click on the description that forwards to the details' FAQ handler.
 * setDetails() stores the object and registers it as observed slot 0, so later change notices from
 * it also set bit 0x1 and request a rebind. Every view depends on the same two bits, 0x1 for
 * details and 0x2 for full invalidation, so executeBindings() reads and writes all values
 * together.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardBlockedLytDetails;

public class LayoutMtpCardBlockedBindingImpl extends LayoutMtpCardBlockedBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // The container and the bottom divider take slots 4 and 5. Slots 1 to 3 hold the icon,
        // title and description cast in the constructor.
        viewIdToIndex.put(R.id.cons_card_blocked, 4);
        viewIdToIndex.put(R.id.view_bottom_divider, 5);
    }
    /**
     * Reused across passes with only its target swapped, so rebinding does not create a new
     * listener each time.
     */
    public LayoutMtpCardBlockedBindingImpl.OnClickListenerImpl mClickListener;
    public long dirtyFlags = -1;
    public LayoutMtpCardBlockedBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdToIndex));
    }

    private LayoutMtpCardBlockedBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.errorIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change during binding schedules another
            // pass.
            this.dirtyFlags = 0;
        }
        CardBlockedLytDetails details = mDetails;
        int detailsErrorIcon = 0;
        String detailsHomeCardBlockedLytTitle = null;
        SpannableString detailsHomeCardBlockedLytDes = null;
        LayoutMtpCardBlockedBindingImpl.OnClickListenerImpl detailsOnClickVisitFAQAndroidViewViewOnClickListener = null;

        // With null details every value keeps its default: icon 0, null texts and a null listener.
        // The null listener clears click handling on the description.
        if ((dirtyFlags & 0x3L) != 0) {
                if (details != null) {
                    // read details.getErrorIcon()
                    detailsErrorIcon = details.getErrorIcon();
                    // read details.getHomeCardBlockedLytTitle()
                    detailsHomeCardBlockedLytTitle = details.getHomeCardBlockedLytTitle();
                    // read details.getHomeCardBlockedLytDes()
                    detailsHomeCardBlockedLytDes = details.getHomeCardBlockedLytDes();

                    if (mClickListener == null) {
                        mClickListener = new LayoutMtpCardBlockedBindingImpl.OnClickListenerImpl();
                    }
                    // Point the shared listener at the current details so a tap reaches the object
                    // bound most recently.
                    mClickListener.value = details;
                    detailsOnClickVisitFAQAndroidViewViewOnClickListener = mClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadIcon(this.errorIcon, detailsErrorIcon);
            TextViewBindingAdapter.setText(this.descriptionText, detailsHomeCardBlockedLytDes);
            this.descriptionText.setOnClickListener(detailsOnClickVisitFAQAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, detailsHomeCardBlockedLytTitle);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CardBlockedLytDetails value;
        @Override
        public final void onClick(View arg0) {
            // Delegates to the details captured in the last bind.
            this.value.onClickVisitFAQ(arg0);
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
            // 0x2 falls inside the 0x3 mask, so the next pass rewrites all four view properties.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeDetails((CardBlockedLytDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(CardBlockedLytDetails Details, int fieldId) {
        // Only field id 0 counts; other ids are ignored and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setDetails(CardBlockedLytDetails Details) {
        // Registering first lets later change notices from this object reach case 0 of
        // onFieldChange. Passing a new object moves the registration to it.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
