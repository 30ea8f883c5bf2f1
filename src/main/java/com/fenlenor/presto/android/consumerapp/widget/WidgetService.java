/*
 * Creates a WidgetRemoteViewsFactory for each request from the widget host and fills its public
 * fields before returning it. It hands over the application context, rebuilds the fare media and
 * media instance lists from JSON string extras with Gson, and copies the UserType extra. Any extra
 * that is absent leaves the matching field at its default: null lists or a userType of 0.
 */
package com.fenlenor.presto.android.consumerapp.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom RemoteViewsService class, returns the RemoteViewsFactory
 */

public class WidgetService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context is stored on the factory and used later for every row's strings
        // and resources.
        Context context = getApplicationContext();
        WidgetRemoteViewsFactory widgetRemoteViewsFactory = new
                WidgetRemoteViewsFactory();
        widgetRemoteViewsFactory.context = context;
        // The intent must carry a data URI, and its scheme-specific part is parsed below; a
        // non-numeric value throws NumberFormatException out of this method.
        String appWidgetId =intent.getData().getSchemeSpecificPart();
        // the widget id must be numeric
        Integer.valueOf(appWidgetId);

        if (intent.getExtras() != null) {
            Gson gson = new Gson();
            if (intent.hasExtra("FareMediaList")) {
                String fareMedia = intent.getStringExtra("FareMediaList");
                // The TypeToken keeps the generic element type, so Gson builds FareMedia objects
                // rather than generic maps.
                Type fareMediaCollection = new TypeToken<List<FareMedia>>() {
                }.getType();
                widgetRemoteViewsFactory.fareMediaList = (List<FareMedia>) gson.fromJson(fareMedia, fareMediaCollection);
            }
            if (intent.hasExtra("mediaInstances")) {
                String mediaInstance = intent.getStringExtra("mediaInstances");
                Type mediaInstances = new TypeToken<ArrayList<MediaInstances>>() {
                }.getType();
                widgetRemoteViewsFactory.mediaInstances = (ArrayList<MediaInstances>) gson.fromJson(mediaInstance, mediaInstances);

            }


        }   if(intent.getExtras()!= null && intent.hasExtra("UserType")){
            // Falls back to 0, a non-1 type, when the extra holds no int.
            widgetRemoteViewsFactory.userType = intent.getIntExtra("UserType", 0);

        }
        return(widgetRemoteViewsFactory);
    }
}
