package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import android.content.Intent;

import androidx.navigation.NavHostController;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType;
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger;
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.LoginFirebaseEventEnum;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Three variants: id 0 is sign-in onboarding, id 1 is load-pass checkout, and any other id is
 * transfer balance. What the two Object fields hold depends on the variant.
 */
public final class LoginEventAction implements Function0 {
    public final int classId;
    public final boolean isExistingPasscardUser;
    public final Object updateNickName;
    public final Object onSuccessHavePasscard;

    /**
     * This is the only way to get classId 1. Here the FeatureConfig goes into updateNickName and
     * the callback into onSuccessHavePasscard.
     */
    public LoginEventAction(boolean isExistingPasscardUser, FeatureConfig featureConfig, Function0 onSuccessHavePasscard) {
        this.classId = 1;
        this.isExistingPasscardUser = isExistingPasscardUser;
        this.updateNickName = featureConfig;
        this.onSuccessHavePasscard = onSuccessHavePasscard;
    }

    /**
     * Each argument is stored in the field of its name. For id 0, onSuccessHavePasscard runs when
     * isExistingPasscardUser is true and updateNickName when it is false. For other ids,
     * onSuccessHavePasscard must be a TransferBalanceActivity and updateNickName a NavHostController.
     */
    public LoginEventAction(boolean isExistingPasscardUser, Object onSuccessHavePasscard, Object updateNickName, int classId) {
        this.classId = classId;
        this.isExistingPasscardUser = isExistingPasscardUser;
        this.onSuccessHavePasscard = onSuccessHavePasscard;
        this.updateNickName = updateNickName;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object updateNickName = this.updateNickName;
        Object onSuccessHavePasscard = this.onSuccessHavePasscard;
        boolean isExistingPasscardUser = this.isExistingPasscardUser;
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) onSuccessHavePasscard;
                Function0 function02 = (Function0) updateNickName;
                if (isExistingPasscardUser) {
                    MediaInstances mediaInstances = MediaInstanceHelper.currentInstance;
                    // setLoginEvent runs before the callback in both branches. Only the branch
                    // where isExistingPasscardUser is false also logs SIGNIN_REGISTERED_ACCOUNT.
                    MediaInstanceHelper.setLoginEvent(LoginFirebaseEventEnum.BiometricRegisteredUserFirebaseEvent);
                    function0.invoke();
                } else {
                    FirebaseEventLogs.logEvent("SIGNIN_REGISTERED_ACCOUNT", "SignInOnboardingScreen");
                    MediaInstances mediaInstances2 = MediaInstanceHelper.currentInstance;
                    MediaInstanceHelper.setLoginEvent(LoginFirebaseEventEnum.RegisteredUserFirebaseEvent);
                    function02.invoke();
                }
                return unit;
            case 1:
                FeatureConfig featureConfig = (FeatureConfig) updateNickName;
                Function0 function03 = (Function0) onSuccessHavePasscard;
                if (isExistingPasscardUser) {
                    FirebaseEventLogs.logEvent("ADD_TO_CART_PASS", "LoadPassScreen");
                } else if (featureConfig.getCardType() == PurchaseType.PhysicalCC) {
                    FirebaseEventLogs.logEvent("ADD_TO_CART_PASS", "LoadPassScreen");
                } else {
                    // Only a purchase that is not PhysicalCC, with isExistingPasscardUser false, triggers the APM
                    // checkout log. Both other paths log ADD_TO_CART_PASS.
                    ElasticApmLogger.INSTANCE.triggerSalesLogCheckout(ElasticFlowType.PURCHASE_VC_LOAD_PASS);
                    FirebaseEventLogs.logEvent("BUY_NEW_VC_CHECKOUT_PASS", "LoadPassScreen");
                }
                // The callback runs after logging on all three paths.
                function03.invoke();
                return unit;
            default:
                TransferBalanceActivity transferBalanceActivity = (TransferBalanceActivity) onSuccessHavePasscard;
                NavHostController navHostController = (NavHostController) updateNickName;
                // When isExistingPasscardUser is false no activity is started here; only the host controller is used.
                if (isExistingPasscardUser) {
                    // Start the landing page as a new task, clearing the existing one.
                    Intent intent = new Intent(transferBalanceActivity, (Class<?>) LandingPageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    transferBalanceActivity.startActivity(intent);
                } else {
                    navHostController.popBackStack();
                }
                return unit;
        }
    }
}
