/*
 * Converts the dialog's single required argument, serviceInfo, between a typed object and a Bundle
 * or SavedStateHandle entry stored under the key "serviceInfo". The writers store the item as
 * Parcelable if its class implements that interface, otherwise as Serializable, and throw if it
 * implements neither. The readers accept either form, and they throw IllegalArgumentException when
 * the key is missing or holds null. The navArgs delegate in the dialog builds this object from the
 * fragment's arguments Bundle.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import java.io.Serializable

data class DesignatedServiceDescDialogArgs(
  val serviceInfo: ApiResponseDesignatedFareItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so it gives the same result for every call. A
    // class that implements both interfaces is always written as Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java)) {
      // Uses the same Parcelable-first order as toBundle, so both containers hold the value in the
      // same form.
      result.set("serviceInfo", this.serviceInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java)) {
      result.set("serviceInfo", this.serviceInfo as Serializable)
    } else {
      throw UnsupportedOperationException(ApiResponseDesignatedFareItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DesignatedServiceDescDialogArgs {
      // Points the Bundle at this module's class loader so the stored item's class can be resolved
      // when it is read back.
      bundle.classLoader = DesignatedServiceDescDialogArgs::class.java.classLoader
      val __serviceInfo : ApiResponseDesignatedFareItem?
      if (bundle.containsKey("serviceInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java)) {
          // bundle.get returns the value in whichever form it was stored. The nullable cast lets
          // the explicit null check below report a stored null.
          __serviceInfo = bundle.get("serviceInfo") as ApiResponseDesignatedFareItem?
        } else {
          throw UnsupportedOperationException(ApiResponseDesignatedFareItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here; a key that is absent fails in the else
        // branch below with a different message.
        if (__serviceInfo == null) {
          throw IllegalArgumentException("Argument \"serviceInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceInfo\" is missing and does not have an android:defaultValue")
      }
      return DesignatedServiceDescDialogArgs(__serviceInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DesignatedServiceDescDialogArgs {
      val __serviceInfo : ApiResponseDesignatedFareItem?
      if (savedStateHandle.contains("serviceInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ApiResponseDesignatedFareItem::class.java)) {
          // Reads through SavedStateHandle's typed get, which yields null both for a stored null
          // and for a value the handle cannot provide.
          __serviceInfo = savedStateHandle.get<ApiResponseDesignatedFareItem?>("serviceInfo")
        } else {
          throw UnsupportedOperationException(ApiResponseDesignatedFareItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__serviceInfo == null) {
          throw IllegalArgumentException("Argument \"serviceInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceInfo\" is missing and does not have an android:defaultValue")
      }
      // Both null and missing cases have thrown by this point, so __serviceInfo is smart-cast to
      // non-null.
      return DesignatedServiceDescDialogArgs(__serviceInfo)
    }
  }
}
