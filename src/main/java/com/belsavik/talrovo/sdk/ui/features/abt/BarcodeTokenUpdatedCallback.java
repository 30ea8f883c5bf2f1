package com.belsavik.talrovo.sdk.ui.features.abt;

import com.belsavik.talrovo.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.talrovo.sdk.platform.events.Event;
import com.belsavik.talrovo.sdk.platform.events.EventCallback;

/**
 * A listener for barcode token updates.
 * On each update, the fragment fetches its barcode generator again.
 */
public final class BarcodeTokenUpdatedCallback implements EventCallback {

    public final BarcodeTokenFragment fragment;

    public BarcodeTokenUpdatedCallback(BarcodeTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast throws ClassCastException for any other event type, so register this callback
        // only for barcode token updated events.
        BarcodeTokenUpdatedEvent barcodeTokenUpdatedEvent = (BarcodeTokenUpdatedEvent) event;
        // The generator update runs on the IO dispatcher in the fragment's lifecycle scope rather
        // than on the calling thread.
        fragment.updateBarcodeGenerator();
    }
}
