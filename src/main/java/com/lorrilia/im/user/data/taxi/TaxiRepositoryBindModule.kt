/*
 * Tells Dagger which class to supply for TaxiBoardingRepository and TaxiUsingRepository; each
 * @Binds names the implementation as its receiver, so both Impl classes need their @Inject
 * constructors.
 */
package com.lorrilia.im.user.data.taxi

import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl
import com.lorrilia.im.user.data.taxi.impl.TaxiUsingRepositoryImpl
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository
import com.lorrilia.im.user.data.taxi.repository.TaxiUsingRepository

import dagger.Binds
import dagger.Module

@Module
interface TaxiRepositoryBindModule {
    @Binds
    fun TaxiBoardingRepositoryImpl.bindTaxiBoardingRepository(): TaxiBoardingRepository

    @Binds
    fun TaxiUsingRepositoryImpl.bindTaxiUsingRepository(): TaxiUsingRepository
}
