/*
 * Registers the account logout use case, built from dependencies looked up by class: the login
 * status, the logout client, the ticket sync executor, the user account deletion job and the
 * events notifier.
 */
package com.belsavik.talrovo.sdk.jobs.account;

import com.belsavik.talrovo.sdk.api.broker.account.logout.AccountLogoutClient;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.logout.AccountLogoutUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class AccountLogoutJobsModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // GetLoginStatusUseCase comes from AccountLoginJobsModule, so this module relies on that
        // module having populated the locator first.
        serviceLocator.registerInstance(new AccountLogoutUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(AccountLogoutClient.class),
                serviceLocator.getDependency(SyncTicketsJobExecutor.class),
                serviceLocator.getDependency(DeleteUserAccountJob.class),
                serviceLocator.getDependency(PlatformEventsNotifier.class)
        ));
    }

}
