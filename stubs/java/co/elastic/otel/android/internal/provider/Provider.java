// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
package co.elastic.otel.android.internal.provider;

public interface Provider<T> {
    T get();
}
