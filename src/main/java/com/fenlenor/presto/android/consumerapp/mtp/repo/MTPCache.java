/*
 * Holds mutable state that the MTP repository classes read and write: a list of MediaIdentifier
 * entries, plus a key, version, label, stale flag and transaction resource. ClearDebtResource
 * checks stale before it calls the API.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory cache shared by the MTP repositories.
 */

public class MTPCache {
    /**
     * The field is final but its contents change: replaceAll refills it in place, so a list
     * obtained from getMediaIdentifiers sees each replacement.
     */
    public final ArrayList<MediaIdentifier> entries = new ArrayList<>();
    public String cacheKey = "";
    public int version;
    public String label;
    /**
     * Defaults to false; while it is true, ClearDebtResource.fetchFromNetwork makes no request.
     */
    public boolean stale;
    public MTPResource trxResource;

    /**
     * Replaces the cache entries with the given ones
     */
    public final void replaceAll(List<MediaIdentifier> list) {
        entries.clear();
        // A null list throws NullPointerException here after clear(), which leaves the cache
        // empty.
        entries.addAll(list);
    }

    public final ArrayList<MediaIdentifier> getMediaIdentifiers() {
        // Returns the live list, not a copy, so edits made by callers change the cache.
        return entries;
    }

    public final void setMediaIdentifiers(List<MediaIdentifier> list) {
        replaceAll(list);
    }
}
