/*
 * Shows and edits the user's notification settings: marketing switches for all, push, SMS and
 * email, a push etiquette (quiet hours) switch with start and end times, and a link to the system
 * notification screen. Taps build a UserNotificationRequestModel and send it through
 * settingsViewModel.userNotifications. Emissions on alarmResult call getUser(false), and the
 * resulting userModel is written to ImPreference before updateSwitchButton re-reads that stored
 * model to set every switch and overlay. The four time fields hold 24-hour values that are shown
 * with a 오전/오후 label and sent as "H:MM".
 */
package com.lorrilia.im.view.settings

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.UserNotificationRequestModel
import com.lorrilia.im.databinding.ActivityAlarmBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import javax.inject.Inject

/**
 * 알림
 */
class AlarmActivity : BaseCallBindingActivity<ActivityAlarmBinding>(ActivityAlarmBinding::inflate) {
    /**
     * Default quiet window is 21:00 to 8:00 in 24-hour form; updateSwitchButton overwrites these
     * when the stored times split into at least two parts.
     */
    private var startHour = 21
    private var startMin = 0
    private var endHour = 8
    private var endMin = 0

    /**
     * Although marked for injection, it is reassigned in onCreate from ViewModelProvider before
     * any observer or switch update uses it.
     */
    @Inject
    lateinit var settingsViewModel: SettingsViewModel
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    /**
     * The view model is fetched before the observers are attached and before updateSwitchButton
     * calls setEtiquette. updateSwitchButton runs before setPushEtiquetteListener, so the first
     * programmatic setting of switchPushEtiquette does not trigger sendEtiquette.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("")
        FirebaseUtil.logScreen(this, "settingPush")
        settingsViewModel =
            ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]

        setActionBar()
        setOnClickListener()
        observableViewModel()
        updateSwitchButton()
        setPushEtiquetteListener()
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so an open time picker closes first
     * instead of leaving the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back closes the time picker panel when it is showing and only leaves the activity when it is
     * hidden.
     */
    override fun onBackPressed() {
        if (binding.llTimer.isVisible) {
            binding.llTimer.setVisibility(false)
        } else {
            super.onBackPressed()
        }
    }

    private fun setActionBar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.textTitle.setText(R.string.common_noti_setting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun observableViewModel() {
        settingsViewModel.alarmResult().observe(this) { uiState ->
            uiState?.let {
                LogUtil.d("alarmResult : Success")

            }
            // Runs on every emission, even a null one, so the user is reloaded after each request.
            settingsViewModel.getUser(false)
        }

        settingsViewModel.cancelAlarmResult().observe(this) { uiState ->
            uiState?.let {
                settingsViewModel.getUser(false)
            }
        }

        settingsViewModel.getLoading().observe(this) { bLoading ->
            bLoading?.let {
                if (it) LogUtil.d("getLoading() : $it")
            }
        }


        // The model is stored before updateSwitchButton because that method reads ImPreference,
        // not the emitted value. A null emission still refreshes from whatever is already stored.
        settingsViewModel.userModel().observe(this) { userModel ->
            userModel?.let {
                ImPreference.setUserModel(it, this)
            }
            updateSwitchButton()
        }

        settingsViewModel.error.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                LogUtil.d("getError() : $it")
            }
        }

