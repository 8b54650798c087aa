/*
 * Builds CardViewModel instances for dependency injection from providers of the Application and
 * the CardRepository. get and provideInstance take a new value from each provider on every call
 * and construct a new view model, so nothing is cached here. newCardViewModel does the same from
 * instances that are already resolved.
 */
package com.lorrilia.im.view.card;

import android.app.Application;

import com.lorrilia.im.data.api.card.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public CardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CardViewModel get() {
    return provideInstance(applicationProvider, cardRepositoryProvider);
  }

  public static CardViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new CardViewModel(applicationProvider.get(), cardRepositoryProvider.get());
  }

  public static CardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    // Static creation method that matches the constructor.
    return new CardViewModel_Factory(applicationProvider, cardRepositoryProvider);
  }

  public static CardViewModel newCardViewModel(Application application,
      CardRepository cardRepository) {
    return new CardViewModel(application, cardRepository);
  }
}
