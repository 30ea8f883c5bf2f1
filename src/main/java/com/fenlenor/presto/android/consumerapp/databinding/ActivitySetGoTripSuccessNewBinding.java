package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the views of the new GO trip success layout, including a ComposeView; subclasses
 * supply every view.
 */
public abstract class ActivitySetGoTripSuccessNewBinding extends ViewDataBinding {
	public final TextView contactlessUserNameTv;
	public final ScrollView scrollView;
	public final Button doneButton;
	public final TextView goTripStationTitleTv;
	public final TextView learnMoreTv;
	public final ImageView rightTickIv;
	public final TextView titleTv;
	public final LinearLayout updateMsgParentLayout;
	public final TextView useOverridePoint1Tv;
	public final TextView useOverridePoint2Tv;
	public final TextView useOverrideTv;
	public final TextView userNameTv;
	public final TextView warningTv;
	public final ComposeView composeView;
	public final TextView goTrainStationOneTv;
	public final TextView goTrainStationTwoTv;
	public final TextView concessionTv;
	public final TextView selectedStation1Tv;
	public final TextView selectedStation2Tv;
	public final LinearLayout userDataLayout;

	/**
	 * Parameters are positional and mostly TextView, so a swapped pair still compiles and binds
	 * the wrong views; the subclass's super call must keep this exact order.
	 */
	public ActivitySetGoTripSuccessNewBinding(final DataBindingComponent _bindingComponent, final View _root
			, final TextView contactlessUserNameTv
			, final ScrollView scrollView
			, final Button doneButton
			, final TextView goTripStationTitleTv
			, final TextView learnMoreTv
			, final ImageView rightTickIv
			, final TextView titleTv
			, final LinearLayout updateMsgParentLayout
			, final TextView useOverridePoint1Tv
			, final TextView useOverridePoint2Tv
			, final TextView useOverrideTv
			, final TextView userNameTv
			, final TextView warningTv
			, final ComposeView composeView
			, final TextView goTrainStationOneTv
			, final TextView goTrainStationTwoTv
			, final TextView concessionTv
			, final TextView selectedStation1Tv
			, final TextView selectedStation2Tv
			, final LinearLayout userDataLayout
	) {
		// The 0 tells ViewDataBinding there are no observable local fields to track.
		super(_bindingComponent, _root, 0);
		// Views are stored as given; none is checked, so a null argument leaves that field null.
		this.contactlessUserNameTv = contactlessUserNameTv;
		this.scrollView = scrollView;
		this.doneButton = doneButton;
		this.goTripStationTitleTv = goTripStationTitleTv;
		this.learnMoreTv = learnMoreTv;
		this.rightTickIv = rightTickIv;
		this.titleTv = titleTv;
		this.updateMsgParentLayout = updateMsgParentLayout;
		this.useOverridePoint1Tv = useOverridePoint1Tv;
		this.useOverridePoint2Tv = useOverridePoint2Tv;
		this.useOverrideTv = useOverrideTv;
		this.userNameTv = userNameTv;
		this.warningTv = warningTv;
		this.composeView = composeView;
		this.goTrainStationOneTv = goTrainStationOneTv;
		this.goTrainStationTwoTv = goTrainStationTwoTv;
		this.concessionTv = concessionTv;
		this.selectedStation1Tv = selectedStation1Tv;
		this.selectedStation2Tv = selectedStation2Tv;
		this.userDataLayout = userDataLayout;
	}
}
