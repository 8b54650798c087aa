/*
 * Stores a non-null location in the view model's location state on its scope. A null location is
 * ignored and the previous value stays.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import android.location.Location

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun NewFavoriteViewModel.setCurrentLocation(location: Location?){
    viewModelScope.launch {
        if (location != null) {
            _currentLocation.value = location
        }
    }
}
