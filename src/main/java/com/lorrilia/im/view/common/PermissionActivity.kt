/*
 * Keeps the user on this screen until location permission is held, then moves on to the login
 * check. On create, if the permission is already held it goes straight to checkLogin; otherwise it
 * shows the explanation texts and waits for the Next button. Next checks the network, then either
 * starts location updates behind a loading indicator or requests the permissions with
 * RC_ALL_PERMISSIONS. A denial offers the app's system settings page under request code 0x3EBD.
 * Returning from there, or from the GPS dialog, re-checks and restarts location updates, and
 * checkedLocation finishes with checkLogin.
 */
package com.lorrilia.im.view.common

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import androidx.core.app.ActivityCompat
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityPermissionBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.setEdgeToEdge
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.SplashPermissionBaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PermissionActivity : SplashPermissionBaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate), EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
	companion object {
		private const val RC_ALL_PERMISSIONS = 0x63
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

        setEdgeToEdge(binding.root)
		FirebaseUtil.logScreen(this@PermissionActivity, "accessRights")
		// Set before the permission branch, so it is already true when checkLogin runs on the
		// already-granted path.
		isTimeOut = true
		if (hasAllPermission()) {
			checkLogin()
		} else {
			binding.textPermissionNoti.text = Html.fromHtml(getString(R.string.permission_msg_optional_description))
			binding.textPermissionHelp.text = Html.fromHtml(getString(R.string.permission_change_setting_im))
		}

		binding.btnNext.setOnClickListener {
			// When checkNetworkDialog returns false, the click does nothing, so no permission
			// request or location update starts without the network check passing.
			if(!checkNetworkDialog()) return@setOnClickListener
			checkPermissions()
		}

	}
	@Suppress("DEPRECATION")
	override fun onBackPressed() {
		// Back asks for confirmation; only the positive button calls onTerminated, and the dialog
		// is dismissed on either button.
		showCommDialog("", getString(R.string.etc_msg_question_app_terminate), getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener {
			override fun onClick(dialog: Dialog, result: Int) {
				if (result == DialogListener.DIALOG_BTN_POSITIVE) onTerminated()
				dialog.dismiss()
			}
		})
	}


	override fun isTranslucentStatusBar(): Boolean {
		return true
	}

	override fun onNetworkStatusChanged(isEnable: Boolean) {}

	@AfterPermissionGranted(RC_ALL_PERMISSIONS)
	fun checkPermissions() {
		// Skips all work once the activity is finishing, since this can be reached from the denial
		// callback.
		if (isFinishing) return
		if (hasAllPermission()) {
			viewModel.setLoading(true)
			startLocationUpdates()
		} else {
			gotoLocationPermission()
		}
	}

	private fun gotoLocationPermission() {
		// The answer comes back through onRequestPermissionsResult, tagged with the same request
		// code.
		ActivityCompat.requestPermissions(this, Permission.getLocationPermission(), RC_ALL_PERMISSIONS)
	}

	private fun hasAllPermission(): Boolean {
		return Permission.isCheckPermission(context, Permission.getLocationPermission())
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)

		// The first denied entry under RC_ALL_PERMISSIONS shows the settings prompt and returns.
		// For example, results of [GRANTED, DENIED] stop at the second entry. Location updates
		// start only when every entry is granted, when the code differs, or when grantResults is
		// empty.
		for (result in grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED && requestCode == RC_ALL_PERMISSIONS) {
				showCommDialog("", getString(R.string.permission_msg_notice_need_some_permission), getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener {
					override fun onClick(dialog: Dialog, result: Int) {
						if (result == DialogListener.DIALOG_BTN_POSITIVE) {
							val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
							// 0x3EBD is the code onActivityResult matches to re-check permission
							// after the settings page closes.
							startActivityForResult(intent, 0x3EBD)
						}
						dialog.dismiss()
					}
				})
				return
			}
		}
		viewModel.setLoading(true)
		startLocationUpdates()
	}

	override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
		LogUtil.i("")
	}

	override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
		if (isFinishing) return
		LogUtil.i("onPermissionsDenied:$perms")

		// For RC_ALL_PERMISSIONS only a notice is shown. For other codes, a permanent denial
		// offers the settings page, and anything else asks again through checkPermissions.
		if (RC_ALL_PERMISSIONS == requestCode) {
			showCommDialog(getString(R.string.permission_msg_notice_need_some_permission))
		} else {
			if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
				showCommDialog("", getString(R.string.permission_msg_notice_need_some_permission), getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener {
					override fun onClick(dialog: Dialog, result: Int) {
						if (result == DialogListener.DIALOG_BTN_POSITIVE) {
							val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
							startActivityForResult(intent, 0x3EBD)
						}
						dialog.dismiss()
					}
				})
			} else {
				checkPermissions()
			}
		}
	}

	override fun onRationaleAccepted(requestCode: Int) {
		LogUtil.i("")
	}

	override fun onRationaleDenied(requestCode: Int) {
		LogUtil.i("")
	}

	/**
	 * Reached once location handling completes, and leads into the same login check used when
	 * permission was already held.
	 */
	override fun checkedLocation() {
		LogUtil.i("splash")
		checkLogin()

	}
	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		LogUtil.i("onActivityResult:$requestCode")
		if (requestCode == 0x3EBD) {
			// Permission is checked again because the user may have left settings without granting
			// anything.
			if (hasAllPermission()) {
				startLocationUpdates()
			} else {
				showCommDialog(getString(R.string.permission_msg_notice_need_some_permission))
			}
		} else if(requestCode == REQUEST_GPS_DAILOG) {
			startLocationUpdates()
		}
	}
}
