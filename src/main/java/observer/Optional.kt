package observer

import androidx.lifecycle.Observer
import com.ixletra.trans.ocr.text.activity.StartActivity

/** Shows the splash progress that StartViewModel posts. */
class Optional(private val activity: StartActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.binding.progress.progress = value
    }
}
