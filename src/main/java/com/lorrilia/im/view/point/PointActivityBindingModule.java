/*
 * Lists the six point-screen fragment types as abstract methods, each returning one fragment type;
 * each type has a matching module that registers its injector.
 */
package com.lorrilia.im.view.point;

@dagger.Module
public abstract class PointActivityBindingModule {
    abstract PointListPrivateFragment providerPointListPrivateFragment();

    abstract PointListBusinessFragment providerPointListBusinessFragment();

    abstract PointViewPagerFragment providerPointViewPagerFragment();

    abstract PointDetailDialogFragment providerPointDetailDialogFragment();

    /**
     * The method name differs from the ExpirePointFragment type it returns; the matching module is
     * named after the method.
     */
    abstract ExpirePointFragment providerExpirePointTestFragment();

    abstract PointGuideFragment providerPointGuidFragment();
}
