/*
 * Robolectric tests of the WeChat pay result screen, the APK download and two list adapters. The
 * pay test opens the VIP page, feeds WXPayEntryActivity a PayResp, and expects the VIP page to
 * close only when errCode is 0. The download test serves a fake body and reads the saved file
 * back. The adapter test lays out a real RecyclerView so that rows are bound, then reads the texts
 * of one row.
 */
package com.star.gpt.chatone

import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.star.gpt.chatone.ui.adapter.CarAdapter
import com.star.gpt.chatone.ui.adapter.TaskAdapter
import com.star.gpt.chatone.ui.fragment.mine.VipFragment
import com.star.gpt.chatone.viewmodel.state.CarsViewModel
import com.star.gpt.chatone.viewmodel.state.TaskViewModel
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
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WeChatAndLeftoversTest {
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
        // Whatever the code, the pay result activity finishes after onResp.
        fun pay(code: Int) = Backend.start(WXPayEntryActivity::class.java).apply {
            onResp(PayResp().apply { errCode = code })
            assertTrue(isFinishing)
        }
        // With errCode -2, the VIP page must stay open.
        pay(-2)
        Backend.waitFor { true }
        assertEquals(R.id.vipFragment, nav.currentDestination!!.id)
        pay(0)
        Backend.waitFor { nav.currentDestination!!.id == R.id.mainFragment }
    }

    @Test
    fun downloadWritesTheFile() {
        // The file written holds the whole response, with this answer as its data field.
        Backend.answers["/files/app.apk"] = "\"apk\""
        val model = DownloadViewModel()
        // The URL starts from the chatone.host system property.
        model.downloadApk(dir.root.path, System.getProperty("chatone.host") + "files/app.apk", "apk")
        Backend.waitFor { model.downloadData.value is DownloadResultState.Success }
        // The file is expected as tmd.apk in the folder, not named after the "apk" argument.
        val file = File(dir.root, "tmd.apk")
        assertEquals(file.path, (model.downloadData.value as DownloadResultState.Success).filePath)
        assertEquals("""{"code":200,"msg":"ok","data":"apk"}""", file.readText())
    }

    @Test
    fun carAndTaskListsBindTheirRows() {
        fun rows(adapter: RecyclerView.Adapter<*>, vararg ids: Int): List<String> {
            val context = RuntimeEnvironment.getApplication()
            val list = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // Measuring and laying out at 1080×1920 makes the RecyclerView create and bind the
                // rows that fit.
                measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            // Child 2 is the third row. With no scrolling this is item 2, for which the lists
            // below expect a number of "3".
            return ids.map { list.getChildAt(2).findViewById<TextView>(it).text.toString() }
        }
        // The value is read right after getCarList, so the list must be filled synchronously.
        val cars = CarsViewModel().apply { getCarList() }.carBeans.value!!
        assertEquals(
            listOf("3", "vin_3", "优", "3%", "30"),
            rows(CarAdapter(cars.toMutableList()), R.id.tv_num, R.id.tv_vin, R.id.tv_status, R.id.tv_electric, R.id.tv_mileage)
        )
        val tasks = TaskViewModel().apply { getTaskList() }.taskBeans.value!!
        assertEquals(
            listOf("3", "3", "优", "vin3", "3%", "97%"),
            rows(TaskAdapter(tasks.toMutableList()), R.id.tv_num, R.id.tv_id, R.id.tv_status, R.id.tv_car_vin, R.id.tv_process, R.id.tv_chazhi)
        )
    }
}
