/*
 * Takes push-notification taps and deep links, passes their data to the rest of the app through
 * BaseApplication.pushBundle and two broadcasts, then closes itself. onCreate stores any intent
 * extras as the push bundle. onStart starts a Branch session, and its listener may replace that
 * bundle with a link built from the $deeplink_path control parameter. onNewIntent either
 * re-initialises Branch when forced or re-reads the intent. The Branch listener ends by calling
 * startSplash, which finishes this activity.
 */
package com.lorrilia.im.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.setStatusBarNaviTransparent

import io.branch.referral.Branch

class PushLinkActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarNaviTransparent(); // 상태바 바탕화면과 맞춤 (투명)

        val bundle = intent.extras
        if (bundle != null) {
            LogUtil.i("key")
            for (key in bundle.keySet()) {
                try {
                    LogUtil.i("key : " + key + " data : " + bundle.getString(key))
                } catch (ex: Exception) {
                }
            }

            var cIntent = Intent("ACTION_ACTIVITY_FINISH_FOR_PUSH")
            sendBroadCast(cIntent, this)


            // The bundle is stored before the click broadcast is sent, so receivers of that
            // broadcast can already read it from BaseApplication.pushBundle.
            BaseApplication.pushBundle = bundle
            cIntent = Intent("ACTION_FROM_PUSH_CLICK_PUSH")
            sendBroadCast(cIntent, this)
            Common.getGlobalApplication(
                applicationContext
            ).setPushNotificationClicked(true)
        }

        // Saved state is only logged and never restored.
        if (savedInstanceState != null) {
            for (key in savedInstanceState.keySet()) {
                LogUtil.i("key : " + key + " data : " + savedInstanceState.getString(key))
            }
        }
        // Runs after the extras are handled, so an im-rider VIEW intent overwrites the bundle that
        // was just stored.
        initializeAdjust(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.i("")
        LogUtil.i(intent?.data.toString())

        // Later reads of intent, such as the data that onStart hands to Branch, see this intent
        // instead of the launching one.
        setIntent(intent)
        if (null != intent && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra(
                "branch_force_new_session",
                false
            )
        ) {
            // The callback of this forced session only logs; it neither stores a link nor calls
            // startSplash.
            Branch.sessionBuilder(this).withCallback(Branch.BranchReferralInitListener { referringParams, error ->
                if (error != null) {
                    LogUtil.e(error.message)
                } else if (referringParams != null) {
                    LogUtil.i(referringParams.toString())
                }
            })
                .reInit()
        } else {
            initializeAdjust(intent)
        }
    }

    private fun initialize(link: String) {
        var mLink = link
        if (!mLink.contains("im-rider")) {
            mLink = "im-rider://" + link
        }
        val bundle = Bundle()
        bundle.putString(WebUrlUtil.SchemaPath.LINK, mLink)
        BaseApplication.pushBundle = bundle

        // Same order as in onCreate: the finish broadcast, then the stored bundle, then the click
        // broadcast and the clicked flag.
        var cIntent = Intent("ACTION_ACTIVITY_FINISH_FOR_PUSH")
        sendBroadCast(cIntent, this)

        cIntent = Intent("ACTION_FROM_PUSH_CLICK_PUSH")
        sendBroadCast(cIntent, this)
        Common.getGlobalApplication(applicationContext).setPushNotificationClicked(true)
    }


    override fun onStart() {
        super.onStart()
        // The listener receives the link data resolved from this intent's URI.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent.data)
            .init()
    }

    private val branchReferralInitListener =
        Branch.BranchUniversalReferralInitListener { branchUniversalObject, linkProperties, error ->
            if (error != null) {
                LogUtil.e("branch init failed. Caused by -" + error.message)
            } else {
                LogUtil.i("branch init complete!")
                if (branchUniversalObject != null) {
                    LogUtil.i("title " + branchUniversalObject.title)
                    LogUtil.i("CanonicalIdentifier " + branchUniversalObject.canonicalIdentifier)
                    LogUtil.i("metadata " + branchUniversalObject.contentMetadata.convertToJson())
                }

                if (linkProperties != null) {
                    LogUtil.i("Channel " + linkProperties.channel)
                    LogUtil.i("control params " + linkProperties.controlParams)
                    // When the key is absent, the lookup gives null and no bundle is stored.
                    val deepLinkPath = linkProperties.controlParams["\$deeplink_path"] as String?
                    if (deepLinkPath != null) {
                        initialize(deepLinkPath)
                    }

                }
            }

            // Reached on both error and success, so every Branch init result leads to finish().
            startSplash()
        }

    private fun startSplash() {
        val activityCount = Common.getGlobalApplication(applicationContext).getActivityCount()
        LogUtil.d("activityCount : " + activityCount)
        // The splash is launched only when getActivityCount returns exactly 1; for any other count
        // this activity just finishes.
        if (activityCount == 1) {
            IntentHandler.launchSplashActivity(this)
        }
        finish()
    }


    /**
     * Stores an im-rider deep link from a VIEW intent as the push bundle.
     * @param intent
     */
    private fun initializeAdjust(intent: Intent?) {
        if (intent != null) {
            LogUtil.d("Intent Action : " + intent.action)
            // Intents with the push actions store nothing here.
            if (("ACTION_FROM_PUSH" == intent.action)
                || ("ACTION_FROM_PUSH" == intent.action)
            ) { // 오지마라 원래....
            } else if ("ACTION_BROADCAST_FOR_PUSH" == intent.action) {
                LogUtil.d("ACTION_FROM_PUSH_TEST : " + intent.action)
            } else if (Intent.ACTION_VIEW == intent.action) {
                val udri = intent.data
                LogUtil.d("")
                // Only im-rider URIs are kept, and they are stored whole as strings, with no
                // prefix added as initialize does.
                if (("im-rider" == udri!!.scheme)) {
                    val bundle = Bundle()
                    bundle.putString(WebUrlUtil.SchemaPath.LINK, udri.toString())
                    BaseApplication.pushBundle = bundle
                }
            }
        }
    }
}
