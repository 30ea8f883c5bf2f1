/*
 * Registers a MigrateDataJob.Factory with the service locator, built from eleven dependencies
 * looked up in that same locator.
 */
package com.belsavik.talrovo.sdk.jobs.data_migration;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetDeviceAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationsJob;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class MigrateDataModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator fields) {
        // All eleven lookups run once, here, so every job the registered factory creates shares
        // these instances. The jobs, repository, converter and entitlements must already be
        // registered when this module populates.
        fields.registerInstance(
            new MigrateDataJob.Factory(
                fields.getDependency(JsonConverter.class),
                fields.getDependency(GetDeviceAccountJob.class),
                fields.getDependency(SaveAppIdAndPasswordJob.Factory.class),
                fields.getDependency(GetUserAccountJob.class),
                fields.getDependency(SaveUserAccountJob.Factory.class),
                fields.getDependency(AuthenticationTokenRepository.class),
                fields.getDependency(SaveTicketsJob.class),
                fields.getDependency(DeleteAllTicketsJob.class),
                fields.getDependency(SaveTicketActivationsJob.class),
                fields.getDependency(DeleteUserAccountJob.class),
                fields.getDependency(ApiEntitlements.class)
            )
        );
    }
}
