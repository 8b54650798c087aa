/*
 * Lists the six fragment types the favorites screen works with, one abstract method per type. Each
 * sibling module, named FavoriteActivityBindingModule_ with the method's name capitalised and
 * appended, binds an injector factory for that same type.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.favorite.fragment.FavoriteManageFragment;
import com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment;
import com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment;
import com.lorrilia.im.view.favorite.fragment.WayPointManageFragment;
import com.lorrilia.im.view.favorite.fragment.WayPointMapFragment;

/**
 * Dagger2 对象注入资源管理
 */
@dagger.Module
public abstract class FavoriteActivityBindingModule {
    /**
     * 地图
     */
    abstract MainInvMapFragment providerMainInvMapFragment();

    /**
     * 地图
     */
    abstract FavoriteMapFragment newFavoriteMapFragment();

    /**
     * Paired with FavoriteActivityBindingModule_NewWayPointMapFragment, which keys
     * WayPointMapFragment's injector.
     */
    abstract WayPointMapFragment newWayPointMapFragment();

    abstract WayPointManageFragment newWayPointManageFragment();

    /**
     * Fragment classes.
     */
    abstract FavoriteManageFragment favoriteManageFragment();

    abstract FavoriteSearchFragment favoriteSearchFragment();

}
