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
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import java.io.IOException

/**
 * A single Function0 type covers several unrelated actions. actionIndex picks the branch, and
 * receiver and payload are cast to what that branch needs, so a mismatched pair throws
 * ClassCastException on invoke.
 */
class LostCardNavAction(
    val actionIndex: Int, val receiver: Any?, val payload: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            // A null model still navigates, with a null card number.
            0 -> {
                (receiver as NavHostController).navigate(
                    Screens.PrestoTransferCardScreen((payload as LostCardModel?)?.cardNumber)
                )
            }
            1 -> {
                (receiver as NavHostController).navigate(
                    Screens.PrestoCardTransferSuccessfulScreen(
                        (payload as Screens.TransferCardDetailsScreen).cardId
                    )
                )
            }
            // If the listener throws IOException for a new stream, the failure is logged and only
            // that stream is reset with PROTOCOL_ERROR. The connection stays open.
            2 -> {
                val connection = receiver as Http2Connection
                val stream = payload as Http2Stream
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.get().log(
                        "Http2Connection.Listener failure for " + connection.connectionName,
                        Platform.INFO,
                        e
                    )
                    // An IOException while closing is dropped because the stream is already being
                    // torn down.
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
            3 -> {
                // Merges the peer's new settings, acknowledges them and widens every
                // stream's write window by the change in initial window size.
                val readerRunnable = receiver as Http2Connection.ReaderRunnable
                val peerSettings = payload as Settings
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.`this$0`
                var delta = 0L
                var streams: Array<Http2Stream>? = null
                // The writer lock is held across both the state update and the ack. No other frame
                // can be written between adopting the settings and acknowledging them.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val oldPeerSettings = connection.peerSettings
                        val mergedSettings = Settings()
                        // Old values are merged first and the received ones second. Values present
                        // in the frame override, and absent ones keep their old value.
                        mergedSettings.merge(oldPeerSettings)
                        mergedSettings.merge(peerSettings)
                        newPeerSettings.element = mergedSettings
                        // If the initial window goes from 65535 to 100000, delta is 34465.
                        // Lowering it gives a negative delta.
                        delta = mergedSettings.initialWindowSize.toLong() - oldPeerSettings.initialWindowSize
                        // Streams are copied under the lock and adjusted later, outside both
                        // locks. With no change or no streams there is nothing to adjust.
                        if (delta != 0L && connection.streams.isNotEmpty()) {
                            streams = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = newPeerSettings.element
                        // The listener is told on its own queue, not while these locks are held.
                        connection.settingsListenerQueue.execute(
                            connection.connectionName + " onSettings",
                            block = LostCardNavAction(4, connection, newPeerSettings)
                        )
                    }
                    try {
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        // A failed ack write closes the whole connection.
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        connection.close(errorCode, errorCode, e)
                    }
                }
                val streamsToNotify = streams
                if (streamsToNotify != null) {
                    for (stream in streamsToNotify) {
                        // Each window is changed under that stream's own monitor. Waiting writers
                        // are woken only when the window grew, since a shrink frees no room.
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
            }
            // Runs on the settings listener queue and reads the merged settings through the shared
            // Ref.
            4 -> {
                val connection = receiver as Http2Connection
                val newPeerSettings =
                    payload as Ref.ObjectRef<Settings>
                connection.listener.onSettings(connection, newPeerSettings.element)
            }
            5 -> {
                val screen = receiver as AccountSettingsScreens
                val context = payload as Context
                // Screens not listed here do nothing.
                if (screen == AccountSettingsScreens.Notifications) {
                    context.startActivity(Intent(context, NewNotificationsActivity::class.java))
                } else if (screen == AccountSettingsScreens.Language) {
                    context.startActivity(Intent(context, LanguageSelectionActivity::class.java))
                } else if (screen == AccountSettingsScreens.ProfileInformation) {
                    FirebaseEventLogs.logEvent("VIEW_PROFILE_INFORMATION", "AccountSettingsScreen")
                    val userInfoModelDO: UserInfoModelDO? =
                        BaseApplication.getAppContext().userInfoModelDO
                    // The profile screen opens only when the user info and its customer are both
                    // present. Otherwise only the event is logged.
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
