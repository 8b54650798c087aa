/*
 * Service that, when the user removes the app's task from recents, logs this through FirebaseUtil
 * and then stops itself; binding returns null.
 */
package com.lorrilia.im.support.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.lorrilia.im.user.core.util.FirebaseUtil

class UnCatchTaskService : Service() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // 강제 종료 시 로그 전송
        FirebaseUtil.logTerminateAction()
        stopSelf() //SERVICE 종료
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
