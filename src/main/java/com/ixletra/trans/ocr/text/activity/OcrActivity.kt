/*
 * Shows a live back-camera preview and, when the camera button is pressed, captures a frame and
 * runs text recognition on it through the view model while a progress dialog is shown.
 * clickCameraButton checks camera permission and network, switches the layout from the default
 * group to the result group, then waits for both the recognition and a two-second delay before
 * choosing the result or failure path. Recognition output is stored in the shared
 * AdHolder.ocrResults. resetToDefaultView returns to the preview layout, and onStop cancels any
 * scan still running.
 */
package com.ixletra.trans.ocr.text.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ixletra.trans.ocr.text.R
import androidx.activity.result.contract.ActivityResultContracts
import app.ocr.ui.CopyTextClickListener
import app.ocr.ui.OcrBackClickListener
import app.ocr.ui.OcrFailedLaunchAction
import app.ocr.ui.OcrGuideDismissClickListener
import app.ocr.ui.OcrSourceLanguageClickListener
import app.ocr.ui.OcrTargetLanguageClickListener
import app.ocr.ui.OcrResetClickListener
import app.ocr.ui.OcrTouchListener
import app.ocr.ui.OcrUseClickListener
import ads.AdManager
import ads.showInterstitial
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseActivity
import databinding.OcrBinding
import dialog.SettingsFragment
import dialog.TransDialog
import app.translate.LanguageRepository
import util.AnalyticsHelper
import utils.PreferenceStore
import util.ViewHelper
import session.AdHolder
import util.AppUtils
import app.ocr.text.OcrViewModel

class OcrActivity : BaseActivity<OcrBinding>() {

    // Holds onto ViewModel to ensure the OCR TextRecognizer is released correctly
    private val viewModel: OcrViewModel by viewModels()
    /**
     * Last captured frame, kept so a call with invalidate set to true can run recognition again on
     * the same image; while it is null, clickCameraButton returns before doing anything visible.
     */
    private var capturedBitmap: Bitmap? = null
    /**
     * Lazy so one dialog instance is reused, which lets resetToDefaultView check isVisible on the
     * same dialog that clickCameraButton showed.
     */
    private val transDialogHolder by lazy { TransDialog() }
    val transDialog: TransDialog get() = transDialogHolder

