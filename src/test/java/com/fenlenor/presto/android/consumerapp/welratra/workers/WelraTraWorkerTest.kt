/*
 * Runs WelraTraWorker three times through WorkRunner against the StubBackend and reads the results
 * from the app's own CdnDataSource, which it takes from the Dagger component by reflection. Each
 * step builds on the one before. The first sync fills the data. The second sync must leave the
 * stored ETag and the active-table record as they were. The third sync, run after the test adds an
 * entry to the stub's state, must change that record. The check then ends on the screen that shows
 * the new entry.
 */
package com.fenlenor.presto.android.consumerapp.welratra.workers

import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.fenlenor.presto.android.consumerapp.SystemComponentImpl
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.driver.RunDriver
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** The content sync fills the CDN database from the stub's collections; a sync with unchanged ETags writes
 *  nothing; a changed entry comes in on the next sync and shows on the screen that reads it. */
@RunWith(RobolectricTestRunner::class)
class WelraTraWorkerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StubBackend.startAndPointApp()
        }
    }

    /**
     * Builds a new one-time request on each call, so every call is a separate run of the worker,
     * and keeps only the final state that WorkRunner reports.
     */
    private fun sync(): WorkInfo.State = WorkRunner.run(OneTimeWorkRequest.Builder(WelraTraWorker::class.java).build()).state

    @Test
    fun syncFillsContentAndPicksUpChanges() {
        val app = BaseApplication.getAppContext()
        // Stored before the first sync: the texts asserted below are the English ones, and the
        // entry added later carries both an English and a French text.
        AppSharePreferences.getInstance(app).putString("languageselect", "en")
        // Reads the component's private provider field, then calls get() on it to obtain the
        // CdnDataSource that the checks below query.
        val cdn = SystemComponentImpl::class.java.getDeclaredField("cdnDataSourceProvider")
            .apply { isAccessible = true }.get(BaseApplication.getComponent()).let { (it as dagger.internal.Provider<*>).get() as CdnDataSource }

        assertEquals(WorkInfo.State.SUCCEEDED, sync())
        // getScreenContents is called inside runBlocking on the IO dispatcher and yields a map
        // keyed by content key.
        assertEquals("My cards", runBlocking(Dispatchers.IO) { cdn.getScreenContents("Landing") }["dashboard_title"])
        val eTag = cdn.eTagStore.get("CDN_DASHBOARD")

        // Every feature answers 304 on the second sync: nothing is written, so the active database stays.
        val active = cdn.sharedPreference.getString("cdn_active_table_info")
        assertEquals(WorkInfo.State.SUCCEEDED, sync())
        assertEquals(eTag, cdn.eTagStore.get("CDN_DASHBOARD"))
        assertEquals(active, cdn.sharedPreference.getString("cdn_active_table_info"))
        assertEquals("My cards", runBlocking(Dispatchers.IO) { cdn.getScreenContents("Landing") }["dashboard_title"])

        // Adds a faq_title text under Help_Centre to the stub's collection, so the next sync finds
        // a changed entry.
        StubBackend.state().addContent("dc-cmapp-dashboard-and-cards-contents", "Help_Centre", "faq_title", "Common questions", "Questions courantes", "TEXT")
        assertEquals(WorkInfo.State.SUCCEEDED, sync())
        // The active-table record now differs from the one the unchanged sync kept, so this sync
        // wrote new data.
        assertNotEquals(active, cdn.sharedPreference.getString("cdn_active_table_info"))
        assertEquals("My cards", runBlocking(Dispatchers.IO) { cdn.getScreenContents("Landing") }["dashboard_title"])
        val d = RunDriver()
        d.open(Intent(app, HelpCenterActivity::class.java))
        // Polls at most 100 rounds, settling and re-measuring the current activity's Compose
        // content each time, and stops as soon as the text appears.
        for (i in 0 until 100) {
            RunDriver.settle(100)
            RunDriver.measureCompose(d.current().window.decorView)
            if (d.screenText().contains("Common questions")) break
        }
        // The whole screen text is the failure message, so a miss shows what was shown instead.
        assertTrue(d.screenText(), d.screenText().contains("Common questions"))
    }
}
