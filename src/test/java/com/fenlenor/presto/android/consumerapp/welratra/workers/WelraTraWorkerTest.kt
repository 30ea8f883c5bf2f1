package com.fenlenor.presto.android.consumerapp.welratra.workers

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.fenlenor.presto.android.consumerapp.SystemComponentImpl
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** The content sync fills the CDN database from the stub's collections; a changed entry comes in on the next sync. */
@RunWith(RobolectricTestRunner::class)
class WelraTraWorkerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StubBackend.startAndPointApp()
        }
    }

    private fun sync(): WorkInfo.State = WorkRunner.run(OneTimeWorkRequest.Builder(WelraTraWorker::class.java).build()).state

    @Test
    fun syncFillsContentAndPicksUpChanges() {
        val app = BaseApplication.getAppContext()
        AppSharePreferences.getInstance(app).putString("languageselect", "en")
        val cdn = SystemComponentImpl::class.java.getDeclaredField("cdnDataSourceProvider")
            .apply { isAccessible = true }.get(BaseApplication.getComponent()).let { (it as dagger.internal.Provider<*>).get() as CdnDataSource }

        assertEquals(WorkInfo.State.SUCCEEDED, sync())
        assertEquals("My cards", runBlocking(Dispatchers.IO) { cdn.getScreenContents("Landing") }["dashboard_title"])
        val eTag = cdn.eTagStore.get("CDN_DASHBOARD")

        assertEquals(WorkInfo.State.SUCCEEDED, sync())
        assertEquals(eTag, cdn.eTagStore.get("CDN_DASHBOARD"))
        assertEquals("My cards", runBlocking(Dispatchers.IO) { cdn.getScreenContents("Landing") }["dashboard_title"])

        StubBackend.state().addContent("dc-cmapp-dashboard-and-cards-contents", "Landing", "dashboard_subtitle", "Balances", "Soldes", "TEXT")
        assertEquals(WorkInfo.State.SUCCEEDED, sync())
        val landing = runBlocking(Dispatchers.IO) { cdn.getScreenContents("Landing") }
        assertEquals("Balances", landing["dashboard_subtitle"])
        assertEquals("My cards", landing["dashboard_title"])
    }
}
