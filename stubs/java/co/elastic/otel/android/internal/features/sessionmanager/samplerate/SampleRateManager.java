// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
// Only the member the app's merged lambda class (androidx/compose/material/ripple/a_2) calls.
package co.elastic.otel.android.internal.features.sessionmanager.samplerate;

public class SampleRateManager {
    /** Would re-read the sample rate: there is no central config here. */
    public static void a(SampleRateManager manager) {
    }
}
