/*
 * Builds the navigation action from the designated call screen to the service description dialog,
 * carrying one ApiResponseDesignatedFareItem under the key "serviceInfo". Callers use the
 * companion factory. The private data class returns the fixed action id and builds a new Bundle
 * each time arguments is read.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.feature.designated.R

import java.io.Serializable

class DesignatedCallFragmentDirections private constructor() {
  private data class ActionDesignatedCallFragmentToDesignatedServiceDescDialog(
    val serviceInfo: ApiResponseDesignatedFareItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_designatedCallFragment_to_designatedServiceDescDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first and wins if the item implements both. If it implements
        // neither, the exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java)) {
          result.putParcelable("serviceInfo", this.serviceInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java)) {
          result.putSerializable("serviceInfo", this.serviceInfo as Serializable)
        } else {
          throw UnsupportedOperationException(ApiResponseDesignatedFareItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionDesignatedCallFragmentToDesignatedServiceDescDialog(serviceInfo:
        ApiResponseDesignatedFareItem): NavDirections =
        ActionDesignatedCallFragmentToDesignatedServiceDescDialog(serviceInfo)
  }
}
