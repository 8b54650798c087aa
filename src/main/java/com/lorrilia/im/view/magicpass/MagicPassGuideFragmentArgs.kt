/*
 * Passes one string array, the guide's how-to entries, under the key "howToArray" through either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the array, and the two
 * companion factories read it back. Reading fails with IllegalArgumentException in two cases: when
 * the key is absent, or when the key is present but holds null.
 */
package com.lorrilia.im.view.magicpass

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MagicPassGuideFragmentArgs(val howToArray: Array<String?>) : NavArgs {
   fun toBundle(): Bundle {
      val result = Bundle()
      result.putStringArray("howToArray", howToArray)
      return result
   }

   fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("howToArray", howToArray)
      return result
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): MagicPassGuideFragmentArgs {
         // The class loader is set on the bundle before any lookup, so that unparcelling resolves
         // classes against this class's loader.
         bundle.setClassLoader(MagicPassGuideFragmentArgs::class.java.getClassLoader())
         val hasKey: Boolean
         if (!bundle.containsKey("howToArray")) {
            hasKey = false
         } else {
            hasKey = true
         }

         if (!hasKey) {
            throw IllegalArgumentException("Required argument \"howToArray\" is missing and does not have an android:defaultValue")
         } else {
            // A key that is present but mapped to null passes the containsKey check, so this
            // second null check is what rejects it.
            val howTo: Array<String?>? = bundle.getStringArray("howToArray")
            if (howTo == null) {
               throw IllegalArgumentException("Argument \"howToArray\" is marked as non-null but was passed a null value.")
            } else {
               return MagicPassGuideFragmentArgs(howTo)
            }
         }
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MagicPassGuideFragmentArgs {
         val hasKey: Boolean
         if (!savedStateHandle.contains("howToArray")) {
            hasKey = false
         } else {
            hasKey = true
         }

         if (!hasKey) {
            throw IllegalArgumentException("Required argument \"howToArray\" is missing and does not have an android:defaultValue")
         } else {
            // A handle given set("howToArray", null) still reports contains as true, so the null
            // branch below catches that case.
            val howTo: Array<String?>? = savedStateHandle.get<Array<String?>>("howToArray")
            if (howTo == null) {
               throw IllegalArgumentException("Argument \"howToArray\" is marked as non-null but was passed a null value")
            } else {
               return MagicPassGuideFragmentArgs(howTo)
            }
         }
      }
   }
}
