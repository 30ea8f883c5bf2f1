package app.auth.tokens;

import com.azure.core.credential.AccessToken;

import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

/**
 * Each call returns a new empty AccessToken that never expires.
 */
public final class AccessTokenCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        OffsetDateTime offsetDateTime = OffsetDateTime.MAX;
        return new AccessToken("", offsetDateTime);
    }
}
