/*
 * Ties the default-home screen's view tree to typed references and runs eight included sub-layout
 * bindings as one unit. The public constructor has mapBindings walk the root and fill a 38-slot
 * array. Slot 0 is the root scroll view, slots 1–5 are frame layouts that host includes, slots
 * 6–13 hold the included bindings, and slots 14–37 are views found by ID. The private constructor
 * passes chosen slots to the base class and adopts each included binding as a child. After that,
 * invalidateAll, hasPendingBindings and executeBindings fan out over the same eight children,
 * while mDirtyFlags records this binding's own pending work under its monitor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySetGoDefaultHomeBindingImpl extends ActivitySetGoDefaultHomeBinding {

    /**
     * Says which layouts are included under which host slot and which slots receive their
     * bindings; it is sized 38, the same slot count given to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Host slot 1 gets two includes: go_trip_select_station_view goes into slot 6 and
        // go_trip_default_trip_selected_view into slot 7. The name, slot and layout-id arrays are
        // read in parallel, so their orders must stay aligned.
        sIncludes.setIncludes(1, new String[]{"go_trip_select_station_view", "go_trip_default_trip_selected_view"}, new int[]{6, 7},
                new int[]{R.layout.go_trip_select_station_view, R.layout.go_trip_default_trip_selected_view});
        sIncludes.setIncludes(2, new String[]{"go_trip_info_card", "go_trip_card_status"}, new int[]{8, 9},
                new int[]{R.layout.go_trip_info_card, R.layout.go_trip_card_status});
        sIncludes.setIncludes(3, new String[]{"go_trip_blocked_card"}, new int[]{10},
                new int[]{R.layout.go_trip_blocked_card});
        sIncludes.setIncludes(4, new String[]{"layout_not_active_physical_presto_card_info"}, new int[]{11},
                new int[]{R.layout.layout_not_active_physical_presto_card_info});
        sIncludes.setIncludes(5, new String[]{"bottom_set_default_single_button", "bottom_set_default_two_button"}, new int[]{12, 13},
                new int[]{R.layout.bottom_set_default_single_button, R.layout.bottom_set_default_two_button});
        // Maps each layout ID to the slot it fills; the numbers continue from 14, after the last
        // include slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_cl_container, 14);
        sViewsWithIds.put(R.id.activity_set_go_default_desc, 15);
        sViewsWithIds.put(R.id.activity_set_go_another_default_desc_layout, 16);
        sViewsWithIds.put(R.id.activity_set_go_another_default_desc, 17);
        sViewsWithIds.put(R.id.activity_set_go_home_learn_movie_tv, 18);
        sViewsWithIds.put(R.id.activity_set_go_default_home_viewPager_parent, 19);
        sViewsWithIds.put(R.id.cd_card_info, 20);
        sViewsWithIds.put(R.id.cd_card_bg, 21);
        sViewsWithIds.put(R.id.tvConcessionType, 22);
        sViewsWithIds.put(R.id.txt_mask_pan, 23);
        sViewsWithIds.put(R.id.img_card_type, 24);
        sViewsWithIds.put(R.id.activity_set_go_default_home_viewPagerCards, 25);
        sViewsWithIds.put(R.id.activity_set_go_default_home_circularPageIndicator, 26);
        sViewsWithIds.put(R.id.linearLayoutNfc, 27);
        sViewsWithIds.put(R.id.no_nfc, 28);
        sViewsWithIds.put(R.id.no_nfc_desc, 29);
        sViewsWithIds.put(R.id.go_trip_physical_card_blocked_parent, 30);
        sViewsWithIds.put(R.id.blockedMediaTransferLyt, 31);
        sViewsWithIds.put(R.id.blockedMediaTransferHeaderLyt, 32);
        sViewsWithIds.put(R.id.ivBlockedMediaTransferSign, 33);
        sViewsWithIds.put(R.id.tvBlockedMediaTransferSignTitle, 34);
        sViewsWithIds.put(R.id.tvBlockedMediaTransferSignMsg, 35);
        sViewsWithIds.put(R.id.view_bottom_of_blocked_card_lyt, 36);
        sViewsWithIds.put(R.id.progress_bar, 37);
    }

    public ActivitySetGoDefaultHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array must exist before any field does, because it is the super-constructor
        // argument, so it is built inside the delegating this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySetGoDefaultHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, not by position. For example, the base's first view is
        // slot 17 (ID activity_set_go_another_default_desc) and its progress bar is slot 37. Any
        // change to the slot tables above must be mirrored here, or a cast throws
        // ClassCastException or the wrong view is handed over.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.viewpagerindicator.IconPageIndicator) bindings[26]
            , (com.fenlenor.presto.android.consumerapp.goTrip.ui.SetDefaultViewPager) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePhysicalPrestoCardInfoBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenlenor.presto.android.consumerapp.databinding.GoTripDefaultTripSelectedViewBinding) bindings[7]
            , (com.fenlenor.presto.android.consumerapp.databinding.GoTripBlockedCardBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fenlenor.presto.android.consumerapp.databinding.BottomSetDefaultSingleButtonBinding) bindings[12]
            , (com.fenlenor.presto.android.consumerapp.databinding.GoTripCardStatusBinding) bindings[9]
            , (com.fenlenor.presto.android.consumerapp.databinding.BottomSetDefaultTwoButtonBinding) bindings[13]
            , (com.fenlenor.presto.android.consumerapp.databinding.GoTripInfoCardBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[30]
            , (com.fenlenor.presto.android.consumerapp.databinding.GoTripSelectStationViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // included bindings report to this binding as their container
        if (this.notActiveCardInfo != null) {
            setContainedBinding(this.notActiveCardInfo);
        }
        // Clears the binding marker that mapBindings used to find this host view, here slot 4.
        this.infoLayout.setTag(null);
        if (this.stationCardView != null) {
            setContainedBinding(this.stationCardView);
        }
        if (this.blockedCardView != null) {
            setContainedBinding(this.blockedCardView);
        }
        this.blockedCardLayout.setTag(null);
        if (this.singleButtonView != null) {
            setContainedBinding(this.singleButtonView);
        }
        if (this.statusView != null) {
            setContainedBinding(this.statusView);
        }
        if (this.twoButtonView != null) {
            setContainedBinding(this.twoButtonView);
        }
        if (this.tripMessageView != null) {
            setContainedBinding(this.tripMessageView);
        }
        if (this.selectStationView != null) {
            setContainedBinding(this.selectStationView);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.setDefaultSelectStationParent.setTag(null);
        this.setDefaultStationBottomButtonParent.setTag(null);
        this.setDefaultStationCardInfoParent.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already run, so the all-ones starting value of
        // mDirtyFlags is replaced here by 0x100.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with the full-rebind bit 0x100 rather than adding to them, then
     * invalidates each included binding so the next pass refreshes them too. requestRebind comes
     * last, so the scheduled pass sees every flag already set.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        selectStationView.invalidateAll();
        stationCardView.invalidateAll();
        tripMessageView.invalidateAll();
        statusView.invalidateAll();
        blockedCardView.invalidateAll();
        notActiveCardInfo.invalidateAll();
        singleButtonView.invalidateAll();
        twoButtonView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then each child in a fixed order, and stops
     * at the first true; the child queries run outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectStationView.hasPendingBindings()) {
            return true;
        }
        if (stationCardView.hasPendingBindings()) {
            return true;
        }
        if (tripMessageView.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (blockedCardView.hasPendingBindings()) {
            return true;
        }
        if (notActiveCardInfo.hasPendingBindings()) {
            return true;
        }
        if (singleButtonView.hasPendingBindings()) {
            return true;
        }
        if (twoButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets one dirty bit per observed local field 0–7; a notice on field 3 with fieldId 0 ORs in
     * 0x8. Any other fieldId, or an id outside 0–7, returns false, and the caller schedules a
     * rebind only on true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole included binding changed
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Clears the flags first, under the lock, then lets each child run its own pending bindings;
     * this layout has no expressions of its own, so the bit values are never inspected here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(selectStationView);
        executeBindingsOn(stationCardView);
        executeBindingsOn(tripMessageView);
        executeBindingsOn(statusView);
        executeBindingsOn(blockedCardView);
        executeBindingsOn(notActiveCardInfo);
        executeBindingsOn(singleButtonView);
        executeBindingsOn(twoButtonView);
    }
    /**
     * Bitmask of pending work that the methods above touch only inside synchronized(this). Bits
     * 0–7 come from onFieldChange and bit 8 from invalidateAll; zero means nothing is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripMessageView
        flag 1 (0x2L): blockedCardView
        flag 2 (0x4L): statusView
        flag 3 (0x8L): singleButtonView
        flag 4 (0x10L): twoButtonView
        flag 5 (0x20L): stationCardView
        flag 6 (0x40L): selectStationView
        flag 7 (0x80L): notActiveCardInfo
        flag 8 (0x100L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every id and ignores the value.
        return variableSet;
    }
}
