package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixletra.trans.ocr.text.activity.TextTransActivity

/** Back from the failure screen: its try-again button answers RESULT_OK, which translates again. */
class TextTransResultCallback(private val activity: TextTransActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.startTrans()
    }
}