        // When etiquette is off, the time rows are disabled, the picker is closed and both
        // selections are cleared, so Apply has no row to write into.
        settingsViewModel.getEtiquette().observe(this) { bOn ->
            binding.llStart.isEnabled = bOn
            binding.llEnd.isEnabled = bOn
            binding.ivArrow.isEnabled = bOn
            if (!bOn) {
                binding.llTimer.setVisibility(false)
                binding.llStart.isSelected = false
                binding.llEnd.isSelected = false
            }
        }

    }

    private fun setOnClickListener() {
        binding.layoutSystemAlarm.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener
            launchSystemAlarmActivity()
        }
    }

    private fun setPushEtiquetteListener() {
        // If the network check fails, the switch is set back to its previous state and no request
        // is sent.
        binding.switchPushEtiquette.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!checkNetworkDialog()) {
                buttonView.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            settingsViewModel.setEtiquette(buttonView.isChecked)
            sendEtiquette()
        }

        // The selection marks which time the shared picker is editing, and btnApply reads it. The
        // picker is preloaded with the current start time.
        binding.llStart.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            binding.llStart.isSelected = true
            binding.llEnd.isSelected = false
            binding.llTimer.setVisibility(true)
            setTimerPicker(startHour, startMin)
        }

        binding.llEnd.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            binding.llEnd.isSelected = true
            binding.llStart.isSelected = false
            binding.llTimer.setVisibility(true)
            setTimerPicker(endHour, endMin)
        }

        binding.btnCancel.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            binding.llTimer.setVisibility(false)
        }

        // Apply writes the picker into the selected row, redraws the labels and sends both times.
        // For example, picker 22:05 with the start row selected gives startHour 22 and startMin 5,
        // shows "오후 10 : 05" and sends "22:05".
        binding.btnApply.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            if (binding.llStart.isSelected) {
                startHour = binding.timePicker.hour
                startMin = binding.timePicker.minute
            } else if (binding.llEnd.isSelected) {
                endHour = binding.timePicker.hour
                endMin = binding.timePicker.minute
            }

            setTimerText()
            binding.llTimer.setVisibility(false)
            sendEtiquette()
        }

        binding.switchAll.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        }
        // The etiquette block is only visible while the push switch is on.
        binding.switchPush.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            binding.llEtiquette?.let {
                if (isChecked) {
                    binding.llEtiquette.visibility = View.VISIBLE
                } else {
                    binding.llEtiquette.visibility = View.GONE
                }
            }
        }
        binding.switchEmail.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        }
        binding.switchSms.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        }

        // These On overlays are visible only while their switch is off (see updateEnableSwitch). A
        // tap sends the channel code with "Y".
        binding.viewAllOn.setOnClickListener {
            if (!binding.switchAll.isChecked)
            userNotification("A", "Y")
        }
        binding.viewPushOn.setOnClickListener {
            if (!binding.switchPush.isChecked)
            userNotification("P", "Y")
        }
        binding.viewSmsOn.setOnClickListener {
            if (!binding.switchSms.isChecked)
            userNotification("S", "Y")
        }
        binding.viewEmailOn.setOnClickListener {
            if (!binding.switchEmail.isChecked)
            userNotification("E", "Y")
        }
        // Turning a channel off always asks for confirmation first; the tapped view's id later
        // selects the channel.
        binding.viewAllOff.setOnClickListener {
            showAllowNotification(it)
        }
        binding.viewPushOff.setOnClickListener{
            showAllowNotification(it)
        }
        binding.viewSmsOff.setOnClickListener {
            showAllowNotification(it)
        }
        binding.viewEmailOff.setOnClickListener {
            showAllowNotification(it)
        }

    }

   /**
    * Sends one channel toggle: type is a one-letter code ("A", "P", "S" or "E" here, "T" in
    * sendEtiquette) and bOn is "Y" or "N".
    */
   fun userNotification(type: String?, bOn: String?) {
        val model = UserNotificationRequestModel()
        model.notificationType = type
        model.isOn = bOn
        settingsViewModel.userNotifications(model,false)
    }

    /**
     * The dialog is dismissed on every button. Only the negative button sends "N" for the channel
     * that matches the tapped view's id; the positive button keeps the setting unchanged.
     */
    private fun showAllowNotification( view : View ){
        val title = getString(R.string.etc_notification_turn_off_popup_title)
        val text = getString(R.string.etc_notification_turn_off_popup_body)
        val positiveText = getString(R.string.etc_notification_keep)
        val negativeText = getString(R.string.etc_notification_turn_off)
        this@AlarmActivity.showCommDialog(title, text, positiveText, negativeText, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                if (result == DialogListener.DIALOG_BTN_NEGATIVE) {
                    when (view.id) {
                        R.id.view_all_off -> {
                            userNotification("A", "N")
                        }
                        R.id.view_email_off -> {
                            userNotification("E", "N")
                        }
                        R.id.view_push_off -> {
                            userNotification("P", "N")
                        }
                        R.id.view_sms_off -> {
                            userNotification("S", "N")
                        }
                    }
                }
            }
        })
    }
    /**
     * On Android O and later this opens the app's own notification settings page; earlier versions
     * open the app details page addressed by a package: URI.
     */
    private fun launchSystemAlarmActivity() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    /**
     * Sends the etiquette state together with both times. The hour is not padded and the minute
     * is: 8:05 is sent as "8:05" and 21:00 as "21:00".
     */
    private fun sendEtiquette() {
        val model = UserNotificationRequestModel()
        model.notificationType = "T"
        model.isOn = if (binding.switchPushEtiquette.isChecked) "Y" else "N"
        model.pushStartTime = "$startHour:${getMin(startMin)}"
        model.pushEndTime = "$endHour:${getMin(endMin)}"
        settingsViewModel.userNotifications(model,false)
    }

    /**
     * Does nothing when no user model is stored. All flags go through isYn2Bool with false as the
     * default.
     */
    private fun updateSwitchButton() {
        ImPreference.getUserModel()?.let {
            // The "all" switch is on only when push, SMS, email and etiquette are all on.
            binding.switchAll.isChecked =
                ImTools.isYn2Bool(it.isPushMarketing,false) &&
                        ImTools.isYn2Bool(it.isSmsMarketing,false) &&
                        ImTools.isYn2Bool(it.isEmailMarketing,false) &&
                        ImTools.isYn2Bool(it.isPushEtiquette,false)
            binding.switchPush.isChecked = ImTools.isYn2Bool(it.isPushMarketing,false)
            binding.switchSms.isChecked = ImTools.isYn2Bool(it.isSmsMarketing,false)
            binding.switchEmail.isChecked = ImTools.isYn2Bool(it.isEmailMarketing,false)
            binding.switchPushEtiquette.isChecked = ImTools.isYn2Bool(it.isPushEtiquette,false)
            // Keeps the etiquette LiveData in step with the switch, so the observer enables or
            // disables the time rows.
            settingsViewModel.setEtiquette(binding.switchPushEtiquette.isChecked)
            // This only hides the block; showing it again is left to the switchPush listener.
            if (!binding.switchPush.isChecked) {
                binding.llEtiquette.setVisibility(false)
            }
            // Times are split on ":" and applied only when at least two parts result. A
            // non-numeric part makes toInt throw.
            val s: List<String> = it.pushEtiquetteStartTime.length?.let { it1 ->
                it.pushEtiquetteStartTime.substring(0, it1).split(":")
            } ?: listOf()
            val e = it.pushEtiquetteEndTime.split(":")
            if (s.size > 1) {
                startHour = s.get(0).toInt()
                startMin = s.get(1).toInt()
            }
            if (e.size > 1) {
                endHour = e.get(0).toInt()
                endMin = e.get(1).toInt()
            }
            setTimerText()
            updateEnableSwitch()
        }
    }

    /**
     * Each channel has an On and an Off overlay, and exactly one of them is visible. An unchecked
     * switch shows the On overlay (tap to enable); a checked switch shows the Off overlay (tap to
     * confirm disabling).
     */
    private fun updateEnableSwitch() {
        binding.viewAllOn.visibility = if (binding.switchAll.isChecked ) View.GONE else View.VISIBLE
        binding.viewPushOn.visibility = if (binding.switchPush.isChecked ) View.GONE else View.VISIBLE
        binding.viewSmsOn.visibility = if (binding.switchSms.isChecked ) View.GONE else View.VISIBLE
        binding.viewEmailOn.visibility = if (binding.switchEmail.isChecked ) View.GONE else View.VISIBLE
        binding.viewAllOff.visibility = if (binding.switchAll.isChecked ) View.VISIBLE else View.GONE
        binding.viewPushOff.visibility = if (binding.switchPush.isChecked ) View.VISIBLE else View.GONE
        binding.viewSmsOff.visibility = if (binding.switchSms.isChecked ) View.VISIBLE else View.GONE
        binding.viewEmailOff.visibility = if (binding.switchEmail.isChecked ) View.VISIBLE else View.GONE

    }

    /**
     * Loads 24-hour values into the picker, e.g. 21 and 0 for the default start.
     */
    private fun setTimerPicker(hour: Int, min: Int) {
        binding.timePicker.hour = hour
        binding.timePicker.minute = min
    }

    /**
     * Renders 12-hour labels: startHour 21 and startMin 0 show "오후" and "9 : 00".
     */
    private fun setTimerText() {
        binding.tvStartAmPm.text = getAmPm(startHour)
        binding.tvStartTime.text = "${getHour(startHour)} : ${getMin(startMin)}"
        binding.tvEndAmPm.text = getAmPm(endHour)
        binding.tvEndTime.text = "${getHour(endHour)} : ${getMin(endMin)}"
    }

    /**
     * Hours 12 to 23 get the afternoon label and 0 to 11 the morning label.
     */
    private fun getAmPm(hour: Int): String {
        return if (hour >= 12) "오후" else "오전"
    }


    /**
     * Pads to two digits: 5 becomes "05", and 30 stays "30".
     */
    private fun getMin(min: Int): String {
        return "${if (min < 10) "0" else ""}$min"
    }

    /**
     * Only 13 to 23 are shifted, so 15 gives 3, while 12 stays 12 and 0 stays 0.
     */
    private fun getHour(hour: Int): Int {
        return if (hour > 12) hour - 12 else hour
    }


}
