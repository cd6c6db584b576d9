package com.star.gpt.chatone

import com.star.gpt.chatone.ui.fragment.mine.VipFragment
import com.star.gpt.chatone.viewmodel.state.DownloadViewModel
import com.star.gpt.chatone.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import ng.crazy.jetpackmvvm.ext.download.DownloadResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WeChatDownloadTest {
    @get:Rule
    val app = AppRule()

    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun payResultLeavesTheVipPageOnlyOnSuccess() {
        login()
        val (activity, nav) = launchMain()
        nav.navigate(R.id.action_to_vipFragment)
        Backend.waitFor { activity.shown is VipFragment }
        fun pay(code: Int) = Backend.start(WXPayEntryActivity::class.java).apply {
            onResp(PayResp().apply { errCode = code })
            assertTrue(isFinishing)
        }
        pay(-2)
        Backend.waitFor { true }
        assertEquals(R.id.vipFragment, nav.currentDestination!!.id)
        pay(0)
        Backend.waitFor { nav.currentDestination!!.id == R.id.mainFragment }
    }

    @Test
    fun downloadWritesTheFile() {
        Backend.answers["/files/app.apk"] = "\"apk\""
        val model = DownloadViewModel()
        model.downloadApk(dir.root.path, System.getProperty("chatone.host") + "files/app.apk", "apk")
        Backend.waitFor { model.downloadData.value is DownloadResultState.Success }
        val file = File(dir.root, "tmd.apk")
        assertEquals(file.path, (model.downloadData.value as DownloadResultState.Success).filePath)
        assertEquals("""{"code":200,"msg":"ok","data":"apk"}""", file.readText())
    }
}
