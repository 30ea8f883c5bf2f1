/*
 * Starts an interactive MSAL sign-in from the Save activity, using that activity's MSAL client and
 * language code. The request sends three extra query parameters and asks for the scopes in
 * B2CConfiguration.apiBaseUrls. Save shows a progress dialog before the request starts, and
 * results go to Save.AcquireTokenCallback.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.Prompt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class AcquireTokenRunnable
  implements Runnable
{
  public final Save save;
  
  public AcquireTokenRunnable(Save paramSave) {
    this.save = paramSave;
  }
  
  @Override
  public final void run()
  {
    // If Save has no MSAL client yet, the method does nothing: no dialog appears and no request is
    // sent.
    if (this.save.msalApplication == null) {
      return;
    }
    
    LinkedHashMap localLinkedHashMap = new LinkedHashMap();
    localLinkedHashMap.put("id_token_hint", "id_token");
    localLinkedHashMap.put("DeviceID", Util.getAndroidId());
    localLinkedHashMap.put("ui_locales", this.save.languageCode);
    // Copying the entries from a LinkedHashMap keeps the parameters in insertion order:
    // id_token_hint, then DeviceID, then ui_locales.
    ArrayList localArrayList = new ArrayList(localLinkedHashMap.entrySet());
    
    AcquireTokenParameters.Builder localBuilder = new AcquireTokenParameters.Builder().startAuthorizationFromActivity(this.save).fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[8])).withScopes(Arrays.asList(B2CConfiguration.apiBaseUrls)).withPrompt(Prompt.WHEN_REQUIRED).withAuthorizationQueryStringParameters(localArrayList);
    
    // The dialog is shown after the builder is set up but before acquireToken is called, so it is
    // visible while the sign-in is in progress.
    this.save.showProgressDialog();
    AcquireTokenParameters localAcquireTokenParameters = localBuilder.withCallback(new Save.AcquireTokenCallback(this.save)).build();
    this.save.msalApplication.acquireToken(localAcquireTokenParameters);
  }
}
