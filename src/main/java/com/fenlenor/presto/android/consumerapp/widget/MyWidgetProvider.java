/*
 * Drives the home-screen widget that shows the user's fare cards in a scrolling collection, or a
 * tap-to-open layout when there are none. refreshWidget stores the lists in static fields and
 * builds the card view, which WidgetService fills from the lists sent as JSON extras. onUpdate
 * later rebuilds every widget from those stored lists, and showDefaultWidget clears them so later
 * updates show the default layout. onEnabled schedules a unique periodic WidgetWorker job and logs
 * an analytics event, and onDisabled cancels that job by the same tag.
 */
package com.fenlenor.presto.android.consumerapp.widget;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.MyWidgetModel;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MyWidgetProvider extends AppWidgetProvider {
    // Static: Android makes a new provider for each broadcast, so onUpdate reads what refreshWidget
    // kept on an earlier one.
    public static List fareMediaList;
    /**
     * Holds the media list as last stored by refreshWidget, already filtered and sorted;
     * showDefaultWidget sets it to null.
     */
    public static ArrayList mediaInstances;

    public MyWidgetProvider() {
        new SecureRandom();
    }

    /**
     * Adds up the entries of both lists, counting a null or empty list as zero, and shows both
     * arrows only when the total is at least 2. For example, one fare media and no instances gives
     * 1, so the arrows are hidden; one of each gives 2, so they are shown.
     */
    public static void updateArrows(RemoteViews remoteViews, List fareMediaList, ArrayList mediaInstances) {

        int count = 0;
        if ((fareMediaList != null && fareMediaList.size() != 0) || (mediaInstances != null && mediaInstances.size() != 0)) {
            if (fareMediaList != null) {
                if (fareMediaList.size() > 0) {
                    count += fareMediaList.size();
                }
            }
            if (mediaInstances != null) {
                if (mediaInstances.size() > 0) {
                    count += mediaInstances.size();
                }
            }
        }
        if (count < 2) {
            remoteViews.setViewVisibility(R.id.arrow, View.GONE);
            remoteViews.setViewVisibility(R.id.arrow1, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.arrow, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.arrow1, View.VISIBLE);
        }

    }

    /**
     * Used for the signed-out state: it hides the card area, shows the tap prompt and makes a tap
     * on the whole widget open SplashActivity.
     */
    public static void showDefaultWidget(Context context, int appWidgetId) {

        try {
            // The signed-out widget shows no card, so a later update must not bring the old ones back.
            fareMediaList = null;
            mediaInstances = null;

            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout);
            views.setViewVisibility(R.id.carddata, View.GONE);

            views.setViewVisibility(R.id.tapcard, View.VISIBLE);

            Intent intent = new Intent(context, SplashActivity.class);
            int flag = 0;
            // From Android 12 (S) on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE
            // is set there; older versions get no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    intent, flag);
            views.setOnClickPendingIntent(R.id.widget, pendingIntent);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            Logger logger = LoggerImp.getInstance();
            logger.e(e.getLocalizedMessage());
        }
    }

    /**
     * A null argument leaves the matching stored list unchanged, but the branch below tests the
     * arguments, not the stored lists. So a call with both lists null shows the no-card text even
     * if older lists are still stored.
     */
    public final void refreshWidget(Context context, int appWidgetId, ArrayList fareMediaList, ArrayList medias) {

        try {

            if (fareMediaList != null) {
                // This writes the static field through the instance reference, so onUpdate on any
                // later provider instance sees it.
                this.fareMediaList = fareMediaList;
            }
            if (medias != null) {
                // The filtered list replaces the argument, so an empty filter result sends this
                // call to the no-card branch. The stored list and the JSON sent to the service are
                // both the sorted one.
                medias = Util.filterCrdncMedia(medias);
                Collections.sort(medias,
                        new MediaInstanceComparator());
                mediaInstances = medias;
            }
            // Applies the saved app language to this context before any string is read, so
            // R.string.nocard below comes out in that language. Locale.setDefault changes the
            // default for the whole process.
            String languageSelect = AppSharePreferences.getInstance(context).getString("languageselect");
            Locale appLocale = new Locale(languageSelect);
            Locale.setDefault(appLocale);
            Configuration appConfig = new Configuration();
            appConfig.locale = appLocale;
            context.getResources().updateConfiguration(appConfig, context.getResources().getDisplayMetrics());
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout);
            if ((fareMediaList != null && fareMediaList.size() > 0) || (medias != null && medias.size() > 0)) {
                Intent intent = new Intent(context, WidgetService.class);
                // RemoteViewsService reuses its factory for intents that compare equal, and extras
                // don't count in that comparison. Folding the random value into the data URI makes
                // each refresh look new, so the service builds fresh items. For example, widget 42
                // with random 517 sends 559 as EXTRA_APPWIDGET_ID.
                int random = new SecureRandom().nextInt(1000);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId + random);

                intent.setData(Uri.fromParts("content", String.valueOf(appWidgetId), null));
                intent.putExtra("random", random);
                // toUri includes the "content" data set above and every extra put so far,
                // including "random", so the URI set here replaces that data and encodes the
                // widget id and random value.
                intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
                // Gson turns a null list into the text "null", so the service can get that string
                // for whichever list is missing.
                String json = new Gson().toJson(fareMediaList);
                intent.putExtra("FareMediaList", json);
                String json1 = new Gson().toJson(medias);
                intent.putExtra("mediaInstances", json1);
                intent.putExtra("UserType", MyWidgetModel.getInstance().getMcurrentuserType());
                views.setViewVisibility(R.id.tapcard, View.GONE);
                views.setViewVisibility(R.id.carddata, View.VISIBLE);
                updateArrows(views, fareMediaList, medias);
                // Binds the card collection to WidgetService, which builds the rows from the
                // extras above.
                views.setRemoteAdapter(R.id.card, intent);
                Intent detailIntent = new Intent(context, SplashActivity.class);
                int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    flag |= PendingIntent.FLAG_IMMUTABLE;
                }
                // Every card row shares this one template, built with SplashActivity's parent back
                // stack. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this
                // one's extras.
                views.setPendingIntentTemplate(R.id.card, TaskStackBuilder.create(context).addNextIntentWithParentStack(detailIntent).getPendingIntent(0, flag));

            } else {
                views.setViewVisibility(R.id.carddata, View.GONE);

                views.setViewVisibility(R.id.tapcard, View.VISIBLE);
                // Only this branch swaps in the no-card text; showDefaultWidget and onUpdate keep
                // the layout's own tap text.
                views.setTextViewText(R.id.tapcard, context.getResources().getString(R.string.nocard));
                Intent intent = new Intent(context, SplashActivity.class);
                int flag = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag = PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                        intent, flag);
                views.setOnClickPendingIntent(R.id.widget, pendingIntent);
            }
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            Logger logger = LoggerImp.getInstance();
            logger.e(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // The try wraps the whole loop, so one failing widget id stops the ids after it from being
        // updated.
        try {
            final int N = appWidgetIds.length;
            for (int i = 0; i < N; i++) {
                // Passes each id to AppSharePreferences.putInt along with "widgetId".
                AppSharePreferences.getInstance(context).putInt(appWidgetIds[i], "widgetId");
                RemoteViews views;
                // This checks the lists last stored by refreshWidget. If neither holds entries, the
                // default tap-to-open layout is shown.
                if ((fareMediaList == null || fareMediaList.size() <= 0) && (mediaInstances == null || mediaInstances.size() <= 0)) {
                    views = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout);
                    views.setViewVisibility(R.id.carddata, View.GONE);
                    views.setViewVisibility(R.id.tapcard, View.VISIBLE);
                    Intent intent = new Intent(context, SplashActivity.class);
                    int flag = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flag = PendingIntent.FLAG_IMMUTABLE;
                    }
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                            intent, flag);
                    views.setOnClickPendingIntent(R.id.widget, pendingIntent);

                } else {
                    // Mirrors the card branch of refreshWidget, but uses the stored static lists
                    // and this widget's own id, with a new random value each time.
                    views = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout);
                    Intent svcIntent = new Intent(context, WidgetService.class);
                    int random = new SecureRandom().nextInt(1000);
                    svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i] + random);

                    svcIntent.setData(Uri.fromParts("content", String.valueOf(appWidgetIds[i]), null));
                    svcIntent.putExtra("random", random);
                    svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
                    String json = new Gson().toJson(fareMediaList);
                    svcIntent.putExtra("FareMediaList", json);
                    String json1 = new Gson().toJson(mediaInstances);
                    svcIntent.putExtra("mediaInstances", json1);
                    svcIntent.putExtra("UserType", MyWidgetModel.getInstance().getMcurrentuserType());

                    views.setRemoteAdapter(R.id.card, svcIntent);
                    updateArrows(views, fareMediaList, mediaInstances);
                    Intent detailIntent = new Intent(context, SplashActivity.class);
                    int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        flag |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    views.setPendingIntentTemplate(R.id.card, TaskStackBuilder.create(context).addNextIntentWithParentStack(detailIntent).getPendingIntent(0, flag));
                }
                // Each widget id gets its own RemoteViews, so the data URI and adapter intent
                // differ per widget.
                appWidgetManager.updateAppWidget(appWidgetIds[i], views);
            }
        } catch (Exception e) {
            Logger logger = LoggerImp.getInstance();
            logger.e(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        // The tag matches the one onEnabled adds to the periodic request, so this removes that
        // schedule when the last widget is removed.
        WorkManager.getInstance(BaseApplication.getAppContext()).cancelAllWorkByTag("periodic_work");
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        TimeUnit timeUnit = TimeUnit.MINUTES;

        // Runs WidgetWorker every 120 minutes, and only while a network connection is available.
        final PeriodicWorkRequest.Builder periodicWork =
                new PeriodicWorkRequest.Builder(WidgetWorker.class, 120L, timeUnit);

        periodicWork.addTag("periodic_work");
        Constraints.Builder constraintBuilder = new Constraints.Builder();
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        periodicWork.setConstraints(constraintBuilder.build());

        // KEEP leaves an already-enqueued "periodic_work" job and its timing in place, so enabling
        // the widget again does not reset the schedule.
        WorkManager.getInstance(BaseApplication.getAppContext())
                .enqueueUniquePeriodicWork("periodic_work", ExistingPeriodicWorkPolicy.KEEP,
                        periodicWork.build());

        String OpenWidget = context.getString(R.string.OpenWidget_Widget_Btn);
        String screenName = context.getString(R.string.screenWidget);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle params = new Bundle();

        // Combines the release string with the matching VERSION_CODES constant name, or with the
        // bare SDK number when no constant matches.
        params.putString("DeviceOS", Build.VERSION.RELEASE + " " + versionCodeName());
        params.putString("DeviceName", android.os.Build.MANUFACTURER
                + " " + android.os.Build.MODEL);
        // Spaces become underscores because Firebase event and parameter names allow only letters,
        // digits and underscores; the same is done for the event name below.
        params.putString("ScreenName", screenName.replace(" ", "_"));
        params.putString("DEVICE_ID", Util.getAndroidId());

        mFirebaseAnalytics.logEvent(OpenWidget.replace(" ", "_"), params);

    }

    /**
     * Uses reflection over the public fields of Build.VERSION_CODES and returns the name of the
     * first one whose int value equals SDK_INT. When several constants share that value, the
     * answer depends on getFields order, which Java does not specify. Fields that can't be read as
     * an int are skipped, and with no match the SDK number is returned as text.
     */
    private static String versionCodeName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (Exception e) {
                // not a readable int constant
            }
        }
        return String.valueOf(Build.VERSION.SDK_INT);
    }

}
