/*
 * Wires the dynamic account barcode feature into the service locator. It wraps the registered
 * GenerateDynamicPayloadJob in an AccountBarcodeGenerator.Factory and hands that factory to a
 * GetAccountBarcodeGeneratorUseCase. It registers only the use case, so the generator factory can
 * be reached only through it.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.generators.abt.AccountBarcodeGenerator;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.barcode.GenerateDynamicPayloadJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * The AccountBarcodeDisplayModule provides the classes for displaying a dynamically generated account barcode.
 */
public class AccountBarcodeDisplayModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        final AccountBarcodeGenerator.Factory dynamicPayloadGeneratorFactory = new AccountBarcodeGenerator.Factory(
                serviceLocator.getDependency(GenerateDynamicPayloadJob.class)
        );
        // Login status, barcode token storage and entitlements are looked up here, so they need to
        // be in the locator before this module populates it.
        GetAccountBarcodeGeneratorUseCase getAccountBarcodeGeneratorUseCase = new GetAccountBarcodeGeneratorUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(BarcodeTokenStorage.class),
                dynamicPayloadGeneratorFactory,
                serviceLocator.getDependency(ApiEntitlements.class)
        );

        serviceLocator.registerInstance(getAccountBarcodeGeneratorUseCase);
    }
}
