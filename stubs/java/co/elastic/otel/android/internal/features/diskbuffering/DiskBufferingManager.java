// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
// Only the member the app's merged lambda class (androidx/compose/material/ripple/a_2) calls.
package co.elastic.otel.android.internal.features.diskbuffering;

public class DiskBufferingManager {
    /** Would flush buffered telemetry to disk: nothing is buffered here. */
    public static void a(DiskBufferingManager manager) {
    }
}
