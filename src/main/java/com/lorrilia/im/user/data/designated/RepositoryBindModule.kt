/*
 * Wires the designated-driver feature's seven repository interfaces to their implementations for
 * Hilt. These cover general and test calls, search, fare estimates, calls and boarding, usage
 * history, shared main-screen info and current usage status. Code that injects one of these
 * interfaces receives the Impl class named in the parameter, so swapping an implementation means
 * changing only that parameter type here. The interfaces are plain contracts, and the Impl classes
 * do the network work.
 */
package com.lorrilia.im.user.data.designated

import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedCommonRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedFareRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedUsedHistoryRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedUsingRepository
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedBoardingRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedCommonRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedFareRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedSearchRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsedHistoryRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsingRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * As with the shared repository module, these bindings live in SingletonComponent without a scope,
 * so a fresh Impl is built per injection unless that class declares its own scope. Each Impl must
 * be obtainable from the graph, and Dagger fails the build if another module also binds one of
 * these interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RepositoryBindModule {

	// 대리
	@Binds
	fun bindDesignatedRepository(
		repository: DesignatedRepositoryImpl,
	): DesignatedRepository

	// 대리 검색
	@Binds
	fun bindDesignatedSearchRepository(
		repository: DesignatedSearchRepositoryImpl,
	): DesignatedSearchRepository

	// 대리 예상 요금
	@Binds
	fun bindDesignatedFareRepository(
		repository: DesignatedFareRepositoryImpl,
	): DesignatedFareRepository

	// 대리 콜 / 부름
	@Binds
	fun bindDesignatedBoardingRepository(
		repository: DesignatedBoardingRepositoryImpl,
	): DesignatedBoardingRepository

	// 대리 이용내역
	@Binds
	fun bindDesignatedUsedHistoryRepository(
		repository: DesignatedUsedHistoryRepositoryImpl,
	): DesignatedUsedHistoryRepository

	// 대리 공통
	@Binds
	fun bindDesignatedCommonRepository(
		repository: DesignatedCommonRepositoryImpl,
	): DesignatedCommonRepository

	// 대리 이용상태
	@Binds
	fun bindDesignatedUsingRepository(
		repository: DesignatedUsingRepositoryImpl,
	): DesignatedUsingRepository
}
