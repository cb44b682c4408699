package report

import util.AnalyticsHelper

/** An "application not responding" report: its message and the main thread's stack, as JSON. */
class AnrReport(private val message: String?, private val stack: String) {
    /** Sends the report to the app's analytics, as the event "anr" with the message. */
    fun send() {
        AnalyticsHelper.logEvent("anr", message ?: stack.take(100))
    }
}
