package com.belsavik.talrovo.sdk.platform.events;

/** Something the SDK tells its subscribers about. */
public interface Event {
}
