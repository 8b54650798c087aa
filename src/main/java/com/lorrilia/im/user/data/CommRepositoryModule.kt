/*
 * Tells Hilt which concrete class to hand out for four shared repository interfaces, so code that
 * injects an interface gets the matching Impl class without naming it.
 */
package com.lorrilia.im.user.data

import com.lorrilia.im.user.data.repository.BannerRepository
import com.lorrilia.im.user.data.repository.InaviMapRepository
import com.lorrilia.im.user.data.repository.PaymentRepository
import com.lorrilia.im.user.data.repository.RouteRepository
import com.lorrilia.im.user.data.repositoryImpl.BannerRepositoryImpl
import com.lorrilia.im.user.data.repositoryImpl.InaviMapRepositoryImpl
import com.lorrilia.im.user.data.repositoryImpl.PaymentRepositoryImpl
import com.lorrilia.im.user.data.repositoryImpl.RouteRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings sit in SingletonComponent but carry no scope here, so each injection gets a new
 * instance unless the Impl class declares its own scope. Each Impl must itself be obtainable from
 * the graph, and Dagger rejects the build if another module binds one of these interfaces too.
 */
@Module
@InstallIn(SingletonComponent::class)
interface CommRepositoryModule {

	// InaviMap
	@Binds
	fun bindInaviMapRepository(
		inaviMapRepository: InaviMapRepositoryImpl
	): InaviMapRepository

	// Route
	@Binds
	fun bindRouteRepository(
		routeRepository: RouteRepositoryImpl
	): RouteRepository

	// Banner
	@Binds
	fun bindBannerRepository(
		bannerRepositoryImpl: BannerRepositoryImpl
	): BannerRepository

	// Payment
	@Binds
	fun bindPaymentRepository(
		paymentRepositoryImpl: PaymentRepositoryImpl
	): PaymentRepository
}
