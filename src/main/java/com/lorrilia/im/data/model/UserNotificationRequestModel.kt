/*
 * Mutable request body whose fields all start null and are set after construction; isOn is a
 * String, not a Boolean.
 */
package com.lorrilia.im.data.model

class UserNotificationRequestModel {
    /** 알림종류 */
    var notificationType: String? = null
    /** 알림 여부 */
    var isOn: String? = null
    /** 시작알림일시 */
    var pushStartTime: String? = null
    /** 종료알림일시 */
    var pushEndTime: String? = null
}
