package com.fenlenor.presto.android.consumerapp.loyality

import android.content.Intent
import com.fenlenor.presto.android.consumerapp.driver.RunDriver
import com.fenlenor.presto.android.consumerapp.driver.SignedIn
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend

/** The landing page's menu, loyalty: the stub card with loyalty counters, then its agency by name (the card list's
 *  display texts), shows the card's monthly steps for its 12 trips: the first completed, the second under way, the
 *  third to come. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StubBackend.startAndPointApp()
        }
    }

    private fun screen(d: RunDriver): String {
        RunDriver.measureCompose(d.current().window.decorView)
        return d.screenText()
    }

    private fun waitFor(d: RunDriver, text: String) {
        for (i in 0 until 100) {
            if (screen(d).contains(text)) return
            RunDriver.settle(100)
        }
    }

    @Test
    fun showsTheCardsMonthlyLoyaltySteps() {
        SignedIn.asStubUser()
        val d = RunDriver()
        d.open(Intent(RuntimeEnvironment.getApplication(), LandingPageActivity::class.java))
        RunDriver.settle(2000)
        d.followStarted()
        if (d.screenText().contains("#btnDialogNo")) d.tap("btnDialogNo") // the biometric offer (once an app start), turned down
        d.tap("menuButton")
        d.tap("rl_loyalityProgram")
        RunDriver.settle(500)
        d.followStarted()
        assertEquals(ViewLoyaltyDetailsActivity::class.java, d.current().javaClass)

        waitFor(d, "Placeholder select card")
        d.tap("Placeholder select card")
        waitFor(d, "Loyalty card - ****4411")
        d.tap("Loyalty card - ****4411")
        RunDriver.settle(500)
        d.tap("Placeholder transit agency")
        waitFor(d, "Brampton Transit")
        d.tap("Brampton Transit")
        waitFor(d, "(Upcoming step icon)")

        val screen = screen(d)
        assertTrue(screen, screen.contains("Brampton Transit"))
        val completed = screen.indexOf("(completed step icon)")
        val active = screen.indexOf("(Active step icon)")
        val upcoming = screen.indexOf("(Upcoming step icon)")
        assertTrue(screen, completed in 0 until active && active < upcoming)
    }
}
