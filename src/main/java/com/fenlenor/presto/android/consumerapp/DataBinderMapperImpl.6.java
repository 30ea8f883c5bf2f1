package com.fenlenor.presto.android.consumerapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomePrestoCardContractsBinding;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBinding;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRegisterCardThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRegisterStepOneErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRenewProductListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardAnonymoussBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardRegisteredBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutSubscriptionErrorMessageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutSuccessConfirmationDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTransferPrestoCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTransitAgencyListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTrxListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTrxRecentActivtyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnpaidDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnregisterOpFailureBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnregisterOpSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutVcCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpFareListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpLandingpageLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpSettingsNavigationLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpUnpaidFareListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.NotificationActivityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.PrivacyPolicyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ProfileInfoDoneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.SettingsNavigationLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.TabContactlessActivityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VerifyEmailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailTransactionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailsPassesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VoucherPassListItemBindingImpl;

/**
 * Maps a layout resource ID to a new binding for an inflated root view. INTERNAL_LAYOUT_ID_LOOKUP
 * turns the resource ID into a dense index from 1 to 236, and each index has exactly one branch
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 236 equals the highest index handled below. Entries are looked up by
   * layout resource ID, and the stored value is the dense index.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any layout ID missing from the
    // table therefore gets index 0 and this method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Indices start at 1, so 0 (and any negative value) means the layout is not handled here. Only
    // a known layout requires a tag.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here, before any mapping. A missing tag
      // raises RuntimeException, while a tag that names the wrong layout raises
      // IllegalArgumentException below. Catching RuntimeException covers both.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50; the first four groups are handled by helper methods.
      int group = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps each group on exact multiples of 50. Index 50 gives 49
      // / 50 = 0, index 51 gives 1, index 200 gives 3, index 201 gives 4, and index 236 gives 235
      // / 50 = 4.
      if (group == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers indices 201 to 250, but only 201 to 236 have a case. Any other index in
      // this group hits the default and falls through to null.
      if (group == 4) {
        switch (localizedLayoutId) {
          case 201: {
            // The tag must match this exact string, including the "_0" suffix. The check runs
            // before mapBindings, so a view inflated from another layout is never partly bound,
            // and its tag is reported in the exception text.
            if (!"layout/layout_refund_status_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_refund_status is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LayoutRefundStatusBindingImpl.sViewsWithIds;
            // The count of 27 sizes the mapped array, so valid slots are 0 to 26. Every index read
            // below must stay under the count. When the layout gains or loses a bound view, the
            // count, the slot indices and the constructor arguments must all change together.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 27, null,
                LayoutRefundStatusBindingImpl.sViewsWithIds);
            // Each cast checks the view type at its slot. If the layout changes a view's class,
            // for example a TextView at slot 2 becoming a Button, this fails with
            // ClassCastException rather than binding the wrong view.
            TextView view1 = (TextView) mappedViews[2];
            CardView view2 = (CardView) mappedViews[3];
            LinearLayout layout = (LinearLayout) mappedViews[6];
            ImageView view3 = (ImageView) mappedViews[7];
            RelativeLayout layout1 = (RelativeLayout) mappedViews[18];
            RelativeLayout layout2 = (RelativeLayout) mappedViews[21];
            RelativeLayout layout3 = (RelativeLayout) mappedViews[24];
            // Slot 0 is the layout root. It is the first view handed to the constructor.
            RelativeLayout layout4 = (RelativeLayout) mappedViews[0];
            LinearLayout layout5 = (LinearLayout) mappedViews[5];
            LinearLayout layout6 = (LinearLayout) mappedViews[1];
            LinearLayout layout7 = (LinearLayout) mappedViews[9];
            CardView view4 = (CardView) mappedViews[10];
            LinearLayout layout8 = (LinearLayout) mappedViews[13];
            ImageView view5 = (ImageView) mappedViews[14];
            LinearLayout layout9 = (LinearLayout) mappedViews[12];
            View view6 = (View) mappedViews[11];
            TextView view7 = (TextView) mappedViews[15];
            View view8 = (View) mappedViews[4];
            LinearLayout layout10 = (LinearLayout) mappedViews[16];
            TextView view9 = (TextView) mappedViews[8];
            TextView view10 = (TextView) mappedViews[19];
            TextView view11 = (TextView) mappedViews[22];
            TextView view12 = (TextView) mappedViews[25];
            TextView view13 = (TextView) mappedViews[23];
            TextView view14 = (TextView) mappedViews[26];
            TextView view15 = (TextView) mappedViews[20];
            TextView view16 = (TextView) mappedViews[17];
            // The constructor takes only a subset of the mapped views, in a fixed order.
            // Reordering these arguments would swap fields silently whenever the types agree,
            // since most of them are TextView.
            LayoutRefundStatusBindingImpl impl = new LayoutRefundStatusBindingImpl(component, view,
                layout4, layout6, layout10, view10, view11, view12, view13, view14, view15, view16);
            // -1L has all 64 bits set, so every binding expression counts as changed. The first
            // binding pass then writes every bound value, not just those changed later.
            impl.mDirtyFlags = -1L;
            // Bound views carry tags that mapBindings uses to locate them. The tag is cleared once
            // the view is held in a field, so that later tag use on the view does not clash with
            // it.
            impl.rootLayout.setTag(null);
            // The binding is stored under the dataBinding key, which is separate from the plain
            // tag cleared just above. Clearing the plain tag therefore cannot remove it.
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            // This runs last, after the dirty flags, the tags and the root attachment are all in
            // place, so the first pass sees a fully wired binding.
            impl.invalidateAll();
            return impl;
          }
          case 202:
            if (!"layout/layout_register_card_three_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_register_card_three is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // In this case no views are mapped and no tags or dirty flags are set here. The
            // constructor receives only the component and the root view.
            return new LayoutRegisterCardThreeBindingImpl(component, view);
          case 203: {
            if (!"layout/layout_register_step_one_error_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_register_step_one_error is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LayoutRegisterStepOneErrorBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 10, null,
                LayoutRegisterStepOneErrorBindingImpl.sViewsWithIds);
            // This layout maps 10 slots, 0 to 9. The two buttons sit at the top two indices, 8 and
            // 9.
            Button button = (Button) mappedViews[8];
            Button button1 = (Button) mappedViews[9];
            TextView view1 = (TextView) mappedViews[7];
            // The ScrollView at slot 0 is the root. It is the last view argument to the
            // constructor, not the first.
            ScrollView view2 = (ScrollView) mappedViews[0];
            LinearLayout layout = (LinearLayout) mappedViews[1];
            View view3 = (View) mappedViews[2];
            View view4 = (View) mappedViews[3];
            ConstraintLayout layout1 = (ConstraintLayout) mappedViews[4];
            TextView view5 = (TextView) mappedViews[5];
            RelativeLayout layout2 = (RelativeLayout) mappedViews[6];
            LayoutRegisterStepOneErrorBindingImpl impl = new LayoutRegisterStepOneErrorBindingImpl(component,
                view, button, button1, view2);
            impl.mDirtyFlags = -1L;
            impl.scrollContainer.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 204: {
            if (!"layout/layout_renew_product_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_renew_product_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Both the includes and the views-with-IDs are null here, so only tagged views are
            // mapped. All six slots, 0 to 5, go to the constructor, and each one has its tag
            // cleared below.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 6, null, null);
            ImageView view1 = (ImageView) mappedViews[5];
            ImageView view2 = (ImageView) mappedViews[1];
            LinearLayout layout = (LinearLayout) mappedViews[0];
            TextView view3 = (TextView) mappedViews[3];
            TextView view4 = (TextView) mappedViews[4];
            TextView view5 = (TextView) mappedViews[2];
            LayoutRenewProductListItemBindingImpl impl = new LayoutRenewProductListItemBindingImpl(component,
                view, view1, view2, layout, view3, view4, view5);
            impl.mDirtyFlags = -1L;
            // Every view passed in has its own tag cleared. A bound view added to this layout
            // needs a matching line here as well as a slot and a constructor argument.
            impl.secondImage.setTag(null);
            impl.firstImage.setTag(null);
            impl.itemLayout.setTag(null);
            impl.secondText.setTag(null);
            impl.thirdText.setTag(null);
            impl.firstText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 205:
            if (!"layout/layout_revoke_card_anonymouss_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_revoke_card_anonymouss is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardAnonymoussBindingImpl(component, view);
          case 206:
            if (!"layout/layout_revoke_card_fail_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_revoke_card_fail is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardFailBindingImpl(component, view);
          case 207:
            if (!"layout/layout_revoke_card_registered_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_revoke_card_registered is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardRegisteredBindingImpl(component, view);
          case 208:
            if (!"layout/layout_revoke_card_success_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_revoke_card_success is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardSuccessBindingImpl(component, view);
          case 209:
            if (!"layout/layout_subscription_error_message_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_subscription_error_message is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutSubscriptionErrorMessageBindingImpl(component, view);
          case 210:
            if (!"layout/layout_success_confirmation_dialog_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_success_confirmation_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutSuccessConfirmationDialogBindingImpl(component, view);
          case 211: {
            if (!"layout/layout_transfer_presto_card_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_transfer_presto_card is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LayoutTransferPrestoCardBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 14, null,
                LayoutTransferPrestoCardBindingImpl.sViewsWithIds);
            ScrollView view1 = (ScrollView) mappedViews[0];
            LinearLayout layout = (LinearLayout) mappedViews[1];
            View view2 = (View) mappedViews[2];
            ConstraintLayout layout1 = (ConstraintLayout) mappedViews[3];
            LinearLayout layout2 = (LinearLayout) mappedViews[5];
            LinearLayout layout3 = (LinearLayout) mappedViews[11];
            // The project's own CircularProgressBar is cast like any platform widget. Changing the
            // widget class in the layout requires the same change here.
            CircularProgressBar bar = (CircularProgressBar) mappedViews[7];
            TextView view3 = (TextView) mappedViews[8];
            TextView view4 = (TextView) mappedViews[6];
            RelativeLayout layout4 = (RelativeLayout) mappedViews[13];
            TextView view5 = (TextView) mappedViews[10];
            TextView view6 = (TextView) mappedViews[9];
            TextView view7 = (TextView) mappedViews[4];
            TextView view8 = (TextView) mappedViews[12];
            LayoutTransferPrestoCardBindingImpl impl = new LayoutTransferPrestoCardBindingImpl(component,
                view, view1, bar);
            impl.mDirtyFlags = -1L;
            impl.scrollContainer.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 212: {
            if (!"layout/layout_transit_agency_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_transit_agency_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // A count of 3 gives slots 0 to 2, with the LinearLayout root at slot 0. All three
            // views are passed on and cleared.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 3, null, null);
            ImageView view1 = (ImageView) mappedViews[1];
            LinearLayout layout = (LinearLayout) mappedViews[0];
            TextView view2 = (TextView) mappedViews[2];
            LayoutTransitAgencyListItemBindingImpl impl = new LayoutTransitAgencyListItemBindingImpl(component,
                view, view1, layout, view2);
            impl.mDirtyFlags = -1L;
            impl.agencyImage.setTag(null);
            impl.itemLayout.setTag(null);
            impl.agencyText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 213: {
            if (!"layout/layout_trx_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_trx_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LayoutTrxListItemBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 14, null,
                LayoutTrxListItemBindingImpl.sViewsWithIds);
            LinearLayout layout = (LinearLayout) mappedViews[9];
            ConstraintLayout layout1 = (ConstraintLayout) mappedViews[1];
            ImageView view1 = (ImageView) mappedViews[7];
            ImageView view2 = (ImageView) mappedViews[12];
            LinearLayout layout2 = (LinearLayout) mappedViews[0];
            TextView view3 = (TextView) mappedViews[3];
            TextView view4 = (TextView) mappedViews[2];
            TextView view5 = (TextView) mappedViews[10];
            TextView view6 = (TextView) mappedViews[4];
            TextView view7 = (TextView) mappedViews[6];
            TextView view8 = (TextView) mappedViews[11];
            Guideline guideline = (Guideline) mappedViews[8];
            View view9 = (View) mappedViews[5];
            View view10 = (View) mappedViews[13];
            // Of the 14 mapped slots, only the root at slot 0 reaches the constructor.
            LayoutTrxListItemBindingImpl impl = new LayoutTrxListItemBindingImpl(component, view,
                layout2);
            impl.mDirtyFlags = -1L;
            impl.itemLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 214: {
            if (!"layout/layout_trx_recent_activty_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_trx_recent_activty is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LayoutTrxRecentActivtyBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutTrxRecentActivtyBindingImpl.sViewsWithIds);
            Button button = (Button) mappedViews[3];
            RecyclerView view1 = (RecyclerView) mappedViews[2];
            ConstraintLayout layout = (ConstraintLayout) mappedViews[0];
            TextView view2 = (TextView) mappedViews[1];
            LayoutTrxRecentActivtyBindingImpl impl = new LayoutTrxRecentActivtyBindingImpl(component,
                view, layout);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 215:
            if (!"layout/layout_unlink_card_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_unlink_card is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnlinkCardBindingImpl(component, view);
          case 216:
            if (!"layout/layout_unlink_card_fail_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_unlink_card_fail is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnlinkCardFailBindingImpl(component, view);
          case 217:
            if (!"layout/layout_unlink_card_success_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_unlink_card_success is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnlinkCardSuccessBindingImpl(component, view);
          case 218:
            if (!"layout/layout_unpaid_details_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_unpaid_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnpaidDetailsBindingImpl(component, view);
          case 219:
            if (!"layout/layout_unregister_op_failure_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_unregister_op_failure is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnregisterOpFailureBindingImpl(component, view);
          case 220:
            if (!"layout/layout_unregister_op_success_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_unregister_op_success is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnregisterOpSuccessBindingImpl(component, view);
          case 221: {
            if (!"layout/layout_vc_card_options_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for layout_vc_card_options is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = LayoutVcCardOptionsBindingImpl.sIncludes;
            // The includes argument is non-null here, so an included layout is mapped as a nested
            // binding object rather than a View. The count of 54 gives slots 0 to 53, and the
            // button at slot 53 is the highest.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 54,
                LayoutVcCardOptionsBindingImpl.sIncludes, LayoutVcCardOptionsBindingImpl.sViewsWithIds);
            Button button = (Button) mappedViews[9];
            TextView view1 = (TextView) mappedViews[20];
            LinearLayout layout = (LinearLayout) mappedViews[19];
            Button button1 = (Button) mappedViews[23];
            Button button2 = (Button) mappedViews[45];
            TextView view2 = (TextView) mappedViews[16];
            Button button3 = (Button) mappedViews[18];
            Button button4 = (Button) mappedViews[32];
            TextView view3 = (TextView) mappedViews[17];
            Button button5 = (Button) mappedViews[53];
            TextView view4 = (TextView) mappedViews[14];
            TextView view5 = (TextView) mappedViews[15];
            Button button6 = (Button) mappedViews[42];
            LinearLayout layout1 = (LinearLayout) mappedViews[1];
            CardView view6 = (CardView) mappedViews[49];
            CardView view7 = (CardView) mappedViews[26];
            ImageView view8 = (ImageView) mappedViews[37];
            ImageView view9 = (ImageView) mappedViews[28];
            ImageView view10 = (ImageView) mappedViews[51];
            // Slot 2 holds the binding of the included layout, not a View. The cast is to a
            // binding type for that reason.
            LayoutHomePrestoCardContractsBinding binding = (LayoutHomePrestoCardContractsBinding) mappedViews[2];
            LinearLayout layout2 = (LinearLayout) mappedViews[21];
            LinearLayout layout3 = (LinearLayout) mappedViews[43];
            LinearLayout layout4 = (LinearLayout) mappedViews[39];
            CardView view11 = (CardView) mappedViews[35];
            ConstraintLayout layout5 = (ConstraintLayout) mappedViews[36];
            ConstraintLayout layout6 = (ConstraintLayout) mappedViews[27];
            LinearLayout layout7 = (LinearLayout) mappedViews[11];
            LinearLayout layout8 = (LinearLayout) mappedViews[33];
            RecyclerView view12 = (RecyclerView) mappedViews[30];
            RecyclerView view13 = (RecyclerView) mappedViews[31];
            RecyclerView view14 = (RecyclerView) mappedViews[40];
            RecyclerView view15 = (RecyclerView) mappedViews[41];
            LinearLayout layout9 = (LinearLayout) mappedViews[47];
            ConstraintLayout layout10 = (ConstraintLayout) mappedViews[50];
            LinearLayout layout11 = (LinearLayout) mappedViews[13];
            TextView view16 = (TextView) mappedViews[12];
            LinearLayout layout12 = (LinearLayout) mappedViews[24];
            TextView view17 = (TextView) mappedViews[25];
            TextView view18 = (TextView) mappedViews[22];
            TextView view19 = (TextView) mappedViews[46];
            TextView view20 = (TextView) mappedViews[38];
            TextView view21 = (TextView) mappedViews[29];
            TextView view22 = (TextView) mappedViews[48];
            TextView view23 = (TextView) mappedViews[52];
            TextView view24 = (TextView) mappedViews[44];
            TextView view25 = (TextView) mappedViews[34];
            TextView view26 = (TextView) mappedViews[4];
            LinearLayout layout13 = (LinearLayout) mappedViews[3];
            LinearLayout layout14 = (LinearLayout) mappedViews[0];
            LinearLayout layout15 = (LinearLayout) mappedViews[10];
            RecyclerView view27 = (RecyclerView) mappedViews[8];
            TextView view28 = (TextView) mappedViews[6];
            TextView view29 = (TextView) mappedViews[7];
            ImageView view30 = (ImageView) mappedViews[5];
            // Only some of the 54 mapped slots are passed. The order of the arguments must match
            // the constructor's parameter order exactly.
            LayoutVcCardOptionsBindingImpl impl = new LayoutVcCardOptionsBindingImpl(component, view,
                button, view1, layout, button1, view2, button3, button4, view3, button5, view4,
                view5, button6, layout1, view6, view8, view9, view10, binding, layout2, layout4,
                view11, layout5, layout6, layout7, layout8, view13, view15, layout9, view16,
                layout12, view17, view18, view19, view20, view21, view22, view23, view25, layout13,
                layout14, layout15, view28, view29);
            impl.mDirtyFlags = -1L;
            impl.optionsLayout.setTag(null);
            // The nested binding is linked to its parent only when the field is non-null. A null
            // field leaves nothing to link, and the parent is still returned.
            ViewDataBinding contracts = impl.prestoCardContracts;
            if (contracts != null) {
              contracts.mContainingBinding = impl;
            }
            // The root tag is cleared after the include is linked. The root is then attached under
            // the dataBinding key, as in the other cases.
            impl.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 222:
            if (!"layout/mtp_fare_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for mtp_fare_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpFareListItemBindingImpl(component, view);
          case 223:
            if (!"layout/mtp_landingpage_layout_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for mtp_landingpage_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpLandingpageLayoutBindingImpl(component, view);
          case 224:
            if (!"layout/mtp_settings_navigation_layout_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for mtp_settings_navigation_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpSettingsNavigationLayoutBindingImpl(component, view);
          case 225: {
            if (!"layout/mtp_unpaid_fare_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for mtp_unpaid_fare_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MtpUnpaidFareListItemBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 9, null,
                MtpUnpaidFareListItemBindingImpl.sViewsWithIds);
            // This layout maps 9 slots, 0 to 8. The ConstraintLayout root at slot 0 is not passed
            // to the constructor, so its tag is cleared through the mapped array below.
            TextView view1 = (TextView) mappedViews[2];
            View view2 = (View) mappedViews[8];
            ImageView view3 = (ImageView) mappedViews[7];
            TextView view4 = (TextView) mappedViews[4];
            ConstraintLayout layout = (ConstraintLayout) mappedViews[1];
            TextView view5 = (TextView) mappedViews[5];
            Button button = (Button) mappedViews[6];
            TextView view6 = (TextView) mappedViews[3];
            MtpUnpaidFareListItemBindingImpl impl = new MtpUnpaidFareListItemBindingImpl(component,
                view, view1, view4, layout, view5, button, view6);
            impl.mDirtyFlags = -1L;
            impl.firstText.setTag(null);
            impl.thirdText.setTag(null);
            impl.fareLayout.setTag(null);
            ((ConstraintLayout) mappedViews[0]).setTag(null);
            impl.fourthText.setTag(null);
            impl.actionButton.setTag(null);
            impl.secondText.setTag(null);
            // setRootTag attaches this binding to the root view. It takes the place of the
            // explicit dataBinding setTag used in other cases.
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 226: {
            if (!"layout/notification_activity_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for notification_activity is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = NotificationActivityBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 2, null,
                NotificationActivityBindingImpl.sViewsWithIds);
            LinearLayout layout = (LinearLayout) mappedViews[0];
            TextView view1 = (TextView) mappedViews[1];
            NotificationActivityBindingImpl impl = new NotificationActivityBindingImpl(component, view,
                layout, view1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 227: {
            if (!"layout/privacy_policy_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for privacy_policy is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PrivacyPolicyBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 15, null,
                PrivacyPolicyBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) mappedViews[14];
            ImageView view2 = (ImageView) mappedViews[11];
            ImageView view3 = (ImageView) mappedViews[2];
            ImageView view4 = (ImageView) mappedViews[7];
            LinearLayout layout = (LinearLayout) mappedViews[12];
            LinearLayout layout1 = (LinearLayout) mappedViews[8];
            LinearLayout layout2 = (LinearLayout) mappedViews[3];
            LinearLayout layout3 = (LinearLayout) mappedViews[10];
            LinearLayout layout4 = (LinearLayout) mappedViews[6];
            View view5 = (View) mappedViews[5];
            LinearLayout layout5 = (LinearLayout) mappedViews[1];
            TextView view6 = (TextView) mappedViews[13];
            TextView view7 = (TextView) mappedViews[4];
            TextView view8 = (TextView) mappedViews[9];
            PrivacyPolicyBindingImpl impl = new PrivacyPolicyBindingImpl(component, view, view1, view2,
                view3, view4, layout3, layout4, layout5, view6, view7, view8);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) mappedViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 228: {
            if (!"layout/profile_info_done_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for profile_info_done is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProfileInfoDoneBindingImpl.sViewsWithIds;
            // The count of 63 gives slots 0 to 62. The buttons at 61 and 62 are the two highest
            // slots.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 63, null,
                ProfileInfoDoneBindingImpl.sViewsWithIds);
            LinearLayout layout = (LinearLayout) mappedViews[16];
            EditText text = (EditText) mappedViews[25];
            ImageView view1 = (ImageView) mappedViews[26];
            RelativeLayout layout1 = (RelativeLayout) mappedViews[27];
            LinearLayout layout2 = (LinearLayout) mappedViews[23];
            TextView view2 = (TextView) mappedViews[28];
            ImageView view3 = (ImageView) mappedViews[29];
            Button button = (Button) mappedViews[62];
            Button button1 = (Button) mappedViews[61];
            EditText text1 = (EditText) mappedViews[32];
            ImageView view4 = (ImageView) mappedViews[33];
            RelativeLayout layout3 = (RelativeLayout) mappedViews[34];
            TextView view5 = (TextView) mappedViews[35];
            ImageView view6 = (ImageView) mappedViews[36];
            LinearLayout layout4 = (LinearLayout) mappedViews[30];
            ConstraintLayout layout5 = (ConstraintLayout) mappedViews[58];
            EditText text2 = (EditText) mappedViews[60];
            LinearLayout layout6 = (LinearLayout) mappedViews[2];
            ImageView view7 = (ImageView) mappedViews[5];
            EditText text3 = (EditText) mappedViews[4];
            RelativeLayout layout7 = (RelativeLayout) mappedViews[6];
            ImageView view8 = (ImageView) mappedViews[8];
            TextView view9 = (TextView) mappedViews[7];
            ImageView view10 = (ImageView) mappedViews[12];
            EditText text4 = (EditText) mappedViews[11];
            RelativeLayout layout8 = (RelativeLayout) mappedViews[13];
            ImageView view11 = (ImageView) mappedViews[15];
            LinearLayout layout9 = (LinearLayout) mappedViews[9];
            TextView view12 = (TextView) mappedViews[14];
            LinearLayout layout10 = (LinearLayout) mappedViews[1];
            LinearLayout layout11 = (LinearLayout) mappedViews[51];
            EditText text5 = (EditText) mappedViews[46];
            ImageView view13 = (ImageView) mappedViews[47];
            RelativeLayout layout12 = (RelativeLayout) mappedViews[48];
            TextView view14 = (TextView) mappedViews[49];
            ImageView view15 = (ImageView) mappedViews[50];
            LinearLayout layout13 = (LinearLayout) mappedViews[44];
            ImageView view16 = (ImageView) mappedViews[54];
            EditText text6 = (EditText) mappedViews[53];
            ImageView view17 = (ImageView) mappedViews[57];
            TextView view18 = (TextView) mappedViews[56];
            RelativeLayout layout14 = (RelativeLayout) mappedViews[55];
            ScrollView view19 = (ScrollView) mappedViews[0];
            TextView view20 = (TextView) mappedViews[45];
            TextView view21 = (TextView) mappedViews[24];
            TextView view22 = (TextView) mappedViews[31];
            TextView view23 = (TextView) mappedViews[59];
            TextView view24 = (TextView) mappedViews[3];
            TextView view25 = (TextView) mappedViews[10];
            TextView view26 = (TextView) mappedViews[52];
            TextView view27 = (TextView) mappedViews[38];
            TextView view28 = (TextView) mappedViews[17];
            RelativeLayout layout15 = (RelativeLayout) mappedViews[41];
            TextView view29 = (TextView) mappedViews[42];
            LinearLayout layout16 = (LinearLayout) mappedViews[37];
            Spinner spinner = (Spinner) mappedViews[39];
            ImageView view30 = (ImageView) mappedViews[43];
            EditText text7 = (EditText) mappedViews[18];
            RelativeLayout layout17 = (RelativeLayout) mappedViews[20];
            TextView view31 = (TextView) mappedViews[21];
            ImageView view32 = (ImageView) mappedViews[22];
            ImageView view33 = (ImageView) mappedViews[19];
            TextView view34 = (TextView) mappedViews[40];
            // This constructor takes over sixty views in a fixed order, and many neighbouring
            // arguments share a type. A swap between two EditText or two TextView arguments would
            // compile and bind to the wrong view.
            ProfileInfoDoneBindingImpl impl = new ProfileInfoDoneBindingImpl(component, view, layout,
                text, view1, layout1, layout2, view2, view3, button, button1, text1, view4, layout3,
                view5, view6, layout4, layout5, text2, layout6, view7, text3, layout7, view8, view9,
                view10, text4, layout8, view11, layout9, view12, layout11, text5, view13, layout12,
                view14, view15, layout13, view16, text6, view17, view18, layout14, view19, view20,
                view21, view22, view23, view24, view25, view26, view27, view28, layout15, layout16,
                spinner, view30, text7, layout17, view31, view32, view33, view34);
            impl.mDirtyFlags = -1L;
            impl.scrollContainer.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 229: {
            if (!"layout/settings_navigation_layout_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for settings_navigation_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SettingsNavigationLayoutBindingImpl.sViewsWithIds;
            // The count of 54 gives slots 0 to 53. The root RelativeLayout is at slot 0 and the
            // ScrollView is at slot 1.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 54, null,
                SettingsNavigationLayoutBindingImpl.sViewsWithIds);
            LinearLayout layout = (LinearLayout) mappedViews[6];
            View view1 = (View) mappedViews[8];
            ImageView view2 = (ImageView) mappedViews[5];
            TextView view3 = (TextView) mappedViews[53];
            View view4 = (View) mappedViews[23];
            ImageView view5 = (ImageView) mappedViews[43];
            ImageView view6 = (ImageView) mappedViews[46];
            ImageView view7 = (ImageView) mappedViews[2];
            ImageView view8 = (ImageView) mappedViews[25];
            ImageView view9 = (ImageView) mappedViews[20];
            ImageView view10 = (ImageView) mappedViews[30];
            ImageView view11 = (ImageView) mappedViews[40];
            ImageView view12 = (ImageView) mappedViews[10];
            ImageView view13 = (ImageView) mappedViews[35];
            ImageView view14 = (ImageView) mappedViews[50];
            ImageView view15 = (ImageView) mappedViews[15];
            RelativeLayout layout1 = (RelativeLayout) mappedViews[4];
            LinearLayout layout2 = (LinearLayout) mappedViews[21];
            LinearLayout layout3 = (LinearLayout) mappedViews[36];
            LinearLayout layout4 = (LinearLayout) mappedViews[31];
            LinearLayout layout5 = (LinearLayout) mappedViews[16];
            LinearLayout layout6 = (LinearLayout) mappedViews[26];
            TextView view16 = (TextView) mappedViews[3];
            View view17 = (View) mappedViews[38];
            RelativeLayout layout7 = (RelativeLayout) mappedViews[42];
            RelativeLayout layout8 = (RelativeLayout) mappedViews[24];
            RelativeLayout layout9 = (RelativeLayout) mappedViews[48];
            RelativeLayout layout10 = (RelativeLayout) mappedViews[19];
            RelativeLayout layout11 = (RelativeLayout) mappedViews[45];
            RelativeLayout layout12 = (RelativeLayout) mappedViews[29];
            RelativeLayout layout13 = (RelativeLayout) mappedViews[39];
            RelativeLayout layout14 = (RelativeLayout) mappedViews[34];
            RelativeLayout layout15 = (RelativeLayout) mappedViews[9];
            ConstraintLayout layout16 = (ConstraintLayout) mappedViews[49];
            RelativeLayout layout17 = (RelativeLayout) mappedViews[14];
            LinearLayout layout18 = (LinearLayout) mappedViews[11];
            View view18 = (View) mappedViews[13];
            ScrollView view19 = (ScrollView) mappedViews[1];
            View view20 = (View) mappedViews[52];
            TextView view21 = (TextView) mappedViews[44];
            TextView view22 = (TextView) mappedViews[27];
            TextView view23 = (TextView) mappedViews[22];
            TextView view24 = (TextView) mappedViews[47];
            TextView view25 = (TextView) mappedViews[32];
            TextView view26 = (TextView) mappedViews[41];
            TextView view27 = (TextView) mappedViews[12];
            TextView view28 = (TextView) mappedViews[51];
            TextView view29 = (TextView) mappedViews[17];
            TextView view30 = (TextView) mappedViews[37];
            TextView view31 = (TextView) mappedViews[7];
            View view32 = (View) mappedViews[28];
            View view33 = (View) mappedViews[33];
            View view34 = (View) mappedViews[18];
            // None of the mapped views are passed to this constructor. The casts above still check
            // each slot's type.
            SettingsNavigationLayoutBindingImpl impl = new SettingsNavigationLayoutBindingImpl(component,
                view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) mappedViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 230: {
            if (!"layout/tab_contactless_activity_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for tab_contactless_activity is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = TabContactlessActivityBindingImpl.sIncludes;
            // The includes argument is non-null, so slot 2 holds the nested binding of the
            // included error layout.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 16,
                TabContactlessActivityBindingImpl.sIncludes, TabContactlessActivityBindingImpl.sViewsWithIds);
            AppBarLayout layout = (AppBarLayout) mappedViews[4];
            View view1 = (View) mappedViews[14];
            Button button = (Button) mappedViews[13];
            ConstraintLayout layout1 = (ConstraintLayout) mappedViews[0];
            CollapsingToolbarLayout layout2 = (CollapsingToolbarLayout) mappedViews[5];
            ConstraintLayout layout3 = (ConstraintLayout) mappedViews[7];
            CoordinatorLayout layout4 = (CoordinatorLayout) mappedViews[3];
            ImageView view2 = (ImageView) mappedViews[8];
            // This slot is a binding object rather than a View. It is passed to the constructor
            // together with the ConstraintLayout root from slot 0.
            LayoutMtpHomeErrorBinding binding = (LayoutMtpHomeErrorBinding) mappedViews[2];
            View view3 = (View) mappedViews[1];
            ConstraintLayout layout5 = (ConstraintLayout) mappedViews[6];
            RecyclerView view4 = (RecyclerView) mappedViews[15];
            TextView view5 = (TextView) mappedViews[10];
            TextView view6 = (TextView) mappedViews[11];
            TextView view7 = (TextView) mappedViews[12];
            TextView view8 = (TextView) mappedViews[9];
            TabContactlessActivityBindingImpl impl = new TabContactlessActivityBindingImpl(component,
                view, layout1, binding);
            impl.mDirtyFlags = -1L;
            impl.contentLayout.setTag(null);
            // The parent link is set only when the nested binding field is non-null.
            ViewDataBinding errorBinding = impl.homeError;
            if (errorBinding != null) {
              errorBinding.mContainingBinding = impl;
            }
            // The binding is attached to the root here after the nested link is set. invalidateAll
            // then starts the first pass over both bindings.
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          case 231: {
            if (!"layout/verify_email_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for verify_email is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VerifyEmailBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 4, null,
                VerifyEmailBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) mappedViews[1];
            Button button = (Button) mappedViews[3];
            TextView view2 = (TextView) mappedViews[2];
            // The mapped views are not passed to this constructor. The casts above still check the
            // type at each slot.
            VerifyEmailBindingImpl impl = new VerifyEmailBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) mappedViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 232:
            if (!"layout/virtual_card_detail_info_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for virtual_card_detail_info is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VirtualCardDetailInfoBindingImpl(component, view);
          case 233: {
            if (!"layout/virtual_card_detail_transactions_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for virtual_card_detail_transactions is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VirtualCardDetailTransactionsBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 12, null,
                VirtualCardDetailTransactionsBindingImpl.sViewsWithIds);
            Button button = (Button) mappedViews[11];
            ImageView view1 = (ImageView) mappedViews[3];
            ImageView view2 = (ImageView) mappedViews[9];
            TextView view3 = (TextView) mappedViews[8];
            LinearLayout layout = (LinearLayout) mappedViews[7];
            LinearLayout layout1 = (LinearLayout) mappedViews[2];
            LinearLayout layout2 = (LinearLayout) mappedViews[1];
            LinearLayout layout3 = (LinearLayout) mappedViews[5];
            RecyclerView view4 = (RecyclerView) mappedViews[6];
            TextView view5 = (TextView) mappedViews[4];
            TextView view6 = (TextView) mappedViews[10];
            VirtualCardDetailTransactionsBindingImpl impl = new VirtualCardDetailTransactionsBindingImpl(component,
                view, button, view1, view2, view3, layout, layout1, layout3, view4, view5, view6);
            impl.mDirtyFlags = -1L;
            ((ScrollView) mappedViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 234: {
            if (!"layout/virtual_card_details_passes_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for virtual_card_details_passes is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VirtualCardDetailsPassesBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 25, null,
                VirtualCardDetailsPassesBindingImpl.sViewsWithIds);
            Button button = (Button) mappedViews[16];
            Button button1 = (Button) mappedViews[24];
            Button button2 = (Button) mappedViews[7];
            Button button3 = (Button) mappedViews[20];
            ImageView view1 = (ImageView) mappedViews[18];
            ImageView view2 = (ImageView) mappedViews[22];
            ImageView view3 = (ImageView) mappedViews[5];
            CardView view4 = (CardView) mappedViews[21];
            CardView view5 = (CardView) mappedViews[14];
            LinearLayout layout = (LinearLayout) mappedViews[9];
            CardView view6 = (CardView) mappedViews[17];
            CardView view7 = (CardView) mappedViews[2];
            LinearLayout layout1 = (LinearLayout) mappedViews[3];
            CardView view8 = (CardView) mappedViews[8];
            Button button4 = (Button) mappedViews[11];
            RecyclerView view9 = (RecyclerView) mappedViews[15];
            RecyclerView view10 = (RecyclerView) mappedViews[10];
            ConstraintLayout layout2 = (ConstraintLayout) mappedViews[4];
            TextView view11 = (TextView) mappedViews[13];
            TextView view12 = (TextView) mappedViews[19];
            TextView view13 = (TextView) mappedViews[23];
            TextView view14 = (TextView) mappedViews[12];
            TextView view15 = (TextView) mappedViews[1];
            TextView view16 = (TextView) mappedViews[6];
            VirtualCardDetailsPassesBindingImpl impl = new VirtualCardDetailsPassesBindingImpl(component,
                view, button, button1, button2, button3, view1, view2, view3, view4, view5, view6,
                view7, view8, button4, view9, view10, view11, view12, view13, view14, view15,
                view16);
            impl.mDirtyFlags = -1L;
            ((NestedScrollView) mappedViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 235: {
            if (!"layout/voucher_detail_list_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for voucher_detail_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VoucherDetailListBindingImpl.sViewsWithIds;
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 28, null,
                VoucherDetailListBindingImpl.sViewsWithIds);
            // The count of 28 gives slots 0 to 27. The ComposeView sits at the last slot, 27.
            ComposeView view1 = (ComposeView) mappedViews[27];
            TextView view2 = (TextView) mappedViews[25];
            TextView view3 = (TextView) mappedViews[26];
            TextView view4 = (TextView) mappedViews[21];
            TextView view5 = (TextView) mappedViews[23];
            TextView view6 = (TextView) mappedViews[22];
            TextView view7 = (TextView) mappedViews[19];
            TextView view8 = (TextView) mappedViews[24];
            TextView view9 = (TextView) mappedViews[17];
            LinearLayout layout = (LinearLayout) mappedViews[20];
            LinearLayout layout1 = (LinearLayout) mappedViews[6];
            LinearLayout layout2 = (LinearLayout) mappedViews[4];
            LinearLayout layout3 = (LinearLayout) mappedViews[10];
            LinearLayout layout4 = (LinearLayout) mappedViews[12];
            LinearLayout layout5 = (LinearLayout) mappedViews[18];
            LinearLayout layout6 = (LinearLayout) mappedViews[8];
            LinearLayout layout7 = (LinearLayout) mappedViews[15];
            LinearLayout layout8 = (LinearLayout) mappedViews[16];
            RecyclerView view10 = (RecyclerView) mappedViews[14];
            TextView view11 = (TextView) mappedViews[13];
            TextView view12 = (TextView) mappedViews[3];
            TextView view13 = (TextView) mappedViews[7];
            TextView view14 = (TextView) mappedViews[5];
            TextView view15 = (TextView) mappedViews[11];
            TextView view16 = (TextView) mappedViews[2];
            TextView view17 = (TextView) mappedViews[9];
            TextView view18 = (TextView) mappedViews[1];
            VoucherDetailListBindingImpl impl = new VoucherDetailListBindingImpl(component, view, view1,
                view2, view3, view4, view5, view6, view7, view8, view9, layout1, layout2, layout3,
                layout4, layout6, view10, view11, view12, view13, view14, view15, view16, view17,
                view18);
            impl.mDirtyFlags = -1L;
            // Fourteen bound views plus the LinearLayout root at slot 0 each have their tag
            // cleared. The root has no field, so it goes through the mapped array.
            impl.boundView1.setTag(null);
            impl.boundView2.setTag(null);
            impl.boundView3.setTag(null);
            impl.boundView4.setTag(null);
            impl.boundView5.setTag(null);
            ((LinearLayout) mappedViews[0]).setTag(null);
            impl.boundView6.setTag(null);
            impl.boundView7.setTag(null);
            impl.boundView8.setTag(null);
            impl.boundView9.setTag(null);
            impl.boundView10.setTag(null);
            impl.boundView11.setTag(null);
            impl.boundView12.setTag(null);
            impl.boundView13.setTag(null);
            impl.boundView14.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 236: {
            if (!"layout/voucher_pass_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.a_2.o(tag,
                  "The tag for voucher_pass_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VoucherPassListItemBindingImpl.sViewsWithIds;
            // The count of 5 gives slots 0 to 4. Only the root at slot 0 reaches the constructor.
            Object[] mappedViews = ViewDataBinding.mapBindings(component, view, 5, null,
                VoucherPassListItemBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) mappedViews[1];
            TextView view2 = (TextView) mappedViews[4];
            TextView view3 = (TextView) mappedViews[3];
            TextView view4 = (TextView) mappedViews[2];
            LinearLayout layout = (LinearLayout) mappedViews[0];
            VoucherPassListItemBindingImpl impl = new VoucherPassListItemBindingImpl(component, view,
                layout);
            impl.mDirtyFlags = -1L;
            impl.itemLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, impl);
            impl.invalidateAll();
            return impl;
          }
          default:
            break;
        }
      }
    }
    // This is reached for index 0, for any index in group 4 without a case, and for groups above
    // 4.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array skips the check and returns null. Otherwise this throws only for a known
    // layout whose first view has no tag. Every other input, including a tagged known layout,
    // returns null.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
