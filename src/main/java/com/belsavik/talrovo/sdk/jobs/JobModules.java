/*
 * Builds the list of job modules from one SdkConfiguration. Each call creates fresh module
 * instances and returns them in a fixed order. Position matters when adding or moving an entry, as
 * the note before TicketOffersFromNetworkJobModule records.
 */
package com.belsavik.talrovo.sdk.jobs;

import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.abt.AccountBarcodeDisplayModule;
import com.belsavik.talrovo.sdk.jobs.abt.AccountBasedTicketingJobsModule;
import com.belsavik.talrovo.sdk.jobs.account.AccountJobsModule;
import com.belsavik.talrovo.sdk.jobs.account.AccountLoginJobsModule;
import com.belsavik.talrovo.sdk.jobs.account.AccountLogoutJobsModule;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandDataJobsModule;
import com.belsavik.talrovo.sdk.jobs.common.CommonJobsModule;
import com.belsavik.talrovo.sdk.jobs.data_migration.MigrateDataModule;
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksModule;
import com.belsavik.talrovo.sdk.jobs.inappmessaging.InAppMessagingModule;
import com.belsavik.talrovo.sdk.jobs.loyalty.LoyaltyModule;
import com.belsavik.talrovo.sdk.jobs.network.account.AccountHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.aeg.AEGHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.datastore.DataStoreHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.loyalty.LoyaltyHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.mtp8.Mtp8HttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.purchase.PromotionHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.network.wallet.PaginatedTicketsHttpJobsModule;
import com.belsavik.talrovo.sdk.jobs.purchase.PurchaseJobsModule;
import com.belsavik.talrovo.sdk.jobs.storedvalue.StoredValueJobsModule;
import com.belsavik.talrovo.sdk.jobs.ticket.TicketDisplayBundleModule;
import com.belsavik.talrovo.sdk.jobs.ticket.TicketJobsModule;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.StrategyModule;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.ActivateTicketsJobModule;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.TicketActivationJobsModule;
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersFromNetworkJobModule;
import com.belsavik.talrovo.sdk.jobs.token.TokenJobsModule;
import com.belsavik.talrovo.sdk.jobs.wallet.PaginatedTicketsModule;
import com.belsavik.talrovo.sdk.jobs.wallet.WalletJobsModule;
import com.belsavik.talrovo.sdk.service_locator.Module;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public class JobModules {

    /**
     * Each module gets only the configuration it takes. Eight get the whole SdkConfiguration:
     * BrandData, DataStoreHttp, AccountHttp, AEGHttp, ETAHttp, AccountBasedTicketing, FOrcHttp and
     * StoredValue. FareBlocksModule and TicketJobsModule share fareBlocksConfiguration.
     * AccountLoginJobsModule and InAppMessagingModule get brandName with clientName.
     * PurchaseJobsModule gets brandName with purchaseConfiguration. AccountJobsModule gets
     * accountConfiguration, and TicketDisplayBundleModule gets ticketDisplayConfiguration. The
     * remaining modules get nothing.
     */
    @Nonnull
    public static List<Module> createModules(@Nonnull final SdkConfiguration sdkConfiguration) {
        // Arrays.asList returns a fixed-size list backed by its array. Callers may replace entries
        // with set, but add and remove throw UnsupportedOperationException. A null configuration
        // throws NullPointerException no later than the first field read.
        return Arrays.asList(
            new BrandDataJobsModule(sdkConfiguration),
            new FareBlocksModule(sdkConfiguration.fareBlocksConfiguration),
            new StrategyModule(),
            new AccountLoginJobsModule(sdkConfiguration.brandName, sdkConfiguration.clientName),
            new TokenJobsModule(),
            new TicketActivationJobsModule(),
            new PromotionHttpJobsModule(),
            new TicketJobsModule(sdkConfiguration.fareBlocksConfiguration),
            new Mtp8HttpJobsModule(),
            new WalletJobsModule(),
            new AccountLogoutJobsModule(),
            new ActivateTicketsJobModule(),
            new DataStoreHttpJobsModule(sdkConfiguration),
            new AccountHttpJobsModule(sdkConfiguration),
            new AccountJobsModule(sdkConfiguration.accountConfiguration),
            // After AccountJobsModule, which registers the GetUserIdJob it looks up.
            new TicketOffersFromNetworkJobModule(),
            new AEGHttpJobsModule(sdkConfiguration),
            new ETAHttpJobsModule(sdkConfiguration),
            new AccountBasedTicketingJobsModule(sdkConfiguration),
            new CommonJobsModule(),
            new FOrcHttpJobsModule(sdkConfiguration),
            new PurchaseJobsModule(sdkConfiguration.brandName, sdkConfiguration.purchaseConfiguration),
            new StoredValueJobsModule(sdkConfiguration),
            new MigrateDataModule(),
            new TicketDisplayBundleModule(sdkConfiguration.ticketDisplayConfiguration),
            new AccountBarcodeDisplayModule(),
            new InAppMessagingModule(sdkConfiguration.brandName, sdkConfiguration.clientName),
            new LoyaltyHttpJobsModule(),
            new LoyaltyModule(),
            new PaginatedTicketsHttpJobsModule(),
            new PaginatedTicketsModule()
        );
    }
}
