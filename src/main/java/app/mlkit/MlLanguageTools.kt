/*
 * Wraps callback-based ML Kit tasks for language identification, translation-model checks and
 * translation in suspend functions. Each function bridges task listeners to a cancellable
 * coroutine. The companion holds one shared instance, and the class keeps no state of its own.
 * hasMlModel combines two isModelDownloaded lookups, while translate downloads any missing model
 * before translating, so callers can either check first or let translate fetch on demand. Clients
 * are created per call and closed once their task finishes.
 */
package app.mlkit

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MlLanguageTools {

    companion object {
        @JvmField
        val instance: MlLanguageTools = MlLanguageTools()
    }

    /**
     * Lists the downloaded translation models and reports whether one matches the given language
     * code. A failed lookup counts as not downloaded.
     */
    suspend fun isModelDownloaded(lang: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
                .addOnSuccessListener(OnSuccessListener<Set<TranslateRemoteModel>> { models ->
                    for (model in models) {
                        if (model.language == lang) {
                            continuation.resume(true)
                            // Scanning stops at the first match. Resuming makes the continuation
                            // inactive, so the check below does not resume it a second time.
                            break
                        }
                    }

                    // Nothing matched, so the continuation is still waiting for an answer.
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }).addOnFailureListener(OnFailureListener {
                    continuation.resume(false)
                })
        }
    }

    suspend fun identifyLanguage(text: String): String {
        return suspendCancellableCoroutine<String> { continuation ->
            val client = LanguageIdentification.getClient()
            client.identifyLanguage(text)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener<String> {
                    // Both branches resume with the same value, so an undetermined result reaches
                    // the caller as "und", the same value a failure yields.
                    if (it == "und") {
                        continuation.resume("und")
                    } else {
                        continuation.resume(it)
                    }
                }).addOnFailureListener(OnFailureListener {
                    continuation.resume("und")
                }).addOnCompleteListener { client.close() }
        }
    }

    /**
     * Returns the translated text, "und" when translation itself fails, or null when the model
     * cannot be obtained. The first call for a language pair may download its model. The
     * translator is closed once it has answered.
     */
    suspend fun translate(source: String, target: String, text: String): String? {
        return suspendCancellableCoroutine<String?> { continuation ->
            val translator = Translation.getClient(
                TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
            )
            // Translation starts only after the download task succeeds. On a download failure the
            // inner complete listener is never attached, so the failure branch closes the
            // translator itself.
            translator.downloadModelIfNeeded()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener<Void?> {
                    translator.translate(text).addOnSuccessListener(OnSuccessListener<String> {
                        if (it == "und") {
                            continuation.resume("und")
                        } else {
                            continuation.resume(it)
                        }
                    })
                        .addOnFailureListener(OnFailureListener {
                            continuation.resume("und")
                        })
                        .addOnCompleteListener { translator.close() }
                })
                .addOnFailureListener(OnFailureListener {
                    translator.close()
                    continuation.resume(null)
                })
        }
    }

    /**
     * The source is checked first, and the target is queried only if the source is present, so a
     * missing source costs a single lookup. For example, a downloaded source with a missing target
     * returns false after two lookups.
     */
    suspend fun hasMlModel(source: String, target: String): Boolean {
        if (!isModelDownloaded(source)) {
            return false
        } else {
            if (!isModelDownloaded(target)) {
                return false
            }
        }
        return true
    }
}
