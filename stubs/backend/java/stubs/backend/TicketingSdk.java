// Stand-in (stubs/backend): the ticketing SDK's account host in the stub backend. The token
// exchange of AndroidTalroVoSdk.loginWithExternalToken: a token the stub issued to a signed-in user
// becomes an SDK session for that user's account; any other token is refused.
package stubs.backend;

import com.google.gson.JsonObject;

final class TicketingSdk {
    private TicketingSdk() {
    }

    static void register(StubBackend b) {
        b.onOpen("POST oauth2/token", c -> {
            if (!"urn:ietf:params:oauth:grant-type:token-exchange".equals(c.form.get("grant_type")))
                throw new StubBackend.Failure(400, "unsupported_grant_type", "Only token exchange is served here");
            JsonObject r = b.state.sdkTokenExchange(c.form.get("subject_token"));
            if (r == null) throw new StubBackend.Failure(400, "invalid_grant", "The subject token was not issued to a signed-in user");
            return r;
        });
    }
}
