// Stand-in: the Elastic OTel Android agent (co.elastic.otel.android) is not served here.
// Only the member the app's merged lambda class (app/dispatch/TaggedDelegate) calls.
package co.elastic.otel.android.internal.opamp.request.service;

import java.io.IOException;
import java.io.OutputStream;

public class HttpRequestService {
    /** Writes a request body. */
    public static void a(byte[] body, OutputStream out) throws IOException {
        out.write(body);
    }
}
