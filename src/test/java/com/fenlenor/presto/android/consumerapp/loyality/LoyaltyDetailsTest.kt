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

    @Test
    fun showsTheCardsMonthlyLoyaltySteps() {
        SignedIn.asStubUser()
        val d = RunDriver()
        d.open(Intent(RuntimeEnvironment.getApplication(), LandingPageActivity::class.java))
        RunDriver.settle(2000)
        d.followStarted()
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo") // the biometric offer (once an app start), turned down
        d.tapOnceShown("menuButton")
        d.tapOnceShown("rl_loyalityProgram")
        RunDriver.settle(500)
        d.followStarted()
        assertEquals(ViewLoyaltyDetailsActivity::class.java, d.current().javaClass)

        d.tapOnceShown("Placeholder select card")
        d.tapOnceShown("Loyalty card - ****4411")
        RunDriver.settle(500)
        d.tapOnceShown("Placeholder transit agency")
        d.tapOnceShown("Brampton Transit")

        val screen = d.screenOnceShown("(Upcoming step icon)")
        assertTrue(screen, screen.contains("Brampton Transit"))
        val completed = screen.indexOf("(completed step icon)")
        val active = screen.indexOf("(Active step icon)")
        val upcoming = screen.indexOf("(Upcoming step icon)")
        assertTrue(screen, completed in 0 until active && active < upcoming)
    }

    /** The step under way shows the card's 12 trips against the step's upper bound (range "10,20"). */
    @Test
    fun activeStepShowsTripsAgainstItsTarget() {
        SignedIn.asStubUser()
        val d = RunDriver()
        d.open(Intent(RuntimeEnvironment.getApplication(), LandingPageActivity::class.java))
        RunDriver.settle(2000)
        d.followStarted()
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo")
        d.tapOnceShown("menuButton")
        d.tapOnceShown("rl_loyalityProgram")
        RunDriver.settle(500)
        d.followStarted()
        d.tapOnceShown("Placeholder select card")
        d.tapOnceShown("Loyalty card - ****4411")
        RunDriver.settle(500)
        d.tapOnceShown("Placeholder transit agency")
        d.tapOnceShown("Brampton Transit")

        val screen = d.screenOnceShown("(Upcoming step icon)")
        assertTrue(screen, screen.contains("12/20"))
    }
}
