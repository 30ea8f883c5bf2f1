// Stand-in for the FCM registration token that Google Play services gives the app on a device. Play services
// can't be had here, so firebase-messaging's own way to it (Play services by intent, Firebase Installations
// over the network) can't run. This registrar, named in the manifest's ComponentDiscoveryService, gives
// firebase-messaging the instance ID it asks for a token when one is registered (FirebaseInstanceIdInternal):
// FirebaseMessaging.getInstance().getToken() then answers this device's token, made from the device's own
// state: its ANDROID_ID, the app's package and the sender id of the app's Firebase options.
package stubs.push;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FcmTokenStandIn implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(c -> new DeviceInstance(c.get(FirebaseApp.class)))
                .build());
    }

    private static final class DeviceInstance implements FirebaseInstanceIdInternal {
        private final FirebaseApp app;

        DeviceInstance(FirebaseApp app) {
            this.app = app;
        }

        /** The app's instance on this device: its ANDROID_ID and package. */
        @Override
        public String getId() {
            Context context = app.getApplicationContext();
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return UUID.nameUUIDFromBytes((androidId + "/" + context.getPackageName()).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
        }

        /** The instance's token for the sender of the app's Firebase options. */
        @Override
        public String getToken() {
            return getId() + ":" + app.getOptions().getGcmSenderId();
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        /** The token is made from the device's state, not kept: there is nothing to delete. */
        @Override
        public void deleteToken(String senderId, String scope) {
        }

        /** The device's state, and so its token, does not change while the app runs: no new token is announced. */
        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
