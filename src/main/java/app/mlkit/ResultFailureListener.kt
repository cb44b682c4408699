package app.mlkit

import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A failed recognition resumes the waiting coroutine with null, which reads as no text. */
class ResultFailureListener(private val continuation: CancellableContinuation<Text?>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (continuation.isActive) continuation.resume(null)
    }
}
