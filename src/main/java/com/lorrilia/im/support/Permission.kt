/*
 * Collects the permission names each feature asks for, along with request codes for callers, and
 * checks whether they are granted. Storage names are filtered by SDK level when asked for, while
 * the other getters return fixed arrays. isCheckPermission and isPushNotificationPermission then
 * test permissions against the given context.
 */
package com.lorrilia.im.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.lorrilia.im.util.LogUtil

class Permission {
    companion object {
        /**
         * These codes are not read here; callers pass them with a request to match the result, and
         * their distinct values let results be told apart.
         */
        const val REQUEST_PERMISSION_LOCATION = 1010
        const val REQUEST_PERMISSION_READ_CONTACTS = 1011
        const val REQUEST_PERMISSION_CALL_PHONE = 1012
        const val REQUEST_PERMISSION_CAMERA = 1013
        const val REQUEST_PERMISSION_STORAGE = 1014

        private val requestLocationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        private val requestStorage = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
        )

        private val requestCallPhone = arrayOf(
            Manifest.permission.CALL_PHONE
        )

        private val requestCamera = arrayOf(
            Manifest.permission.CAMERA
        )

        private val requestReadContacts = arrayOf(
            Manifest.permission.READ_CONTACTS
        )

        /**
         * Returns the same array instance on each call, as do the camera, call and contacts
         * getters, so any write to it changes what later callers get.
         */
        fun getLocationPermission(): Array<String> {
            return requestLocationPermissions
        }

        /**
         * Only names valid for the running SDK are kept: on API 33 or later the result is just
         * READ_MEDIA_IMAGES, on 30 to 32 just READ_EXTERNAL_STORAGE, and on 29 or lower
         * READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE.
         */
        fun getStoragePermission(): Array<String> {
            val requestList = mutableListOf<String>()
            for (permission in requestStorage) {
                when (permission) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU )
                            requestList.add(permission)
                    }
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q )
                            requestList.add(permission)
                    }
                    Manifest.permission.READ_MEDIA_IMAGES -> {
                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
                            requestList.add(permission)
                    }
                }
            }

            return requestList.toTypedArray()
        }
        
        fun getCallPermission(): Array<String> {
            return requestCallPhone
        }

        fun getCameraPermission(): Array<String> {
            return requestCamera
        }

        fun getReadContactsPermission(): Array<String> {
            return requestReadContacts
        }


        /**
         * Below API 23 there are no runtime grants, so true is returned without checking;
         * otherwise it stops at the first permission not granted, and an empty array yields true.
         */
        fun isCheckPermission(context: Context, permissions: Array<String> ): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (permission in permissions) {
                    LogUtil.i("permission : " + permission)
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            }

            return true
        }

        /**
         * 푸시 알림 권한 여부 확인
         */
        fun isPushNotificationPermission(context: Context): Boolean {
            // API 33 added the runtime POST_NOTIFICATIONS permission; 0 is
            // PackageManager.PERMISSION_GRANTED, and earlier versions report true with no check.
            val isPermission: Boolean = if (Build.VERSION.SDK_INT >= 33) {
                0 == ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
            } else {
                true
            }

            return isPermission
        }
    }

}
