package com.belsavik.talrovo.otellogforwarder.models;

public final class R {
}
