// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
// The agent exports nothing: its OpenTelemetry is the no-op one, so spans go nowhere.
package co.elastic.otel.android;

import io.opentelemetry.api.OpenTelemetry;

public class ElasticApmAgent {
    public OpenTelemetry getOpenTelemetry() {
        return OpenTelemetry.noop();
    }
}
