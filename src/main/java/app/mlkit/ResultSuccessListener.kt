package app.mlkit

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hands a finished recognition on to the coroutine waiting for it. */
class ResultSuccessListener(private val continuation: CancellableContinuation<Text?>) : OnSuccessListener<Text> {
    override fun onSuccess(result: Text) {
        if (continuation.isActive) continuation.resume(result)
    }
}
