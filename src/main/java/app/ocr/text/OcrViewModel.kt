/*
 * Runs ML Kit text recognition on a bitmap and returns each recognized text block paired with its
 * bounding box, translated when the OCR source and target languages differ. trans picks a
 * script-specific recognizer from the configured source language code, suspends until the
 * recognition task finishes, and then either returns the block text as it is or passes each block
 * through translateText one at a time. translateText resolves language codes from
 * LanguageRepository and suspends until an OcrTransCoroutine launched in viewModelScope resumes
 * it. Analytics events are logged on both paths.
 */
package app.ocr.text

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.translate.LanguageRepository
import app.mlkit.MlLanguageTools
import app.mlkit.ResultFailureListener
import app.mlkit.ResultSuccessListener
import util.AnalyticsHelper

class OcrViewModel : ViewModel() {

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var webView: WebView? = null

    private suspend fun translateText(
        text: String,
        startTime: Long
    ): String? {
        val sourceLanguage = Ref.ObjectRef<String>()
        sourceLanguage.element =
            LanguageRepository.getSourceLanguageCode(LanguageRepository.getOcrSourceLanguage(), 0)
        val targetLanguage =
            LanguageRepository.getTargetLanguageCode(LanguageRepository.getOcrTargetLanguage(), 0)
        // Auto-detect is resolved on every call, so each block can get a different source
        // language, identified from its own text.
        if (sourceLanguage.element == LanguageRepository.AUTO_DETECT.code) {
            sourceLanguage.element = MlLanguageTools.instance.identifyLanguage(text)
        }
        // This is an empty holder handed to OcrTransCoroutine. The function returns whatever that
        // coroutine resumes the continuation with, and trans drops a block whose result is null.
        val result = Ref.ObjectRef<String?>()
        return suspendCancellableCoroutine<String?> { continuation ->
            // the launched job translates the text and resumes the continuation with the result
            viewModelScope.launch {
                OcrTransCoroutine(sourceLanguage, targetLanguage, result, text, startTime, continuation, this@OcrViewModel).run(this)
            }
        }
    }

    suspend fun trans(bitmap: Bitmap):List<Pair<String, Rect>>? {
        val startTime=System.currentTimeMillis()
        val sourceLanguage=LanguageRepository.getSourceLanguageCode(LanguageRepository.getTransSourceLanguage(), 0)
        // Any code not listed here falls back to the Latin-script default recognizer.
        val options = when(sourceLanguage){
            "ko"->KoreanTextRecognizerOptions.Builder().build()
            "zh"->ChineseTextRecognizerOptions.Builder().build()
            "ja"->JapaneseTextRecognizerOptions.Builder().build()
            "hi"->DevanagariTextRecognizerOptions.Builder().build()
            else->TextRecognizerOptions.DEFAULT_OPTIONS
        }
        val recognizer=TextRecognition.getClient(options)

        val ocrResult = suspendCancellableCoroutine<Text?> { continuation ->
            val image = InputImage.fromBitmap(bitmap, 0)
            val task = recognizer.process(image)
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultSuccessListener(continuation))
            task.addOnFailureListener(ResultFailureListener(continuation))
            // A new client is created on each call, and closing it on completion releases it after
            // success and failure alike.
            task.addOnCompleteListener { recognizer.close() }
        } ?: return null
        val mList=ArrayList<Pair<String, Rect>>()
        // When the OCR source and target languages are the same, no translation happens: the block
        // texts are returned directly, and blocks without a bounding box are skipped.
        if(LanguageRepository.getOcrSourceLanguage()==LanguageRepository.getOcrTargetLanguage()){
            ocrResult.textBlocks.forEach{
                if (it.boundingBox!=null){
                    mList.add(Pair(it.text,it.boundingBox!!))
                }
            }
            AnalyticsHelper.logEvent("ocClick2", "2")
            val firebaseAnalytics = AnalyticsHelper.firebaseAnalytics
            firebaseAnalytics.logEvent("begin", null)
            firebaseAnalytics.logEvent("trueSa", null)
            return mList
        }
        return suspendCancellableCoroutine<List<Pair<String, Rect>>?> { continuation ->
            viewModelScope.launch {
                // Blocks are translated one after another under a single 17-second budget. On
                // timeout the remaining blocks are skipped, but pairs already added stay. For
                // example, 5 blocks with a timeout during the fourth yield at most 3 pairs.
                withTimeoutOrNull(17000L){
                    ocrResult.textBlocks.forEach{
                        if (it.boundingBox!=null){
                            AnalyticsHelper.firebaseAnalytics.logEvent("begin", null)
                            translateText(it.text,startTime)?.let{s->
                                mList.add(Pair(s,it.boundingBox!!))
                            }
                        }
                    }
                }
                if (mList.isNotEmpty())AnalyticsHelper.logEvent("ocClick2", "1")
                // The list is resumed even when it is empty, so on this path trans never returns
                // null.
                continuation.resume(mList)
            }
        }
    }
}
