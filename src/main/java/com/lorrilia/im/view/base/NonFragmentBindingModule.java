/*
 * An empty Dagger module; any component that includes it gains no bindings.
 */
package com.lorrilia.im.view.base;

import dagger.Module;

@Module
public abstract class NonFragmentBindingModule {

}
