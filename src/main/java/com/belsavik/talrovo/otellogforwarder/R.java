package com.belsavik.talrovo.otellogforwarder;

public final class R {
}
