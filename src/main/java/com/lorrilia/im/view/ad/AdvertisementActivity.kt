/*
 * Shows a full-screen ad image loaded from app storage with a countdown, after which the back
 * button ends the whole app. onCreate gets the view model, builds the views and registers a back
 * callback that swallows presses until the countdown sets isEnableBackButton. Tapping the image
 * passes the ad link to the app as a push-style bundle on BaseApplication plus a broadcast, then
 * closes the screen. The companion object's extras supply the image name, countdown seconds, link
 * and banner index.
 */
package com.lorrilia.im.view.ad

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.databinding.ActivityAdvertisementBinding
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.navigationHeight
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.statusBarHeight
import com.lorrilia.im.util.WebUrlUtil
import java.io.File
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdvertisementActivity : BaseActivity<ActivityAdvertisementBinding>() {
    lateinit var viewModel: AdvertisementViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Its scope is not tied to the activity lifecycle, so onDestroy must cancel it to stop updates
     * to destroyed views.
     */
    private var countdownJob: Job? = null



    override fun getViewBinding(): ActivityAdvertisementBinding =
        ActivityAdvertisementBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(AdvertisementViewModel::class.java)

        initializeViews(binding)

        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroy() {
        countdownJob?.cancel()
        super.onDestroy()
    }

    private fun initializeViews(binding: ActivityAdvertisementBinding) {
        // Pads the container by the status bar height on top and the navigation bar height at the
        // bottom, so content stays clear of the system bars.
        binding.llContainer.setPadding(0,statusBarHeight(this),0,navigationHeight(this))

        // Defaults to 3 seconds when the extra is absent.
        var time = intent.getIntExtra(ACTION_EXTRA_CLOSE_TIME, 3)

        // This is set before the coroutine starts, so the first number shows at once.
        binding.tvAdMsg.text = getString(R.string.system_msg_finish_after_time, time.toString())

        // Count down once per second, then allow leaving with the back button
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            // With time = 3 the label shows 3, 2 and 1, one per second. After the third delay time
            // is 0, so the back hint appears about 3 seconds in. A time of 0 or less skips
            // straight to the hint.
            while(time > 0){
                val msg = getString(R.string.system_msg_finish_after_time, time.toString())
                time--

                binding.tvAdMsg.text = msg

                delay(1000L)
            }

            binding.tvAdMsg.text = getText(R.string.system_msg_finish_push_backbutton)
            // The flag is stored in the view model, where the back callback reads it.
            viewModel.isEnableBackButton = true
        }

        baseContext?.let { context ->

            binding.ivAd.apply {
                val imgName = intent.getStringExtra(ACTION_EXTRA_CLOSE_IMG)

                // The image is read from the images folder under filesDir, using the name taken
                // from the extra.
                Glide.with(context)
                    .load(File("${context.filesDir}/images/$imgName"))
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A missing or unreadable image closes the ad screen instead of
                            // showing an empty one. Returning false leaves Glide's own failure
                            // handling in place.
                            finish()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the drawable into the ImageView as
                            // usual.
                            return false
                        }

                    })
                    .into(binding.ivAd)

                setOnClickListener {
                    // A null or empty link makes the tap do nothing.
                    intent.getStringExtra(ACTION_EXTRA_CLOSE_LINK)?.let {
                        if (it.isEmpty()) {
                            return@setOnClickListener
                        }

                        val bannerIdx = intent.getIntExtra(ACTION_EXTRA_CLOSE_IDX, 0)

                        // Index 0, the default when the extra is absent, means no banner click is
                        // reported.
                        if (bannerIdx != 0) {
                            viewModel.putClickBanner(bannerIdx)
                        }

                        val bundle = Bundle().apply {
                            putString(WebUrlUtil.SchemaPath.LINK, it)
                        }
                        // The link travels through the static pushBundle, and the broadcast asks a
                        // receiver to act on it as if a push had been tapped.
                        BaseApplication.pushBundle = bundle
                        sendBroadCast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"), this@AdvertisementActivity)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The callback is enabled from the start, so every back press is caught. Before the countdown
     * ends, a press does nothing.
     */
    private val callback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            if(viewModel.isEnableBackButton){
                FirebaseUtil.logTerminateAction()
                // finishAffinity closes the task's activities, and exitProcess(0) then ends the
                // process outright.
                finishAffinity()
                exitProcess(0)
            }
        }

    }

    companion object{
        const val ACTION_EXTRA_CLOSE_IMG = "extra_close_img"
        const val ACTION_EXTRA_CLOSE_TIME = "extra_close_time"
        const val ACTION_EXTRA_CLOSE_LINK = "extra_close_link"
        const val ACTION_EXTRA_CLOSE_IDX = "extra_close_idx"
    }
}
