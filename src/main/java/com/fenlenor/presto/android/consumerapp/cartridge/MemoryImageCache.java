/*
 * LRU memory cache for Volley's ImageLoader, keyed by URL and bounded by total bitmap size in KB.
 */
package com.fenlenor.presto.android.consumerapp.cartridge;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/** Cache using memory */
public class MemoryImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    protected MemoryImageCache() {
        // An eighth of the heap, in KB as sizeOf counts.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    public final Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public final void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    @Override
    public final int sizeOf(final String key, final Bitmap value) {
        // Bytes per row times rows, in whole KB: 400-byte rows and 100 rows give 40000/1024 = 39,
        // and bitmaps under 1 KB count as 0.
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }
}
