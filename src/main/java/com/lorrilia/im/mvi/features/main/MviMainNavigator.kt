/*
 * Handles navigation for the main screen, which has a single favorite item click.
 */
package com.lorrilia.im.mvi.features.main

interface MviMainNavigator{
    fun onItemClickFavorite()
}
