package com.belsavik.talrovo.sdk.ui.features.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.ui.base.activities.BaseContainerActivity;
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment;

/**
 * Hosts a TicketFragment for one ticket. The fragment reports the ticket title back through
 * OnTicketLoadListener.
 */
@Deprecated
public class TicketActivity extends BaseContainerActivity implements OnTicketLoadListener {
    // *************************************************
    // Navigation section
    // *************************************************

    /**
     * Builds an {@link Intent} for launching {@link TicketActivity}.
     *
     * @param talroVoSdk the sdk instance.
     * @param context context to use.
     * @param ticketId id of the ticket.
     * @return intent for launching {@link TicketActivity}.
     */
    public static Intent getIntent(
            @NonNull AndroidTalroVoSdk talroVoSdk,
            @NonNull Context context,
            @NonNull String ticketId) {
        // getIntentForTest writes the same keys and values. Keep the two builders in step when a
        // key is added or renamed.
        Bundle bundle = BaseFragment.createBundle(talroVoSdk);
        // Stored by name(), so it is written as the string "UNDEFINED". Reading it back needs an
        // exact match to the enum constant name.
        ValidationMode validationMode = ValidationMode.UNDEFINED;
        bundle.putString("KEY_TICKET_ID", ticketId);
        bundle.putString("KEY_VALIDATION_MODE", validationMode.name());
        bundle.putBoolean("KEY_VISIBLE", true);
        bundle.putBoolean("KEY_VISUAL_VALIDATION_ANIMATION_ENABLED", true);
        return getIntentInternal(context, bundle);
    }

    /**
     * For usage in test only! Returns an {@link Intent} which disables visual animation.
     *
     * @param talroVoSdk sdk to be used by the fragment.
     * @param context context to use .
     * @param ticketId id of ticket to be used.
     * @return an {@link Intent} suitable for starting the {@link TicketActivity}
     * for use in testing
     */
    public static Intent getIntentForTest(
            @NonNull AndroidTalroVoSdk talroVoSdk,
            @NonNull Context context,
            @NonNull String ticketId) {
        Bundle bundle = BaseFragment.createBundle(talroVoSdk);
        ValidationMode validationMode = ValidationMode.UNDEFINED;
        bundle.putString("KEY_TICKET_ID", ticketId);
        bundle.putString("KEY_VALIDATION_MODE", validationMode.name());
        bundle.putBoolean("KEY_VISIBLE", true);
        bundle.putBoolean("KEY_VISUAL_VALIDATION_ANIMATION_ENABLED", true);
        // disable visual validation animations for testing
        bundle.putBoolean("KEY_VISUAL_VALIDATION_ANIMATION_ENABLED", false);
        return getIntentInternal(context, bundle);
    }

    /**
     * Builds an {@link Intent} for launching {@link TicketActivity}.
     *
     * @param context             context
     * @param bundle the {@link Bundle}
     * @return intent for launching {@link TicketActivity}.
     */
    private static Intent getIntentInternal(
            @NonNull Context context,
            @NonNull Bundle bundle) {
        Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * A static method for starting {@link TicketActivity}.
     *
     * @param talroVoSdk the sdk instance.
     * @param context context to use.
     * @param ticketId id of the ticket.
     */
    public static void startActivity(
            @NonNull AndroidTalroVoSdk talroVoSdk,
            @NonNull Context context,
            @NonNull String ticketId) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity. Android
        // rejects starting an activity from other contexts without that flag.
        context.startActivity(getIntent(talroVoSdk, context, ticketId));
    }

    // *************************************************
    // BaseContainerActivity section
    // *************************************************

    @NonNull
    @Override
    public Fragment getFragment(@NonNull Bundle bundle) {
        TicketFragment fragment = new TicketFragment();
        fragment.setArguments(bundle);
        // Set directly on the new instance, so it is not carried in the arguments bundle. A
        // fragment recreated by the system does not get it through this method.
        fragment.onTicketLoadListener = this;
        return fragment;
    }

    @NonNull
    @Override
    public String getActionBarBackgroundColourHex() {
        // Read from the SDK's ticket screen configuration on every call as a hex colour string, so
        // a configuration change shows on the next call.
        return getTalrovoSDK()
                .getUiConfiguration()
                .getTicketScreenConfiguration()
                .getNavigationBarBackgroundColour();
    }

    @NonNull
    @Override
    public String getActionBarTintColourHex() {
        return  getTalrovoSDK()
                .getUiConfiguration()
                .getTicketScreenConfiguration()
                .getNavigationBarTintColour();
    }

    // *************************************************
    // Life cycle section
    // *************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showActionBarBackButton();
    }

    // *************************************************
    // OnTicketLoadListener section
    // *************************************************

    @Override
    public void onTicketLoad(String ticketTitle) {
        // Called by the fragment once its ticket is loaded. Until then the activity keeps whatever
        // title it started with.
        setTitle(ticketTitle);
    }
}
