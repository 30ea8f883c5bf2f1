/*
 * Turns one integer-selected action into a no-argument callback, so a single class can stand in
 * for several click and navigation handlers. Each branch casts `receiver` and `payload` to the
 * types that index expects. Indexes 0 and 1 navigate a `NavHostController` to lost-card screens.
 * Index 5 opens an account-settings activity chosen by the screen value. Every other index calls
 * `receiver` as a String consumer. Pairing an index with the wrong receiver or payload types fails
 * with a `ClassCastException` only when the callback runs, not when it is built.
 */
package app.lostcard.actions

import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.account_settings.Screens as AccountSettingsScreens
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.PersonalInfo
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity
import com.fenlenor.presto.android.consumerapp.uidc.language.LanguageSelectionActivity

/**
 * `actionIndex` picks the branch in `invoke`, and its meaning fixes what `receiver` and `payload`
 * must hold; nothing checks the pairing at construction.
 */
class LostCardNavAction(
    val actionIndex: Int, val receiver: Any?, val payload: Any?
) : Function0<Unit> {
    override fun invoke() {
        // Indexes 2 to 4, and any other unlisted value, fall to the last branch. There the
        // `Function1<String, Unit>` cast is unchecked in its generic part, so only a receiver that
        // is not a function, or a payload that is not a String, throws.
        when (actionIndex) {
            // A null model still navigates, with null text.
            0 -> {
                (receiver as NavHostController).navigate(
                    Screens.PrestoTransferCardScreen((payload as LostCardModel?)?.textToShow)
                )
            }
            // `payload` must be the current transfer-details route. Only its `transferType` is
            // carried to the success screen, so any other route fields are dropped at this step.
            1 -> {
                (receiver as NavHostController).navigate(
                    Screens.PrestoCardTransferSuccessfulScreen(
                        (payload as Screens.TransferCardDetailsScreen).transferType
                    )
                )
            }
            // Kinds 2 to 4 were copies of okhttp's Http2Connection internals (new-stream listener,
            // settings merge and ack, settings listener) that no app code constructs; they read
            // members internal to okhttp, so they are dropped.
            5 -> {
                // For index 5 the roles are reversed from the navigation branches: the receiver is
                // the settings screen and the payload is the `Context` used to start activities.
                val screen = receiver as AccountSettingsScreens
                val context = payload as Context
                // A screen value that matches none of these four comparisons does nothing.
                if (screen == AccountSettingsScreens.Notifications) {
                    context.startActivity(Intent(context, NewNotificationsActivity::class.java))
                } else if (screen == AccountSettingsScreens.Language) {
                    context.startActivity(Intent(context, LanguageSelectionActivity::class.java))
                } else if (screen == AccountSettingsScreens.ProfileInformation) {
                    // The event is logged before the user data is checked, so it is recorded even
                    // when no activity ends up opening.
                    FirebaseEventLogs.logEvent("VIEW_PROFILE_INFORMATION", "AccountSettingsScreen")
                    val userInfoModelDO: UserInfoModelDO? =
                        BaseApplication.getAppContext().userInfoModelDO
                    // With no stored user info, or with a null customer, the profile tap silently
                    // does nothing.
                    if (userInfoModelDO != null) {
                        val customer = userInfoModelDO.customer
                        if (customer != null) {
                            val customerIntent =
                                Intent(context, PersonalInfo::class.java).apply {
                                    putExtra("Customer", customer)
                                }
                            context.startActivity(customerIntent)

                        }
                    }
                } else if (screen == AccountSettingsScreens.LoginSecurity) {
                    context.startActivity(Intent(context, LoginAndSecurity::class.java))
                }
            }
            else -> (receiver as Function1<String, Unit>).invoke(payload as String)
        }
    }
}
