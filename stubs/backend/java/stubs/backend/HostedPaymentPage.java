// Stand-in (stubs/backend): the outside hosted card page that the app loads in a WebView. Under
// Robolectric no page script runs, so this plays the page's last step: it tells the app's JavaScript
// bridge ("android") that the transaction finished. Whether the card was charged is kept by the stub
// backend: an acquirer ticket is unpaid (declined) unless a test's own call marks it paid (payTicket).
package stubs.backend;

import android.webkit.WebView;

import org.robolectric.Shadows;

import java.lang.reflect.Method;

public final class HostedPaymentPage {
    private HostedPaymentPage() {
    }

    /** The page's "transaction complete" message, sent to the bridge the app added to this WebView. */
    public static void complete(WebView page) throws Exception {
        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("android");
        Method m = bridge.getClass().getMethod("myPaymentComplete", String.class);
        m.invoke(bridge, "{\"statusCode\":\"1001\",\"handler\":\"transaction_complete\"}");
    }

    /** The checkout page's "payment complete" message, as the wallet screens' page (VcMonarisPaymentActivity) reads it. */
    public static void checkoutComplete(WebView page) throws Exception {
        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("android");
        Method m = bridge.getClass().getMethod("myPaymentComplete", String.class);
        m.invoke(bridge, "{\"response_code\":\"001\",\"handler\":\"payment_complete\"}");
    }
}
