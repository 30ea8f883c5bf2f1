package com.belsavik.talrovo.otellogforwarder.storage;

public final class R {
}
