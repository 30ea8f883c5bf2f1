package androidx.compose.foundation.text;

import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;

import kotlin.jvm.functions.Function0;

/**
 * The app's own callbacks, which the minified build merged into one class (not part of Compose
 * Foundation); the case number picks one.
 * 17: the auto-renew cancellation dialog's confirm runs the cancel callback it was given.
 * 21: once the access token is valid, the EMV dashboard loads the transaction history of the
 * card's reference id.
 * The other cases (10 to 16, 22, 24 to 26) are retries and follow-ups whose body their call sites
 * do not show; they fail loudly.
 */
public final class a_2 implements AccessTokenValidityCheckCallBack,
        ConsumerAppCancellationContractDialog.ConsumerAppCancellationContractDialogListener {

    private final int n;
    private final Object target;
    private final Object value;

    public a_2(int n, Object target, Object value) {
        this.n = n;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onTokenValid() {
        if (n != 21) throw unknown();
        ((EMVDashboardActivity) target).loadTransactionHistory((String) value);
    }

    @Override
    public void onConfirm() {
        if (n != 17) throw unknown();
        ((Function0<?>) value).invoke();
    }

    private UnsupportedOperationException unknown() {
        return new UnsupportedOperationException("case " + n + " not worked out from its call site");
    }
}
