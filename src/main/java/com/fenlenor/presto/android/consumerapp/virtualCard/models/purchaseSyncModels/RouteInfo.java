package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import java.util.HashMap;

/**
 * Map from integer keys to RouteData with no members of its own, so Gson can fill it straight from
 * a JSON object of route entries.
 */
public class RouteInfo extends HashMap<Integer, RouteData> {
}
