package com.fenlenor.presto.android.consumerapp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The widget worker fetches the signed-in user's cards from the stub and the placed widget lists each PRESTO card with its balance. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void workerFillsWidgetWithStubCards() throws Exception {
        // The token store as this process builds it: an earlier test in the JVM may have left the
        // singleton with its own application's files directory.
        KeyStoreEncryptionManager.instance = null;
        // What sign-in leaves: the user, the "is_first_time" flag and the token record with its time.
        Map<String, String> expected = new TreeMap<>();
        for (MediaInstances m : SignedIn.asStubUser().getAccount().getMediaInstances()) {
            if (!"CRDNC".equals(m.getMediaType())) continue;
            int funds = m.getMediaInstanceData().getProducts().getFunds();
            expected.put(m.getCustomName(), String.format("$%d.%02d", funds / 100, funds % 100));
        }
        AppSharePreferences prefs = AppSharePreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("is_first_time", true);
        // The record keeps the token answer's type, expiry and refresh token with its arrival time.
        // Its tokens and profile fields stay out: the worker's calls take their bearer token from
        // the B2C token store.
        JsonObject answer = JsonParser.parseString(SignedIn.post("api.transitapi.example/sts/sts/connect/token",
                "grant_type=password&username=" + BackendState.USER_EMAIL + "&password=" + BackendState.USER_PASSWORD,
                null, "application/x-www-form-urlencoded")).getAsJsonObject();
        JsonObject record = new JsonObject();
        for (String k : new String[]{"token_type", "expires_in", "refresh_token"}) record.add(k, answer.get(k));
        record.addProperty("responseTimeStamp", System.currentTimeMillis());
        KeyStoreEncryptionManager.getInstance(RuntimeEnvironment.getApplication()).saveAccessToken(record.toString());

        // The user places the widget: its provider's update keeps the widget's id.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widgetId = widgets.createWidget(MyWidgetProvider.class, R.layout.app_widget_layout);
        assertEquals(widgetId, prefs.getInt("widgetId"));

        WorkInfo done = WorkRunner.run(new OneTimeWorkRequest.Builder(WidgetWorker.class).build());
        assertEquals(WorkInfo.State.SUCCEEDED, done.getState());
        View widget = widgets.getViewFor(widgetId);
        for (int i = 0; i < 600 && widget.findViewById(R.id.carddata).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            widget = widgets.getViewFor(widgetId);
        }
        assertNotEquals(View.VISIBLE, widget.findViewById(R.id.tapcard).getVisibility());

        // Shown as the launcher shows it: the widget's last views in a host view, whose list takes its
        // rows from WidgetService's factory.
        Object placed = ((Map<?, ?>) ReflectionHelpers.getField(widgets, "widgetInfos")).get(widgetId);
        AppWidgetHostView host = new AppWidgetHostView(RuntimeEnvironment.getApplication());
        View shownInHost = ((RemoteViews) ReflectionHelpers.getField(placed, "lastRemoteViews"))
                .apply(RuntimeEnvironment.getApplication(), host);
        ListView list = shownInHost.findViewById(R.id.card);
        ListAdapter rows = list.getAdapter();
        Map<String, String> shown = new TreeMap<>();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            shown.put(((TextView) row.findViewById(R.id.tvCustomerName)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tvAmount)).getText().toString().replaceAll(".* ", ""));
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);

        // The system's update broadcast comes to a new provider, as Android makes one for each broadcast:
        // the widget keeps its cards.
        new MyWidgetProvider().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        assertEquals(View.VISIBLE, widgets.getViewFor(widgetId).findViewById(R.id.carddata).getVisibility());
    }

    /** The whole token answer, as the worker's refresh stores it (longer than one RSA block), is read back. */
    @Test
    public void wholeTokenAnswerIsKept() throws Exception {
        SignedIn.asStubUser();
        String answer = SignedIn.post("api.transitapi.example/sts/sts/connect/token",
                "grant_type=password&username=" + BackendState.USER_EMAIL + "&password=" + BackendState.USER_PASSWORD,
                null, "application/x-www-form-urlencoded");
        KeyStoreEncryptionManager store = KeyStoreEncryptionManager.getInstance(RuntimeEnvironment.getApplication());
        store.saveAccessToken(answer);
        assertEquals(answer, store.readAccessToken());
    }
}
