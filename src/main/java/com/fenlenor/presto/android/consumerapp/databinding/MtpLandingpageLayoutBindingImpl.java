/*
 * Wires the MTP landing page views and one click action to a view model. The static table assigns
 * view ids to slots 3 to 16, and mapBindings fills 17 slots. The private constructor passes eight
 * slots to the base, clears the tags on slots 0 to 2, tags the root and invalidates. setViewModel
 * and invalidateAll set separate dirty bits, and executeBindings reads both. When either bit is
 * set, it attaches to emvCardBox a listener carrying the current view model, or null when there is
 * none.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;

import java.util.ArrayList;

public class MtpLandingpageLayoutBindingImpl extends MtpLandingpageLayoutBinding {

    /**
     * Slots 0 to 2 are not listed because mapBindings finds those views by their binding tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBlockedUI, 3);
        sViewsWithIds.put(R.id.menu_layout, 4);
        sViewsWithIds.put(R.id.menuButton, 5);
        sViewsWithIds.put(R.id.greetingsTextView, 6);
        sViewsWithIds.put(R.id.menuLayoutShadow, 7);
        sViewsWithIds.put(R.id.swipeToRefresh, 8);
        sViewsWithIds.put(R.id.dashBoardNotificationRV, 9);
        sViewsWithIds.put(R.id.mycardsTextView, 10);
        sViewsWithIds.put(R.id.dashboard_transfer_window, 11);
        sViewsWithIds.put(R.id.emvNicknameTextView, 12);
        sViewsWithIds.put(R.id.tvConcessionType, 13);
        sViewsWithIds.put(R.id.maskedPanTextView, 14);
        sViewsWithIds.put(R.id.emvcardBrandImageView, 15);
        sViewsWithIds.put(R.id.cv_btn_web_chat, 16);
    }
    // listeners
    public OnClickListenerImpl mOldClickListener;

    public MtpLandingpageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Slot 2, the ConstraintLayout used as emvCardBox, is passed to the base and also has its tag
     * cleared below.
     */
    private MtpLandingpageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (ComposeView) bindings[16]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // views without a field in the base binding are still type-checked
        ComposeView dashboardTransferWindow = (ComposeView) bindings[11];
        TextView greetingsTextView = (TextView) bindings[6];
        ImageView menuButton = (ImageView) bindings[5];
        CardView menuLayout = (CardView) bindings[4];
        View menuLayoutShadow = (View) bindings[7];
        TextView mycardsTextView = (TextView) bindings[10];
        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) bindings[8];
        this.emvCardBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x2
        // before any bind.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full rebind. Assigning it drops a pending 0x1, which executeBindings would
     * have treated the same way.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setViewModel(MTPLandingPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTPLandingPageViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2 and mViewModel is null, so the mask is
        // nonzero and emvCardBox gets a null listener. After setViewModel(vm), the mask gives 0x1
        // and the listener is created once, given vm and attached. A bind with no flags set
        // changes nothing.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        OnClickListenerImpl clickListener;
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // The listener object is reused across binds and only its value changes, so a later
            // model replaces the earlier one in the same instance.
            clickListener = mOldClickListener;
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
                mOldClickListener = clickListener;
            }
            clickListener.value = viewModel;
        } else {
            clickListener = null;
        }
        if (viewModelDirtyFlags != 0) {
            this.emvCardBox.setOnClickListener(clickListener);
        }
    }

    /**
     * Holds the view model in a public field that executeBindings sets before the listener is
     * attached.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        // Hands the first cached media instance id to the redirection helper, then opens the MTP home screen
        @Override
        public final void onClick(View view) {
            MTPLandingPageViewModel viewModel = this.value;
            MTPCache cache = viewModel.cache;
            // A null cache, a null or empty identifier list, or a null first entry skips the
            // pending redirection. The home activity below is started in every case.
            if (cache != null) {
                ArrayList mediaIdentifiers = cache.getMediaIdentifiers();
                if (mediaIdentifiers != null && !mediaIdentifiers.isEmpty() && viewModel.cache.getMediaIdentifiers().get(0) != null) {
                    String mediaInstanceId = viewModel.cache.getMediaIdentifiers().get(0).getMediaInstanceId();
                    RedirectionHelper.getInstance().setPending("OPENP", mediaInstanceId);
                }
            }
            view.getContext().startActivity(new Intent(view.getContext(), MTPHomeActivity.class));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
