/*
 * Checks the StubBackend over real HTTP, reaching it through the app's BackendHost and decoding
 * its answers with the app's response models. send() posts a body with its content type and an
 * optional bearer token. signIn() sends the password grant, and post() requires a 200 before
 * decoding. funds() reads the first card's balance through media/get. loadFunds() runs the
 * two-step purchase: sync, then complete. The main test shows that a load adds funds only when its
 * acquirer ticket was paid before the purchase.
 */
package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

/** The stub backend reached through the app's host setting and read with the app's own models. */
public class StubBackendTest {
    private static final String ATS = "https://api.example/atscustomer-ciam/v4/";
    private static final String STS = "https://api.transit.example/sts/sts/connect/token";
    /**
     * The one card that every media and purchase call names as its mediaInput.
     */
    private static final String CARD = "{\"dpan\":\"3124567890123456\",\"mediaType\":\"CRDNC\"}";
    /**
     * A single client, reused for every request of a test instance.
     */
    private final HttpClient http = HttpClient.newHttpClient();
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startServer() {
        StubBackend.startAndPointApp();
    }

    private HttpResponse<String> send(String appUrl, String token, String type, String body) throws Exception {
        // The URL passes through BackendHost.url as the app's own calls do, so the request reaches
        // the host that startAndPointApp set.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BackendHost.url(appUrl)))
                .header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        // Sign-in sends no token, so it gets no Authorization header.
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> signIn(String password) throws Exception {
        // URL-encoding keeps characters such as '@' or '&' in the email or password from splitting
        // the form fields.
        return send(STS, null, "application/x-www-form-urlencoded", "grant_type=password&username="
                + URLEncoder.encode(BackendState.USER_EMAIL, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));
    }

    private <T> T post(String path, String token, String json, Class<T> type) throws Exception {
        HttpResponse<String> r = send(ATS + path, token, "application/json", json);
        // The body is the failure message, so a refused call shows the backend's reason.
        assertEquals(r.body(), 200, r.statusCode());
        return gson.fromJson(r.body(), type);
    }

    private int funds(String token) throws Exception {
        GetVirtualCardMediaGetResponse media = post("media/get", token,
                "{\"mediaInputs\":[" + CARD + "],\"language\":\"EN\"}", GetVirtualCardMediaGetResponse.class);
        // media/get names only CARD here, so the first entry of the list is that card.
        return media.getMediaList().get(0).getProducts().getFunds();
    }

    private String loadFunds(String token, int cents, String ticket) throws Exception {
        String sync = "{\"productCart\":[{\"mediaInput\":" + CARD + ",\"products\":[{\"productId\":\"FUNDS\","
                + "\"productType\":\"FUNDS\",\"loadAmount\":" + cents + "}]}],\"paymentInfo\":[{\"paymentType\":\"CREDIT\","
                + "\"paymentDetails\":{\"paymentAcquirerDetails\":{\"acquirerReferenceId\":\"" + ticket + "\"}}}]}";
        PurchaseSyncResponse order = post("media/purchase/product/sync", token, sync, PurchaseSyncResponse.class);
        // complete needs the order id that an accepted sync returns; it comes from the first
        // status item.
        assertEquals("ACCEPTED", order.getAcceptanceStatus());
        String id = order.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId();
        // Returns complete's status rather than the sync's, since the payment shows only at this
        // step.
        return post("media/purchase/product/complete", token, "{\"visibleSalesOrderId\":\"" + id + "\"}",
                PurchaseCompleteResponse.class).getAcceptanceStatus();
    }

    @Test
    public void paidLoadRaisesTheBalanceAndAnUnpaidOneDoesNot() throws Exception {
        SignInResponseDO signIn = gson.fromJson(signIn(BackendState.USER_PASSWORD).body(), SignInResponseDO.class);
        String token = signIn.getAccesstoken();
        assertNotNull(token);
        int before = funds(token);

        String unpaid = post("acquirer/getTicket", token, "{\"amount\":500}", GetTicketResponse.class).getTicket();
        // The ticket was never paid, so complete answers DECLINED and the balance below stays
        // where it was.
        assertEquals("DECLINED", loadFunds(token, 500, unpaid));
        assertEquals(before, funds(token));

        String paid = post("acquirer/getTicket", token, "{\"amount\":500}", GetTicketResponse.class).getTicket();
        // Marked paid before loadFunds, so the sync sees it; the balance then rises by exactly the
        // 500 cents loaded.
        StubBackend.state().payTicket(paid);
        assertEquals("ACCEPTED", loadFunds(token, 500, paid));
        assertEquals(before + 500, funds(token));
    }

    @Test
    public void wrongPasswordAndUnknownTokenAreRefused() throws Exception {
        // A wrong password is refused with 400 at the token endpoint.
        assertEquals(400, signIn("not-the-password").statusCode());
        // A token the backend never issued gets 401 on an account call.
        assertEquals(401, send(ATS + "account/get", "forged", "application/json", "{}").statusCode());
    }
}
