/*
 * Drives a CameraX preview plus either still-image or video capture behind the CameraViewImpl
 * interface. Each start call fetches the process camera provider asynchronously, rebuilds the
 * Preview, ImageCapture and VideoCapture use cases from the stored facing and flash fields,
 * unbinds everything, then binds the preview with the one capture use case chosen by the action
 * key. The preview surface callback triggers the first start, and setFacing and setFlash call
 * start again once cameraControl has been set. Capture calls use whichever use case objects the
 * latest start created, and their results arrive on the main executor.
 */
package com.example

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.welbevia.camera.base.AspectRatio
import java.io.File

class CameraXViewImpl(
    callback: CameraViewImpl.Callback?, previewImpl: PreviewImpl,
    val context: AppCompatActivity,
) : CameraViewImpl(callback, previewImpl) {

    companion object

    private val previewView: PreviewView

    private var facing = 0
    /**
     * The default of 2 means flash off with the torch on, as flashCodeOf maps it.
     */
    private var flash = 2
    private var torchEnabled = false
    private var imageCapture: ImageCapture? = null
    private var cameraControl: CameraControl? = null
    private var videoCapture: VideoCapture? = null
    /**
     * Kept so that restarts from setFacing, setFlash or the surface callback rebind the same mode;
     * it is compared case-insensitively with "image_capture", and any other value binds video.
     */
    private var actionKey = "image_capture"

    init {
        previewImpl.addCallback(object : PreviewImpl.Callback {
            override fun onSurfaceReady() {
                start(actionKey)
            }
        })
        // The cast throws ClassCastException unless the preview implementation's view is a
        // PreviewView.
        previewView = previewImpl.view as PreviewView
    }

    override fun start(action: String): Boolean {
        actionKey=action
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread only after the provider future completes, so start
        // returns true before any binding happens, and the fields set here change later.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
            // The flash mode is read when the use case is built, so setFlash restarts an open
            // camera to apply it.
            imageCapture = ImageCapture.Builder()
                .setFlashMode(flashCodeOf(flash))
                .build()
            videoCapture = VideoCapture.Builder().build()

            // facing 1 selects the front camera, anything else the back camera
            val cameraSelector = when (facing) {
                1 -> CameraSelector.DEFAULT_FRONT_CAMERA
                else -> CameraSelector.DEFAULT_BACK_CAMERA
            }
            try {
                // Clearing earlier bindings first lets repeated start calls switch camera or
                // capture mode without stacking use cases on the lifecycle.
                cameraProvider.unbindAll()
                val camera = if (actionKey.equals("image_capture",true))
                    cameraProvider.bindToLifecycle(
                        context as LifecycleOwner, cameraSelector, preview, imageCapture
                    )
                else
                    cameraProvider.bindToLifecycle(
                        context as LifecycleOwner, cameraSelector, preview, videoCapture
                    )
                // Setting cameraControl makes isCameraOpened report true, so later setFacing and
                // setFlash calls restart the camera; torchEnabled was refreshed by the flashCodeOf
                // call above.
                cameraControl = camera.cameraControl
                if (torchEnabled) {
                    cameraControl?.enableTorch(true)
                } else {
                    cameraControl?.enableTorch(false)
                }

            } catch (e: Exception) {
                // A failed bind is only logged, and cameraControl keeps its previous value.
                Log.e("CAMERA_X_TAG", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(context))
        return true
    }

    override fun stop() {

    }

    override fun isCameraOpened(): Boolean {
        return cameraControl != null
    }

    override fun setFacing(facing: Int) {
        // An unchanged facing returns early, which skips a needless rebind.
        if (this.facing == facing) {
            return
        }
        this.facing = facing
        if (isCameraOpened) {
            start(actionKey)
        }
    }

    override fun getFacing(): Int {
        return facing
    }

    override fun setAspectRatio(ratio: AspectRatio?): Boolean {
        return true
    }

    override fun getAspectRatio(): AspectRatio {
        return CameraDefaults.DEFAULT_ASPECT_RATIO
    }

    override fun setAutoFocus(autoFocus: Boolean) {
    }

    override fun getAutoFocus(): Boolean {
        return true
    }

    override fun setFlash(flash: Int) {
        this.flash = flash
        if (isCameraOpened) {
            start(actionKey)
        }
    }

    override fun getFlash(): Int {
        return this.flash
    }

    override fun takePicture(photoFile: File) {
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Nothing happens while imageCapture is still null before the first start completes; on
        // success the callback gets null, because the picture is already written to photoFile.
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {

                override fun onError(exc: ImageCaptureException) {
                    Log.e("CAMERA_X_TAG", "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    callback.onPictureTaken(null)
                }
            })
    }

    override fun startRecording(file: File) {
        val outputOptions = VideoCapture.OutputFileOptions.Builder(file).build()
        // As with takePicture, this is skipped while videoCapture is null, and the outcome of the
        // recording is only logged.
        videoCapture?.startRecording(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    Log.d("az", outputFileResults.toString())
                }

                override fun onError(
                    videoCaptureError: Int,
                    message: String,
                    cause: Throwable?
                ) {
                    Log.d("az", "$videoCaptureError : $message : ${cause?.printStackTrace()}")
                }
            }
        )
    }

    override fun stopRecording() {
        videoCapture?.stopRecording()
    }

    // Maps the view's flash setting to an ImageCapture flash mode; setting 2 keeps the flash off and turns the torch on instead
    private fun flashCodeOf(flash: Int):Int{
        // For example, flash 3 gives FLASH_MODE_AUTO with no torch, and an unknown value such as 7
        // falls to else, giving FLASH_MODE_OFF and no torch.
        torchEnabled=false
        return when(flash){
            0->ImageCapture.FLASH_MODE_OFF
            1->ImageCapture.FLASH_MODE_ON
            2->{
                // Setting 2 turns the torch flag on; any other setting leaves it cleared, so
                // the torch follows the flash setting on each start.
                torchEnabled=true
                ImageCapture.FLASH_MODE_OFF
            }
            3->ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }
    }

    override fun setDisplayOrientation(displayOrientation: Int) {

    }

    override fun enableTorch(enable: Boolean?) {
        // A null argument leaves the torch unchanged; flash and torchEnabled are not touched, so
        // the next start sets the torch again from the flash setting.
        enable?.let { cameraControl?.enableTorch(it) }
    }

}
