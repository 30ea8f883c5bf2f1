package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.propagation.TextMapSetter;

import okhttp3.Request;

/**
 * Setter handed to a propagator's inject call; every key and value it would write is recorded on
 * the held span instead.
 */
public final class SpanAttributeSetter implements TextMapSetter<Request.Builder> {
    public final Span span;

    public SpanAttributeSetter(Span span) {
        this.span = span;
    }

    @Override
    public void set(Request.Builder carrier, String key, String value) {
        // Records the propagated entry as a span attribute; the request itself is left untouched
        this.span.setAttribute(key, value);
    }
}
