/*
 * Creates DesignatedViewModel instances for Dagger from seven providers: five designated
 * repositories (common, search, fare, boarding, using) plus the payment and map repositories.
 * create stores the providers in a new factory without resolving them. Each get passes all seven
 * to provideInstance, which calls get on every provider and hands the results to the constructor.
 * The argument order is the same in create, the factory constructor, provideInstance and
 * newDesignatedViewModel, and it must keep matching DesignatedViewModel's constructor.
 */
package com.lorrilia.im.user.feature.designated.viewmodel;

import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedCommonRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedFareRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedUsingRepository;
import com.lorrilia.im.user.data.repository.InaviMapRepository;
import com.lorrilia.im.user.data.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedViewModel_Factory implements Factory<DesignatedViewModel> {
  /**
   * The seven provider fields are assigned once in the constructor and are read only when get
   * forwards them to provideInstance.
   */
  private final Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider;

  private final Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider;

  private final Provider<DesignatedFareRepository> designatedFareRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<InaviMapRepository> inaviMapRepositoryProvider;

  private final Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider;

  private final Provider<DesignatedUsingRepository> designatedUsingRepositoryProvider;

  /**
   * Only stores the providers; no repository is requested until get runs.
   */
  public DesignatedViewModel_Factory(
      Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider,
      Provider<DesignatedFareRepository> designatedFareRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InaviMapRepository> inaviMapRepositoryProvider,
      Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider,
      Provider<DesignatedUsingRepository> designatedUsingRepositoryProvider) {
    this.designatedCommonRepositoryProvider = designatedCommonRepositoryProvider;
    this.designatedSearchRepositoryProvider = designatedSearchRepositoryProvider;
    this.designatedFareRepositoryProvider = designatedFareRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.inaviMapRepositoryProvider = inaviMapRepositoryProvider;
    this.designatedBoardingRepositoryProvider = designatedBoardingRepositoryProvider;
    this.designatedUsingRepositoryProvider = designatedUsingRepositoryProvider;
  }

  @Override
  public DesignatedViewModel get() {
    // Every call yields a new view model; whether the repositories are shared between view models
    // depends on each provider's scoping.
    return provideInstance(designatedCommonRepositoryProvider, designatedSearchRepositoryProvider, designatedFareRepositoryProvider, paymentRepositoryProvider, inaviMapRepositoryProvider, designatedBoardingRepositoryProvider, designatedUsingRepositoryProvider);
  }

  public static DesignatedViewModel provideInstance(
      Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider,
      Provider<DesignatedFareRepository> designatedFareRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InaviMapRepository> inaviMapRepositoryProvider,
      Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider,
      Provider<DesignatedUsingRepository> designatedUsingRepositoryProvider) {
    // Providers are queried left to right (common, search, fare, payment, map, boarding, using),
    // so an exception from any of them stops the call before the view model is constructed.
    return new DesignatedViewModel(designatedCommonRepositoryProvider.get(), designatedSearchRepositoryProvider.get(), designatedFareRepositoryProvider.get(), paymentRepositoryProvider.get(), inaviMapRepositoryProvider.get(), designatedBoardingRepositoryProvider.get(), designatedUsingRepositoryProvider.get());
  }

  /**
   * Returns a factory holding the given providers; nothing is resolved until its get is called.
   */
  public static DesignatedViewModel_Factory create(
      Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider,
      Provider<DesignatedFareRepository> designatedFareRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InaviMapRepository> inaviMapRepositoryProvider,
      Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider,
      Provider<DesignatedUsingRepository> designatedUsingRepositoryProvider) {
    return new DesignatedViewModel_Factory(designatedCommonRepositoryProvider, designatedSearchRepositoryProvider, designatedFareRepositoryProvider, paymentRepositoryProvider, inaviMapRepositoryProvider, designatedBoardingRepositoryProvider, designatedUsingRepositoryProvider);
  }

  /**
   * Bypasses the providers and builds the view model from repositories the caller has already
   * resolved, in the same parameter order as provideInstance.
   */
  public static DesignatedViewModel newDesignatedViewModel(
      DesignatedCommonRepository designatedCommonRepository,
      DesignatedSearchRepository designatedSearchRepository,
      DesignatedFareRepository designatedFareRepository,
      PaymentRepository paymentRepository, InaviMapRepository inaviMapRepository,
      DesignatedBoardingRepository designatedBoardingRepository,
      DesignatedUsingRepository designatedUsingRepository) {
    return new DesignatedViewModel(designatedCommonRepository, designatedSearchRepository, designatedFareRepository, paymentRepository, inaviMapRepository, designatedBoardingRepository, designatedUsingRepository);
  }
}
