package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory cache shared by the MTP repositories.
 */

public class MTPCache {
    /**
     * Entries are held as a raw list, so nothing checks the element type when items are added.
     */
    public final ArrayList entries = new ArrayList();
    public String cacheKey = "";
    public int version;
    public String label;
    public boolean stale;
    public MTPResource resource;

    /**
     * Replaces the cache entries with the given ones
     */
    public final void replaceAll(List list) {
        entries.clear();
        entries.addAll(list);
    }
}
