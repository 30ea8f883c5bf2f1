// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
package co.elastic.otel.android.internal.opamp.connectivity.http;

import java.io.IOException;
import java.io.OutputStream;

public interface HttpSender {
    interface BodyWriter {
        void writeTo(OutputStream out) throws IOException;
    }
}
