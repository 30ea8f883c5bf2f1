package com.fenlenor.presto.android.consumerapp.loyality

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.driver.SignedIn
import com.fenlenor.presto.android.consumerapp.loyality.model.StepStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState
import stubs.backend.StubBackend
import java.net.URLEncoder

/** The loyalty screen lists the stub card that has loyalty counters and shows its TTC monthly steps for its 12 trips. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StubBackend.startAndPointApp()
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun showsTheCardsMonthlyLoyaltySteps() {
        SignedIn.asStubUser()
        // The cards the dashboard's media/get leaves in MediaInstanceHelper.
        val form = "grant_type=password&username=" + URLEncoder.encode(BackendState.USER_EMAIL, "UTF-8") +
            "&password=" + URLEncoder.encode(BackendState.USER_PASSWORD, "UTF-8")
        val token = JsonParser.parseString(SignedIn.post("login.host/oauth2/v2.0/token", form, null,
            "application/x-www-form-urlencoded")).asJsonObject.get("access_token").asString
        MediaInstanceHelper.virtualCards = Gson().fromJson(SignedIn.post("ats.host/media/get", "{}", token, "application/json"),
            GetVirtualCardMediaGetResponse::class.java).mediaList

        val activity = Robolectric.buildActivity(ViewLoyaltyDetailsActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity, activity.viewModelFactory)[ViewLoyaltyDetailsViewModel::class.java]
        idleUntil { vm.cardList != null }
        assertEquals(listOf("Loyalty card"), vm.cardList!!.map { it.customName })

        vm.selectedCard(vm.cardList!![0])
        idleUntil { vm.domainValues.value != null }
        // The agency picker's entry: TTC (service provider 1) with the card's loyalty counters.
        val ttc = MediaInstanceHelper.virtualCards.first { it.visibleCardNumber == "3124 5678 9012 4411" }
            .mediaState.loyalties!!.entries.first { it.key == "1" }
        vm.selectTransitAgency(ttc)
        idleUntil { vm.monthlyCaps.value.isNotEmpty() }

        assertEquals(listOf(StepStatus.COMPLETED, StepStatus.ACTIVE, StepStatus.UPCOMING), vm.monthlyCaps.value.map { it.status })
        assertEquals(true, vm.monthlyCapVisible.value)
    }
}
