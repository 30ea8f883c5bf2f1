/*
 * Registers the barcode jobs in the service locator. It creates one EncodeBarcodeJob, then builds
 * a GetBarcodeJob.Factory and a GetBarcodeGeneratorUseCase.Factory, each on the
 * GetBarcodeGeneratorJob already held by the locator.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class AndroidBarcodeJobsModule implements Module {
    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The converter, GetBarcodeGeneratorJob and ApiEntitlements are taken from the locator
        // rather than created here, so they come from registrations made elsewhere.
        final EncodeBarcodeJob encodeBarcodeJob =
                new EncodeBarcodeJob(
                        serviceLocator.getDependency(ExceptionToErrorConverter.class));
        serviceLocator.registerInstance(encodeBarcodeJob);

        // The EncodeBarcodeJob instance registered above is the one handed to this factory, so
        // both share a single object.
        final GetBarcodeJob.Factory getBarcodeJobFactory =
                new GetBarcodeJob.Factory(
                        serviceLocator.getDependency(GetBarcodeGeneratorJob.class),
                        encodeBarcodeJob);
        serviceLocator.registerInstance(getBarcodeJobFactory);

        final BarcodeGeneratorFactory barcodeGeneratorFactory = new BarcodeGeneratorFactory();
        // This BarcodeGeneratorFactory is created fresh and is not registered itself; callers
        // reach it only through the use case factory.
        final GetBarcodeGeneratorUseCase.Factory getBarcodeGeneratorUseCaseFactory =
            new GetBarcodeGeneratorUseCase.Factory(
                serviceLocator.getDependency(GetBarcodeGeneratorJob.class),
                barcodeGeneratorFactory,
                serviceLocator.getDependency(ApiEntitlements.class));
        serviceLocator.registerInstance(getBarcodeGeneratorUseCaseFactory);
    }
}