    /**
     * The permission is checked again on return instead of reading the result code; if it is
     * granted the preview starts, otherwise the settings dialog is offered again.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasCameraPermission) {
            AnalyticsHelper.logEvent("cammerTrue")
            startCamera()
        } else {
            SettingsFragment().show(supportFragmentManager, "permission_dialog")
        }
    }

    private var recognizeJob: Job? = null

    override fun inflateBinding() = OcrBinding.inflate(layoutInflater)

    val hasCameraPermission: Boolean
        get() = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun clickCameraButton(invalidate: Boolean) {
        if (!hasCameraPermission) {
            SettingsFragment().show(supportFragmentManager, "permission_dialog")
            return
        }

        if (!AppUtils.isNetworkUsable()) {
            ViewHelper.showToast(resources.getString(R.string.no_net))
            return
        }

        AnalyticsHelper.analytics.logEvent("ocClick", null)

        if (!invalidate) {
            // The preview can return a null bitmap if no frame is ready yet, and the next line
            // then exits without changing the layout.
            capturedBitmap = binding.cameraView.bitmap
        }

        val bitmap = capturedBitmap ?: return
        // Cleared before each scan so results from an earlier frame cannot survive a failed or
        // cancelled one.
        AdHolder.ocrResults = null
        transDialog.show(supportFragmentManager, "trans_dialog")
        binding.groupDefault.visibility = View.GONE
        binding.groupResult.visibility = View.VISIBLE
        binding.resultView.setImageBitmap(bitmap)

        recognizeJob = lifecycleScope.launch {
            try {
                // Recognition runs alongside a minimum display time for the dialog
                coroutineScope {
                    launch {
                        delay(2000L)
                    }
                    launch {
                        AdHolder.ocrResults = viewModel.trans(bitmap)
                    }
                }

                // A null or empty result counts as a failure: the layout goes back to the preview
                // and the failure action runs after the interstitial.
                if (AdHolder.ocrResults.isNullOrEmpty()) {
                    resetToDefaultView()
                    showInterstitial(this@OcrActivity) { OcrFailedLaunchAction(this@OcrActivity).invoke() }
                } else {
                    showInterstitial(this@OcrActivity, null)
                    binding.resultView.invalidate()
                }
                // Plain dismiss is used here because the coroutine reaches this point only while
                // the lifecycle scope is still active.
                transDialog.dismiss()
            } catch (_: Throwable) {
                // Also reached when onStop cancels the scan, after the state is saved.
                transDialog.dismissAllowingStateLoss()
                resetToDefaultView()
            }
        }
    }


    fun resetToDefaultView() {
        if (transDialog.isVisible) {
            transDialog.dismiss()
        }
        binding.groupDefault.visibility = View.VISIBLE
        binding.groupResult.visibility = View.GONE
    }

    /** Initializes CameraX and binds a camera preview into previewView */
    private fun startCamera() {
        // The provider is obtained asynchronously, and the listener runs on the main executor so
        // the preview can be bound to cameraView on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.cameraView.surfaceProvider)
            }
            // Unbind any previously bound use cases
            cameraProvider.unbindAll()
            // Bind use cases to lifecycle
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun setupViews() {
        if (!hasCameraPermission) {
            AnalyticsHelper.logEvent("cammer")
            // Request code 999 is the value onRequestPermissionsResult checks before starting the
            // camera.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 999)
        }

        // The tips group appears while the "guide_ocr_trans" preference is false or unset.
        if (!PreferenceStore.getBoolean("guide_ocr_trans", false)) binding.groupTips.visibility = View.VISIBLE
        binding.vTips.setOnTouchListener(OcrTouchListener.INSTANCE)

        ViewHelper.setCornerRadius(binding.btnCopy, 16)
        ViewHelper.setCornerRadius(binding.btnRemake, 16)

        // onClicks
        binding.tvFrom.setOnClickListener(OcrSourceLanguageClickListener(this))
        binding.tvTo.setOnClickListener(OcrTargetLanguageClickListener(this))
        binding.btnCamera.setOnClickListener(OcrUseClickListener(this))
        binding.btnRemake.setOnClickListener(OcrResetClickListener(this))

        binding.cameraTips.setOnClickListener(OcrGuideDismissClickListener(this))
        binding.btnCopy.setOnClickListener(CopyTextClickListener(this))
        binding.back.setOnClickListener(OcrBackClickListener(this))
    }

    override fun onBackPressed() {
        // While a result is on screen, back returns to the preview instead of leaving the screen.
        if (binding.groupResult.visibility == View.VISIBLE) {
            resetToDefaultView()
        } else {
            AnalyticsHelper.logEvent("trRetu", "3")
            showInterstitial(this) { startActivity(Intent(this, MainActivity::class.java)) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both conditions are needed, so a result for another request code, or a denial, leaves
        // the camera stopped.
        if (hasCameraPermission && requestCode == 999) {
            AnalyticsHelper.logEvent("cammerTrue")
            startCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        AdManager.preloadAds()
        binding.tvFrom.text = LanguageRepository.getOcrSourceLanguage()
        binding.tvTo.text = LanguageRepository.getOcrTargetLanguage()
        // This runs on every resume, and startCamera unbinds all use cases first, so repeated
        // calls do not stack preview bindings.
        if (hasCameraPermission) startCamera()
    }

    override fun onStop() {
        super.onStop()
        // Cancel any running recognition when the activity stops
        recognizeJob?.cancel()
    }
}
