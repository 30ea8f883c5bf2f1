package com.belsavik.talrovo.sdk.platform.events;

/** New ticket faces were unpacked. */
public class TicketFaceBundleUpdatedEvent implements Event {
}
