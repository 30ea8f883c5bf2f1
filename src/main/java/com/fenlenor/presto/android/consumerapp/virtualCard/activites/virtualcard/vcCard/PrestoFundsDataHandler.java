/*
 * Kotlin Function1 callback that does one of two jobs, chosen once by handlerType. Type 0 takes a
 * MediaGetDataClass and either selects it or closes the activity. Any other type takes a claims
 * map and fills the virtual card option texts from string resources. Both branches return
 * Unit.INSTANCE, the value Kotlin expects from a Unit-returning function.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutVcCardOptionsBinding;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Handles the selected media (type 0) and the content-delivery claims map (other types). */
public final class PrestoFundsDataHandler implements Function1 {
    public final int handlerType;
    public final PrestoFunds funds;

    public PrestoFundsDataHandler(PrestoFunds prestoFunds, int handlerType) {
        this.handlerType = handlerType;
        this.funds = prestoFunds;
    }

    public final Object invoke(Object obj) {
        int handlerType = this.handlerType;
        PrestoFunds prestoFunds = this.funds;
        switch (handlerType) {
            case 0:
                // The cast comes before the null check: a null argument passes the cast, but an
                // object of any other type throws ClassCastException.
                MediaGetDataClass mediaGetDataClass = (MediaGetDataClass) obj;
                if (mediaGetDataClass != null) {
                    prestoFunds.setSelectedMedia(mediaGetDataClass);
                } else {
                    // With no media to show, the handler closes the activity instead of setting a
                    // selection.
                    prestoFunds.getActivity().closeActivity();
                }
                return Unit.INSTANCE;
            default:
                // Every handlerType other than 0 lands here, so the argument must be a Map or this
                // cast throws.
                Map map = (Map) obj;
                AppBaseActivity activity = prestoFunds.getActivity();
                // The map is stored on the activity first, because the texts set below read it
                // back through claimsMap.
                activity.claimsMap = map;
                ActivityVirtualCardBinding activityVirtualCardBinding = prestoFunds.getBinding();
                // The message text reads the local map, while the lines after it read
                // activity.claimsMap; after the assignment above both name the same object.
                activityVirtualCardBinding.layoutVirtualCardOptionsId.tvNoTransitPassMsg.setText(WelraTraUtilKt.getStringForResource(R.string.prestofunds, map));
                LayoutVcCardOptionsBinding cardOptions = activityVirtualCardBinding.layoutVirtualCardOptionsId;
                // The content description comes from a separate accessibility string resource and
                // is set on the same view as the message text.
                cardOptions.tvNoTransitPassMsg.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.prestofunds_wcag, activity.claimsMap));
                cardOptions.tvNoTransitPassMsg.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.prestofunds_wcag, activity.claimsMap));
                // The btnTwentyDollar label is filled from the load_funds resource through the
                // same claims map.
                cardOptions.btnTwentyDollar.setText(WelraTraUtilKt.getStringForResource(R.string.load_funds, activity.claimsMap));
                return Unit.INSTANCE;
        }
    }
}
