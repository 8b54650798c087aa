/*
 * Serializable terms-agreement texts; every field defaults to empty, so an instance can be created
 * with no arguments.
 */
package com.lorrilia.im.user.core.remote.model

import java.io.Serializable

data class DesignatedAppConfigText ( //앱설정 텍스트 object

    val replacementDriverTermsAgreementDescription: String = "",
    val replacementDriverTermsAgreementSubTitle: String = "",
    val replacementDriverTermsAgreementTitle: String = ""
) : Serializable
