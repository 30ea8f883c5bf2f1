/*
 * Registers one GetLocalEnvironmentInfoUseCase in the service locator, wired with the calendar
 * provider, app id job, locale provider, platform info and date provider fetched from the locator.
 * Those dependencies need to be registered before populateDependencies runs so the lookups can
 * resolve them.
 */
package com.belsavik.talrovo.sdk.jobs.info;

import com.belsavik.talrovo.sdk.helpers.CurrentCalendarProvider;
import com.belsavik.talrovo.sdk.helpers.CurrentDateProvider;
import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.platform.info.PlatformInfo;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class InfoModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.registerInstance(new GetLocalEnvironmentInfoUseCase(
                serviceLocator.getDependency(CurrentCalendarProvider.class),
                serviceLocator.getDependency(GetAppIdJob.class),
                serviceLocator.getDependency(LocaleProvider.class),
                serviceLocator.getDependency(PlatformInfo.class),
                serviceLocator.getDependency(CurrentDateProvider.class)
        ));
    }
}
