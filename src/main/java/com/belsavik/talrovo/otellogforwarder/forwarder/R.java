package com.belsavik.talrovo.otellogforwarder.forwarder;

public final class R {
}
