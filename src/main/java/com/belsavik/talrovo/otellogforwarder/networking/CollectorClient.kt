/*
 * Marker interface implemented by the HTTP client that posts telemetry.
 */
package com.belsavik.talrovo.otellogforwarder.networking

interface CollectorClient
