package androidx.compose.foundation.text;

import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity;

import kotlin.jvm.functions.Function0;

/**
 * The app's own callbacks, which the minified build merged into one class (not part of Compose
 * Foundation); the case number picks one.
 * 17: the auto-renew cancellation dialog's confirm runs the cancel callback it was given.
 * 21: once the access token is valid, the EMV dashboard loads the transaction history of the
 * card's reference id.
 * 26: once the access token is valid, the card query asks for the tapped Presto card by its number
 * (as a card, CRDNC, where other taps go as tickets).
 * 10 to 12 and 14: the retry of a failed call (ObserverDispatcher): the auto-load subscription,
 * the auto-renew agreement update, the auto-renew subscription and the pass order are sent again.
 * The other cases (13, 15, 16, 22, 24, 25) are retries and follow-ups whose body their call sites
 * do not show; they fail loudly.
 */
public final class AppCallback implements AccessTokenValidityCheckCallBack,
        ConsumerAppCancellationContractDialog.ConsumerAppCancellationContractDialogListener,
        UnAuthorizedErrorListener {

    private final int kind;
    private final Object target;
    private final Object value;

    public AppCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onTokenValid() {
        if (kind == 26) {
            QueryNFCActivity activity = (QueryNFCActivity) target;
            CardNumberData card = (CardNumberData) value;
            activity.cardNumberData = card;
            activity.updateProgress(0, 0, 0);
            activity.useTicket = false;
            activity.requestEligibleProducts(card.getCardNumber());
            return;
        }
        if (kind != 21) throw unknown();
        ((EMVDashboardActivity) target).loadTransactionHistory((String) value);
    }

    @Override
    public void onUnauthorizedError() {
        switch (kind) {
            case 10: ((SetUpAutoLoadActivity) target).createSubscription((AddPaymentAgreementResponse) value); break;
            case 11: ((AutoRenewActivity) target).updateSubscriptionWithAgreement((PaymentAgreement) value); break;
            case 12: ((AutoRenewActivity) target).createSubscription((AddPaymentAgreementResponse) value); break;
            case 14: ((IxdaVikActivity) target).submitCreateOrder((AutomateSingleItemCheckoutResponse) value); break;
            default: throw unknown();
        }
    }

    @Override
    public void onConfirm() {
        if (kind != 17) throw unknown();
        ((Function0<?>) value).invoke();
    }

    private UnsupportedOperationException unknown() {
        return new UnsupportedOperationException("case " + kind + " not worked out from its call site");
    }
}
