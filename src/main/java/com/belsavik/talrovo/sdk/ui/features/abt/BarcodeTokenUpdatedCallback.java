package com.belsavik.talrovo.sdk.ui.features.abt;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.belsavik.talrovo.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.talrovo.sdk.platform.events.Event;
import com.belsavik.talrovo.sdk.platform.events.EventCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * A listener for barcode token updates.
 * On each update, the fragment's barcode generator is updated in its lifecycle scope on the IO dispatcher.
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
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleOwnerKt.a(fragment);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // The generator update runs on the IO scheduler in the fragment's lifecycle scope rather
        // than on the calling thread.
        BuildersKt.launch(lifecycleScope, DefaultIoScheduler.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BarcodeTokenFragment$updateBarcodeGenerator$1(fragment, null));
    }
}
