// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
// Only the member the app's merged lambda class (app/dispatch/TaggedDelegate) calls, by the
// library's minified name.
package co.elastic.otel.android.internal.features.clock

class ElasticClockManager {
    companion object {
        /** The clock's time offset from the server: none, the device clock is used as it is. */
        fun a(manager: RemoteTimeOffsetManager): Any? = 0L
    }
}
