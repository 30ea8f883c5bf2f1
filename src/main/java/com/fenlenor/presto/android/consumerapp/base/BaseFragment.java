/*
 * Shared base for support-library fragments: it keeps one blocking progress dialog and an
 * analytics handle, and it has helpers to log events, pick a transit agency logo and show an OK
 * alert. onCreate must run before trackEvent, because onCreate sets analytics. Showing the
 * progress dialog first dismisses any earlier one, so the field holds at most one live dialog at a
 * time.
 */
package com.fenlenor.presto.android.consumerapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.localnotification.LocalNotificationTracker;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

public abstract class BaseFragment extends Fragment {
    /**
     * Only reference to the current progress dialog; each showProgressDialog call replaces it and
     * dismissProgressDialog reads it.
     */
    public ProgressDialog progressDialog;
    public FirebaseAnalytics analytics;

    public void showProgressDialog()
    {
        // Any exception while building or showing the dialog is swallowed, and then no dialog
        // appears.
        try
        {
            // Hides the previous dialog before the reference is replaced; without this it would
            // stay on screen with nothing left to dismiss it.
            dismissProgressDialog();
            progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
            // Neither a back press nor an outside touch closes it; only dismissProgressDialog
            // does.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            progressDialog.show();
        }
        catch (Exception ignored)
        {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so trackEvent called before onCreate would find analytics still null.
        analytics = FirebaseAnalytics.getInstance(getActivity());


    }

    public void dismissProgressDialog()
    {
        try
        {
            // Null and already-hidden dialogs are skipped, so calling this repeatedly, or before
            // any show, does nothing.
            if(progressDialog != null && progressDialog.isShowing())
            {
                progressDialog.dismiss();

            }

        }
        catch (Exception e)
        {
            String msg = e.getMessage();
        }
    }




    /**
     * eventName must be non-null, since replace is called on it directly.
     */
    public final void trackEvent(String eventName, String contentType, Bundle bundle) {
        Bundle params = new Bundle();

        // Analytics gets the name with spaces turned to underscores, e.g. "Buy Pass" becomes
        // "Buy_Pass", while the tracker below still gets the original "Buy Pass".
        String appEventName= eventName.replace(" ","_");
        analytics.logEvent(appEventName, params);

        LocalNotificationTracker.logClickEvent(eventName, params, analytics);

        LoggerImp.getInstance();

    }

    public final void setTransitAgencyLogo(ImageView imgTransitAgencyIcon,String TransitAgencyName){
        if(TransitAgencyName!=null){

            // Exact, case-sensitive match on the agency name; several spellings share one icon,
            // e.g. both "GO Transit" and "Go Transit" map to ic_go_transit, while "go transit"
            // falls to the default.
            switch(TransitAgencyName){
                case "GO Transit":
                case "Go Transit":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_go_transit);
                    break;
                case "Toronto Transit Commission":
                case "Toronto Transit Commission (TTC)":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_ttc_transit);
                    break;
                case "MiWay":
                case "Mississauga Transit":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_mi_way_transit);
                    break;
                case "Hamilton Street Railway":
                case "Hamilton Street Railway (HSR)":
                case "Hamilton Adult Monthly Pass":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_hamilton_transit);
                    break;
                case "FR OC Transpo":
                case "OC Transpo":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_oct_transit);
                    break;
                case "Brampton Transit":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_brampton_transit);
                    break;
                case "Union Pearson Express":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_up_express_transit);
                    break;
                case "Burlington Transit":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_burlington_transit);
                    break;
                case "Oakville Transit":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_oakville_transit);
                    break;
                case "Durham Region Transit":
                case "Durham Region Transit (DRT)":
                case "Durham Adult Monthly Pass":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_durham_transit);
                    break;
                case "York Region Transit":
                case "York Region Transit/Viva (YRT/Viva)":
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_york_region_transit);
                    break;
                // Unknown names get the generic logo, the same as a null name.
                default:
                    imgTransitAgencyIcon.setImageResource(R.drawable.ic_presto_logo);
                    break;

            }
        }else{
            imgTransitAgencyIcon.setImageResource(R.drawable.ic_presto_logo);
        }
    }
    public final void showAlert(final Activity activity, String title, String message, final boolean onfinish){
        // Same alert with no extra OK action.
        showAlert(activity, title, message, onfinish, null);
    }

    /**
     * Shows the alert with an OK button that runs okListener (when given) and then finishes the
     * activity when onfinish is set.
     */
    public final void showAlert(final Activity activity, String title, String message, final boolean onfinish,
            final DialogInterface.OnClickListener okListener){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // The button label comes from getContext(), so the fragment must be attached when this
        // runs.
        builder.setPositiveButton(getContext().getString(R.string.ok_label), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The caller's listener runs first, then the activity is finished if onfinish is
                // true.
                if (okListener != null) {
                    okListener.onClick(dialog, id);
                }
                if(onfinish) {
                    activity.finish();
                }
            }
        });
        builder.show();
    }

}
