package com.belsavik.talrovo.sdk.ui.features.universalticket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.ui.base.activities.BaseActivity

/**
 * Hosts a UniversalTicketFragment for the ticket named in its extras. A ticket activated here is
 * reported back as the activity's result.
 */
class UniversalTicketActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.universalTicketActivityContainer })
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = UniversalTicketFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.universalTicketActivityContainer, fragment)
                .commit()
        }
    }

    /** Called once the shown ticket has been activated. */
    fun onTicketActivation(ticketId: String) {
        setResult(RESULT_OK, Intent().putExtra(UniversalTicketFragment.TICKET_ID_KEY, ticketId))
    }

    companion object {

        /** The intent that shows the given ticket with the given screen configuration. */
        @JvmStatic
        fun getIntent(
            talroVoSdk: AndroidTalroVoSdk,
            context: Context,
            ticketId: String,
            configuration: UniversalTicketScreenConfiguration,
        ): Intent = Intent(context, UniversalTicketActivity::class.java)
            .putExtras(UniversalTicketFragment.createArguments(talroVoSdk, ticketId, configuration))

        /** Starts the activity; without FLAG_ACTIVITY_NEW_TASK the context should be an Activity. */
        @JvmStatic
        fun startActivity(
            talroVoSdk: AndroidTalroVoSdk,
            context: Context,
            ticketId: String,
            configuration: UniversalTicketScreenConfiguration,
        ) {
            context.startActivity(getIntent(talroVoSdk, context, ticketId, configuration))
        }
    }
}
