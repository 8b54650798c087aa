/*
 * Describes one titled entry of the business usage guide, the element type of
 * BusinessGuideModel.subDescription, and builds the default four-entry list from string resources.
 */
package com.lorrilia.im.data.model

import android.content.Context

import com.lorrilia.im.R

import java.util.ArrayList

/**
 * 이용 가이드 설명
 * @property title 상단 타이틀
 * @property body 설명
 */
data class BusinessGuideSubDesc(
    val title: String,
    val body: String,
    var idx: Int = 0
){
    /**
     * getDefaultDesc reads every title and body through the given Context, so it needs a Context
     * that can resolve app resources, and each call returns a new ArrayList.
     */
    companion object{
        /**
         * 비즈니스 이용 가이드 기본 리스트
         */
        fun getDefaultDesc(context: Context) = ArrayList<BusinessGuideSubDesc>().apply {
            // The idx values 0 to 3 follow insertion order, so an entry's idx equals its index in
            // the list.
            add(
                BusinessGuideSubDesc(
                    title = context.getString(R.string.business_should_choose_usage_1),
                    body = context.getString(R.string.business_should_choose_usage_1_description),
                    idx = 0
                )
            )

            add(
                BusinessGuideSubDesc(
                    title = context.getString(R.string.business_should_choose_usage_2),
                    body = context.getString(R.string.business_should_choose_usage_2_description),
                    idx = 1
                )
            )

            add(
                BusinessGuideSubDesc(
                    title = context.getString(R.string.business_should_choose_usage_3),
                    body = context.getString(R.string.business_should_choose_usage_3_description),
                    idx = 2
                )
            )

            // Adding an entry means taking the next idx, 4, so idx and list position stay equal.
            add(
                BusinessGuideSubDesc(
                    title = context.getString(R.string.business_should_choose_usage_4),
                    body = context.getString(R.string.business_should_choose_usage_4_description),
                    idx = 3
                )
            )
        }
    }
}
