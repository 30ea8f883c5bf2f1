/*
 * Opens a container activity that hosts TicketInfoFragment for one ticket and shows the ticket's
 * title in the action bar. getIntent packs the SDK arguments, the ticket id and a flag marking the
 * info tab active into the intent extras. getFragment sets the arguments it is given on a new
 * fragment and registers the activity as its load listener, so onTicketLoad can set the title. The
 * action bar colours come from the ticket info screen configuration.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.ui.base.activities.BaseContainerActivity;
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment;
import com.belsavik.talrovo.sdk.ui.features.ticket.OnTicketLoadListener;

@Deprecated
public class TicketInfoActivity extends BaseContainerActivity implements OnTicketLoadListener {

    /**
     * @param ticketId The to be viewed ticket ID.
     */
    public static void startActivity(
            @NonNull AndroidTalroVoSdk talroVoSDK,
            @NonNull Context context,
            @NonNull String ticketId
    ) {
        context.startActivity(getIntent(talroVoSDK, context, ticketId));
    }

    public static Intent getIntent(
            @NonNull AndroidTalroVoSdk talroVoSDK,
            @NonNull Context context,
            @NonNull String ticketId
    ) {
        Bundle arguments = BaseFragment.createArguments(talroVoSDK);
        // This is the same key TicketActionsFragment reads its ticket id from.
        arguments.putString("KEY_TICKET_ID", ticketId);
        arguments.putBoolean("KEY_TICKET_INFO_TAB_ACTIVE", true);

        Intent intent = new Intent(context, TicketInfoActivity.class);
        intent.putExtras(arguments);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBarBackButton();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed so the custom animations apply to the close that
        // call starts.
        overridePendingTransition(R.anim.animate_sub_navigation_static,
                R.anim.animate_sub_navigation_enter_out);
    }

    @Override
    @NonNull
    public Fragment getFragment(@NonNull Bundle arguments) {
        TicketInfoFragment ticketInfoFragment = new TicketInfoFragment();
        ticketInfoFragment.setArguments(arguments);
        // Registers this activity to receive onTicketLoad callbacks, which set the activity title.
        ticketInfoFragment.ticketLoadListener = this;
        return ticketInfoFragment;
    }

    @Override
    public @NonNull String getActionBarBackgroundColourHex() {
        return getTalrovoSDK()
                .getUiConfiguration()
                .getTicketInfoScreenConfiguration()
                .getNavigationBarBackgroundColour();
    }

    @Override
    public @NonNull String getActionBarTintColourHex() {
        return getTalrovoSDK()
                .getUiConfiguration()
                .getTicketInfoScreenConfiguration()
                .getNavigationBarTintColour();
    }

    @Override
    public void onTicketLoad(String title) {
        setTitle(title);
    }
}
