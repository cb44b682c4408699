/*
 * Reports this app's own ANRs by sending the main thread's current stack, once per distinct stack.
 * AnrCheckTask is a Runnable entry point: it fetches the ActivityManager from AppContext and hands
 * it to reportAnr. reportAnr walks processesInErrorState and keeps only NOT_RESPONDING entries for
 * this uid. For each, it turns the main thread's stack into a JSON array string and sends an
 * AnrReport when that string differs from lastStack. Both paths return early while CrashGuard
 * reports a crash in progress.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import crash.CrashGuard
import sdk.AppContext
import org.json.JSONArray
import report.AnrReport
import threading.ThreadChecker
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
    /**
     * Uid of this process, compared with each error entry so that other apps' ANRs are ignored.
     */
    @JvmField
    val appUid: Int = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * JSON text of the last stack sent, so a hang that shows the same stack on repeated checks is
     * reported once.
     */
    @JvmField
    var lastStack = ""
    @JvmField
    val anrCheckTask: AnrCheckTask = AnrCheckTask

    object AnrCheckTask : Runnable {
        override fun run() {
            if (CrashGuard.isCrashing(this)) return
            // Ordinary exceptions are dropped silently; only Errors and other non-Exception
            // throwables reach CrashGuard.handle.
            try {
                reportAnr(AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            } catch (e: Exception) {
            } catch (t: Throwable) {
                CrashGuard.handle(t, this)
            }
        }
    }

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        if (CrashGuard.isCrashing(AnrReporter::class.java)) return
        try {
            // 获取ANR信息
            val errorProcessList = activityManager.processesInErrorState
            // The list is null when no process is in an error state, and then nothing is reported.
            if (errorProcessList != null) {
                for (errorProcess in errorProcessList) {
                    if (errorProcess.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && errorProcess.uid == appUid) {
                        // The stack is sampled now, at check time, from the main thread, not taken
                        // from the error entry.
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace
                        val stackTraceJson = JSONArray()
                        for (stackTraceElement in stackTrace) stackTraceJson.put(stackTraceElement.toString())
                        val traceString = stackTraceJson.toString()
                        // 相同ANR堆栈不再重复上报
                        if (traceString != lastStack && ThreadChecker.isSafe(mainThread)) {
                            lastStack = traceString
                            // 上报ANR信息
                            AnrReport(errorProcess.shortMsg, traceString).send()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handle(e, AnrReporter::class.java)
        }
    }
}
