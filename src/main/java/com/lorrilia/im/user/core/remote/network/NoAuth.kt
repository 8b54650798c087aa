package com.lorrilia.im.user.core.remote.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/*
* @Description : 인증이 필요 없는 api 에 지정
* */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoAuth
