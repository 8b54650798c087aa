/*
 * Turns JSON text into typed objects. A single object goes straight through Gson. A list is split
 * into elements with org.json, and each element is re-serialized and parsed on its own.
 */
package com.lorrilia.im.user.core.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrilia.im.support.gson.JsonDateDeserializer
import java.sql.Timestamp
import org.json.JSONArray

object GsonConvert {
    /**
     * This is a getter, so every access builds a fresh Gson; Timestamp fields go through
     * JsonDateDeserializer.
     */
    private val instantGson: Gson
        get() = GsonBuilder().enableComplexMapKeySerialization().serializeNulls().registerTypeAdapter(
            Timestamp::class.java, JsonDateDeserializer()
        ).setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setPrettyPrinting().create()

    fun <T> convertInstanceOfObject(o: String, clazz: Class<T>): T? {
        return try {
            instantGson.fromJson(o, clazz)
        } catch (e: ClassCastException) {
            null
        }
    }

    fun <T> convertInstanceOfList(response: String, cls: Class<T>): ArrayList<T> {
        val list = ArrayList<T>()
        try {
            val array = JSONArray(response)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val arrayObjectString = obj.toString()
                val genericObject = convertInstanceOfObject(arrayObjectString, cls)
                if (genericObject != null) {
                    list.add(genericObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }
}
