/*
 * Creates ViewModels from an injected map of class-to-provider entries, as one shared factory.
 */
package com.lorrilia.im.user.core.ui.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Looks up the exact class first, then the first registered key that is a subtype of the
        // requested class; if neither matches, creation fails with IllegalArgumentException.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            // Any exception thrown by the provider is rewrapped as IllegalArgumentException.
            return creator.get() as T
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }
}
