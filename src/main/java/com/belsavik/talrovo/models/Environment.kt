package com.belsavik.talrovo.models

/**
 * Backend environments available for sending telemetry.
 * [hostname] is the Faro collector domain for that environment.
 * The full collector URL is `https://<hostname>/api/v4/<brand>/telemetry/rider-sdk`.
 */
public enum class Environment(public val hostname: String) {
    INTEGRATION("integration.sandbox.example"),
    UAT("uat.staging.example"),
    EU_LIVE("eu-app.transit.example"),
    US_LIVE("us-app.transit.example"),
    AU_LIVE("au-app.transit.example"),
    SG_LIVE("sg-app.transit.example")
}
