/*
 * Switches the back camera's flashlight through CameraManager torch mode. The constructor gets the
 * camera service and looks up a camera id once. flashOn and flashOff repeat the lookup before each
 * call and return early when no camera qualifies.
 */
package com.lorrilia.im.util

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.annotation.RequiresApi

class Torch @Throws(CameraAccessException::class) constructor(context: Context) {
    private val cameraManager: CameraManager
    private var cameraId: String?

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(CameraAccessException::class)
    fun flashOn() {
        cameraId = getCameraId
        // The elvis return leaves the torch untouched when no camera was found. setTorchMode can
        // still throw CameraAccessException to the caller.
        cameraManager.setTorchMode(cameraId ?: return, true)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(CameraAccessException::class)
    fun flashOff() {
        cameraId = getCameraId
        cameraManager.setTorchMode(cameraId ?: return, false)
    }

    // back-facing camera that has a flash unit
    @get:RequiresApi(api = Build.VERSION_CODES.M)
    private val getCameraId: String?
        get() {
            val cameraIdList = cameraManager.cameraIdList
            for (cameraId in cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val flashAvailable =
                    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                // Both characteristics are nullable boxed values, so each is null-checked before
                // comparison; the first match in cameraIdList order wins.
                if (flashAvailable != null && flashAvailable && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    return cameraId
                }
            }
            return null
        }

    init {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // cameraManager must be assigned before this line, because the lookup reads it.
        cameraId = getCameraId
    }
}
