/*
 * Empty marker interface that SearchActivity implements and hands to the view model through
 * setNavigator.
 */
package com.lorrilia.im.view.search

interface SearchNavigator
