package okhttp3.internal.http2;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App action that the minified build placed under this library package; kind picks the host:
 * 5 completes a QueryCardVM call by hiding the loader the caller showed, 7 is the account
 * settings screen's back action and finishes the activity.
 */
public final class HostAction implements Function0<Unit> {
    public final Object host;
    public final int kind;

    public HostAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 5:
                ((QueryCardVM) host).getLoaderStatus().setValue(LoaderStatus.HIDE_LOADER);
                break;
            case 7:
                ((AccountSettingsActivity) host).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
