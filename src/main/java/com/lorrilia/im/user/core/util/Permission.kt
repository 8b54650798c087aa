/*
 * Groups the app's runtime-permission request codes and permission arrays, and checks their grant
 * state. The getters return the permissions for one feature, with the storage set depending on SDK
 * level. isCheckPermission tests an array against the context, so callers can decide whether to
 * request it with the matching code.
 */
package com.lorrilia.im.user.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class Permission{
    companion object {
        const val REQUEST_PERMISSION_LOCATION = 1010
        const val REQUEST_PERMISSION_READ_CONTACTS = 1011
        const val REQUEST_PERMISSION_CALL_PHONE = 1012
        const val REQUEST_PERMISSION_CAMERA = 1013
        const val REQUEST_PERMISSION_STORAGE = 1014

        private val requestLocationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        private val requestStorage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private val requestCallPhone = arrayOf(Manifest.permission.CALL_PHONE)
        private val requestCamera = arrayOf(Manifest.permission.CAMERA)
        private val requestReadContacts = arrayOf(Manifest.permission.READ_CONTACTS)

        fun getLocationPermission(): Array<String>{
            return this.requestLocationPermissions
        }
        /**
         * On API 30 and above, the empty array makes isCheckPermission return true without
         * checking anything.
         */
        fun getStoragePermission(): Array<String>{
            // Android 10 이전 (29)
            if(Build.VERSION.SDK_INT <= 29)
                return requestStorage
            // Android 11 이상 (30)
            else
                return arrayOf()
        }

        // 연락처 가져오기
        fun getReadContactsPermission(): Array<String>{
            return requestReadContacts
        }
        // 전화 걸기
        fun getCallPermission(): Array<String>{
            return requestCallPhone
        }
        fun getCameraPermission(): Array<String>{
            return requestCamera
        }
        fun isPushNotificationPermission(context: Context): Boolean{
            // Below API 33 (TIRAMISU) this returns true. From 33 on, it returns false only when
            // POST_NOTIFICATIONS is denied.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU && PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(context,
                    Manifest.permission.POST_NOTIFICATIONS)){
                return false
            }else{
                return true
            }
        }

        /**
         * Returns false at the first permission not granted, so location needs both fine and
         * coarse. An empty array returns true.
         */
        fun isCheckPermission(context: Context, permissions: Array<String>): Boolean{
            permissions.forEach {
                LogUtil.i("permission : $it")
                if(context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED){
                    return false
                }
            }

            return true
        }
    }
}
