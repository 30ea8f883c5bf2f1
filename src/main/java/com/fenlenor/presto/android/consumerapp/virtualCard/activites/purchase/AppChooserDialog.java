/*
 * show resolves each intent to the installed activities that accept it and puts them in a
 * RecyclerView inside an AlertDialog. AppAdapter calls back onItemClick with the tapped app, which
 * closes the dialog and launches that exact activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.AppAdapter;

import java.util.ArrayList;

/**
 * Lists the installed apps that can open the given intents (the wallet's save link) and opens the
 * one the user picks.
 */
public final class AppChooserDialog implements AppAdapter.OnItemClickListener {

    /**
     * Implemented by the screens that open the chooser.
     */
    public interface OnAppSelectedListener {
    }

    private final Activity activity;
    /**
     * Assigned in show before the dialog is displayed, so onItemClick can always dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Private, so only show creates choosers.
     */
    private AppChooserDialog(Activity activity) {
        this.activity = activity;
    }

    public static void show(Activity activity, ArrayList<Intent> intents) {
        PackageManager pm = activity.getPackageManager();
        // There is one row per pair of activity and intent. If the first intent matches 3
        // activities and the second matches 1, the list has 4 rows. An app matching both intents
        // appears twice. With no matches the dialog opens empty.
        ArrayList<EligibileApps> apps = new ArrayList<>();
        for (Intent intent : intents) {
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                apps.add(new EligibileApps(info, intent));
            }
        }
        AppChooserDialog chooser = new AppChooserDialog(activity);
        AppAdapter adapter = new AppAdapter();
        adapter.items = apps;
        adapter.chooserDialog = chooser;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        chooser.dialog = new AlertDialog.Builder(activity).setView(list).create();
        chooser.dialog.show();
    }

    @Override
    public void onItemClick(EligibileApps app) {
        // A row tapped before its first bind passes null, and that tap is ignored.
        if (app == null) {
            return;
        }
        dialog.dismiss();
        ActivityInfo target = app.appInfo.activityInfo;
        // Copies the chosen intent and names the exact package and class, so only that activity
        // can handle it.
        Intent intent = new Intent(app.intent);
        intent.setClassName(target.packageName, target.name);
        activity.startActivity(intent);
    }
}
