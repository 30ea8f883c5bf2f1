// Stand-in (stubs/backend): the ticketing SDK's account host in the stub backend. The token
// exchange of AndroidTalroVoSdk.loginWithExternalToken: a token the stub issued to a signed-in user
// becomes an SDK session for that user's account, unless the account belongs to another device (see
// BackendState.sdkTokenExchange); any other token is refused. Also the SDK's broker
// host (bodies AES/CTR-encrypted under the run's key, see Cipher): the device install and login, and the
// ticket sync of that session's user.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class TicketingSdk {
    /** The header that marks a broker body (request or answer) as encrypted. */
    static final String ENCRYPTED_HEADER = "jr-encrypted-content";

    private TicketingSdk() {
    }

    /** The broker's body encryption: a 16-byte initial counter, then the body in AES/CTR under the run's key. */
    static final class Cipher {
        private static final SecureRandom RANDOM = new SecureRandom();

        static byte[] newKey() {
            byte[] key = new byte[16];
            RANDOM.nextBytes(key);
            return key;
        }

        static byte[] encrypt(byte[] key, byte[] plain) {
            byte[] counter = new byte[16];
            RANDOM.nextBytes(counter);
            byte[] body = run(key, counter, plain, 0);
            byte[] out = new byte[16 + body.length];
            System.arraycopy(counter, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return out;
        }

        static byte[] decrypt(byte[] key, byte[] data) {
            if (data.length < 16) throw new IllegalArgumentException("An encrypted body starts with its 16-byte counter");
            return run(key, java.util.Arrays.copyOf(data, 16), data, 16);
        }

        private static byte[] run(byte[] key, byte[] counter, byte[] data, int from) {
            try {
                javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
                aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(counter));
                return aes.doFinal(data, from, data.length - from);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void register(StubBackend b) {
        b.onOpen("POST oauth2/token", c -> {
            if (!"urn:ietf:params:oauth:grant-type:token-exchange".equals(c.form.get("grant_type")))
                throw new StubBackend.Failure(400, "unsupported_grant_type", "Only token exchange is served here");
            JsonObject r = b.state.sdkTokenExchange(c.form.get("subject_token"), c.form.get("app_id"),
                    "true".equals(c.form.get("allow_partial")));
            if (r == null) throw new StubBackend.Failure(400, "invalid_grant", "The subject token was not issued to a signed-in user");
            return r;
        });
        // The broker's device install (encrypted): records the device with the password it sent
        // (deviceId) and answers its app id as authToken, which the device login then takes.
        b.onOpen("POST authentication/install", c -> {
            String password = c.str(c.body, "deviceId");
            if (password == null) throw new StubBackend.Failure(400, "invalid_request", "An install sends its password as deviceId");
            return deviceSession(b.state.sdkInstallDevice(password));
        });
        // The broker's device login: an installed device's app id (deviceToken) and its password (deviceId).
        b.onOpen("POST authentication/login", c -> {
            String appId = c.str(c.body, "deviceToken");
            if (!b.state.sdkDeviceKnown(appId, c.str(c.body, "deviceId")))
                throw new StubBackend.Failure(401, "invalid_device", "No device was installed with this app id and password");
            return deviceSession(appId);
        });
        // The broker's ticket sync (encrypted, see Cipher): the wallet of the user whose SDK session
        // token the request header carries, as the SDK's tickets.
        b.onOpen("POST tickets/sync", c -> {
            BackendState.User u = b.state.user(b.state.token(c.str(c.obj("header"), "token")));
            if (u == null) throw new StubBackend.Failure(401, "invalid_token", "The header's token is no SDK session");
            JsonArray tickets = new JsonArray();
            // Only e-tickets with an expiry have the validity period every SDK ticket carries.
            for (JsonObject t : b.state.eTicketsOf(u.accountId)) if (t.has("expiryTimestamp")) tickets.add(sdkTicket(b.state, t));
            JsonObject body = new JsonObject();
            body.add("tickets", tickets);
            // The ids the device must drop (the SDK deletes these after saving): none are withdrawn here.
            body.add("ticketIds", new JsonArray());
            JsonObject r = new JsonObject();
            r.add("header", new JsonObject());
            r.add("body", body);
            return r;
        });
    }

    /** A device authentication answer: the device's app id, and a device session token for an hour in the header. */
    private static JsonObject deviceSession(String appId) {
        JsonObject header = new JsonObject();
        header.addProperty("token", "dev-" + java.util.UUID.randomUUID());
        header.addProperty("tokenExpiry", System.currentTimeMillis() + 3_600_000L);
        JsonObject r = new JsonObject();
        r.addProperty("authToken", appId);
        r.add("header", header);
        return r;
    }

    /** One of the stub's e-tickets as the SDK's ticket: valid from its purchase to its expiry. */
    static JsonObject sdkTicket(BackendState state, JsonObject t) {
        JsonObject s = new JsonObject();
        s.addProperty("id", t.get("ticketId").getAsString());
        s.addProperty("ownerId", t.get("accountId").getAsString());
        for (String k : new String[] {"productId", "productName", "purchaseId"})
            if (t.has(k)) s.add(k, t.get(k));
        long start = java.time.Instant.parse(t.get("purchaseDate").getAsString()).toEpochMilli();
        s.addProperty("purchaseTimestamp", start);
        // Not activated on any device yet: one activation to use, of two hours.
        JsonObject activation = new JsonObject();
        activation.addProperty("activations", 0);
        activation.addProperty("maxActivations", 1);
        activation.addProperty("activationDurationMinutes", 120);
        s.add("activationDetails", activation);
        JsonObject vp = new JsonObject();
        vp.addProperty("validityStart", start);
        vp.addProperty("validityEnd", java.time.Instant.parse(t.get("expiryTimestamp").getAsString()).toEpochMilli());
        s.add("validityPeriod", vp);
        JsonObject price = new JsonObject();
        price.addProperty("amount", t.has("productPrice") ? t.get("productPrice").getAsInt()
                : state.catalogue.get(t.get("productId").getAsString()).price);
        price.addProperty("currencyCode", "CAD");
        s.add("price", price);
        s.addProperty("fareType", t.has("concessionId") && t.get("concessionId").getAsInt() != 0 ? "CONCESSION" : "ADULT");
        s.addProperty("giftStatus", "NOT_GIFTABLE");
        s.addProperty("offerStatus", "NOT_OFFERED");
        return s;
    }
}
