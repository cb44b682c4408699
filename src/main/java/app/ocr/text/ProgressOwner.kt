package app.ocr.text

/** Holds a progress value and the indicator that shows it. */
interface ProgressOwner {
    var progress: Int
    val indicator: Indicator

    fun interface Indicator {
        fun updateProgress(value: Int)
    }
}
