package com.lorrilia.im.view.user

import androidx.lifecycle.LiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.AccessModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.support.ad.GoogleUtils
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

/**
 * What the sign-in and sign-up screens (NewSignInPwActivity, NewSignInEmailActivity, AgreeTermsActivity,
 * AgeConfirmActivity) do once the server answers,
 * as PhoneConfirmActivity does it: the token is stored, a dormant account goes to the dormant
 * screen, a temporary password to its change screen, otherwise the user is loaded and the app
 * starts again from the splash (a sign-up goes on to its card step instead).
 */
internal class SignInObserver(
    private val activity: BaseActivity<*>,
    private val signUpViewModel: SignUpViewModel,
    private val userRequestModel: UserRequestModel,
    private val showAlert: (String) -> Unit,
    /** Runs once the user is stored, in place of the splash; sign-up marks itself complete and opens its card step. */
    private val onSignedIn: () -> Unit = { IntentHandler.launchSplashActivity(activity, true) }
) {
    fun observe() {
        signUpViewModel.accessToken().observe(activity) { accessTokenModel ->
            if (accessTokenModel == null) {
                activity.showCommDialog(activity.getString(R.string.error_msg_common))
                return@observe
            }
            ImPreference.setAccessTokenModel(accessTokenModel)
            when {
                "Y" == accessTokenModel.isDormant -> IntentHandler.launchDormantResultActivity(activity, 201, "DormantFragment")
                "Y" == accessTokenModel.isTempPassword -> IntentHandler.launchChangeTempPasswordActivity(activity, userRequestModel)
                else -> signUpViewModel.getUser(false)
            }
        }
        signUpViewModel.userModel().observe(activity) { userModel ->
            if (userModel == null) {
                activity.showCommDialog(activity.getString(R.string.error_msg_common))
                return@observe
            }
            ImPreference.setUserModel(userModel, activity)
            signUpViewModel.postCommAccess(AccessModel(ImPreference.getFcmToken() ?: "", ImPreference.getGoogleAdID()))
            onSignedIn()
            activity.finishAffinity()
        }
        signUpViewModel.getLoading().observe(activity) { isLoading ->
            if (isLoading == true) activity.showProgress("") else activity.closeProgress()
        }
        // the sign-up's own errors and the answers' errors (BaseViewModel), which the view model keeps apart
        listOf<LiveData<out String?>>(signUpViewModel.error, (signUpViewModel as BaseViewModel<*>).error).forEach { it.observe(activity) { error ->
            if (!error.isNullOrEmpty()) {
                activity.closeProgress()
                showAlert(error)
            }
        } }
    }

    companion object {
        /** Puts this device's push token and advertising id into [model], then runs [signIn]. */
        fun withDeviceToken(activity: BaseActivity<*>, model: UserRequestModel, signIn: (UserRequestModel) -> Unit) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) ImPreference.setFcmToken(task.result)
                else LogUtil.w("FirebaseInstanceIDService failed : %s", task.exception?.message)
                model.deviceToken = ImPreference.getFcmToken() ?: ""
                if (ImPreference.isNullGoogleAdID()) {
                    GoogleUtils().determineAdvertisingInfo(activity, object : GoogleUtils.GAIDCallback {
                        override fun onSuccess(result: String) {
                            ImPreference.setGoogleAdID(result)
                            model.adId = result
                            signIn(model)
                        }

                        override fun onFail(e: String?) {
                            LogUtil.e(e)
                            model.adId = ImPreference.getGoogleAdID()
                            signIn(model)
                        }
                    })
                } else {
                    model.adId = ImPreference.getGoogleAdID()
                    signIn(model)
                }
            }
        }
    }
}
