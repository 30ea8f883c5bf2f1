package com.belsavik.talrovo.sdk.platform.events;

/** Receives the events it was subscribed for. */
public interface EventCallback {

    void onEvent(Event event);
}
