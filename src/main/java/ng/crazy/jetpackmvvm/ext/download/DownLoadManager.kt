/*
 * Downloads files by tag on the IO dispatcher with OkHttp, resuming from the partial file's length
 * through a Range header. The maps calls, files and stops are keyed by tag and shared with pause
 * and cancel. Those first record why the download stopped and then cancel the call, so downLoad's
 * catch can report a pause or an error.
 */
package ng.crazy.jetpackmvvm.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)
    fun onDownLoadError(key: String, throwable: Throwable)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onDownLoadPause(key: String)
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)
}

object DownLoadManager {

    private val client = OkHttpClient()
    private val calls = ConcurrentHashMap<String, Call>()
    private val files = ConcurrentHashMap<String, File>()
    /** tag -> true when cancelled, false when paused */
    private val stops = ConcurrentHashMap<String, Boolean>()

    /**
     * Downloads [url] to savePath/saveName, resuming a partial file unless [reDownload].
     * A tag that is already downloading is ignored.
     */
    suspend fun downLoad(
        tag: String, url: String, savePath: String, saveName: String,
        reDownload: Boolean = false, loadListener: OnDownLoadListener
    ): Unit = withContext(Dispatchers.IO) {
        if (calls.containsKey(tag)) return@withContext
        val file = File(savePath, saveName)
        files[tag] = file
        // Clears a mark left by a pause or cancel of an earlier run, so failures in this run are
        // reported as plain errors.
        stops.remove(tag)
        if (reDownload) file.delete()
        loadListener.onDownLoadPrepare(tag)
        // length() is 0 for a missing or just-deleted file, so the header is then "bytes=0-",
        // which asks for the whole file.
        val start = file.length()
        val call = client.newCall(Request.Builder().url(url).header("Range", "bytes=$start-").build())
        calls[tag] = call
        try {
            call.execute().use { resp ->
                if (resp.code == 416 && start > 0) {
                    loadListener.onDownLoadSuccess(tag, file.path, start)
                    return@use
                }
                if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
                // 206 means the range was honoured and bytes are appended; a 200 carries the whole
                // file, so the file is rewritten from zero.
                val append = resp.code == 206
                var read = if (append) start else 0L
                // Total is the remaining length plus the bytes already held: start 1000 and
                // contentLength 500 give 1500. An unknown length stays -1.
                val count = resp.body!!.contentLength().let { if (it < 0) -1L else it + read }
                file.parentFile?.mkdirs()
                FileOutputStream(file, append).use { out ->
                    val input = resp.body!!.byteStream()
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        read += n
                        // For example, 750 of 1500 gives 50. With count -1, progress stays 0 and
                        // done is never true.
                        val progress = if (count > 0) (read * 100 / count).toInt() else 0
                        loadListener.onUpdate(tag, progress, read, count, read == count)
                    }
                }
                loadListener.onDownLoadSuccess(tag, file.path, read)
            }
        } catch (e: Exception) {
            // remove also clears the mark. A pause keeps the partial file; a cancel deletes it.
            when (stops.remove(tag)) {
                false -> loadListener.onDownLoadPause(tag)
                true -> file.delete().let { loadListener.onDownLoadError(tag, e) }
                null -> loadListener.onDownLoadError(tag, e)
            }
        } finally {
            calls.remove(tag)
        }
    }

    fun pause(tag: String) {
        stops[tag] = false
        calls[tag]?.cancel()
    }

    /** Stops the download and deletes its partial file. */
    fun cancel(tag: String) {
        stops[tag] = true
        calls[tag]?.cancel()
        files.remove(tag)?.delete()
    }
}
