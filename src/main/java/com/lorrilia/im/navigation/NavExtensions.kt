/*
 * Navigates by deep link where the destination is a string resource id whose text is the link URI.
 * getDeepLinkToUri reads and parses that string, buildDeppLink wraps it in a request, and
 * deepLinkNavigateTo can clear the back stack first.
 */
package com.lorrilia.im.navigation

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions

fun NavController.deepLinkNavigateTo(
    context: Context,
    deepLinkDestination: Int,
    popUpTo: Boolean = false,
) {
    val navOptions = NavOptions.Builder()

    // Pops everything up to and including the graph's start destination, so the target becomes the
    // only entry.
    if (popUpTo) {
        navOptions.setPopUpTo(graph.startDestinationId, true)
    }

    navigate(
        request = context.buildDeppLink(deepLinkDestination),
        navOptions = navOptions.build(),
    )
}

private fun Context.buildDeppLink(deepLinkDestination: Int): NavDeepLinkRequest {
    return NavDeepLinkRequest.Builder
        .fromUri(getDeepLinkToUri(this, deepLinkDestination)).build()
}

fun getDeepLinkToUri(context: Context, deepLinkDestination: Int): Uri {
    return context.getString(deepLinkDestination).toUri()
}
