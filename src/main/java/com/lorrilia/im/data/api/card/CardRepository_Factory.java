/*
 * Creates CardRepository objects for Dagger: create stores a CardService provider, and each get
 * builds a fresh repository from whatever service that provider returns. newCardRepository does
 * the same construction for a caller that already holds a CardService, without going through a
 * provider.
 */
package com.lorrilia.im.data.api.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<CardService> cardServiceProvider;

  public CardRepository_Factory(Provider<CardService> cardServiceProvider) {
    this.cardServiceProvider = cardServiceProvider;
  }

  @Override
  public CardRepository get() {
    return provideInstance(cardServiceProvider);
  }

  public static CardRepository provideInstance(Provider<CardService> cardServiceProvider) {
    return new CardRepository(cardServiceProvider.get());
  }

  public static CardRepository_Factory create(Provider<CardService> cardServiceProvider) {
    return new CardRepository_Factory(cardServiceProvider);
  }

  public static CardRepository newCardRepository(CardService cardService) {
    return new CardRepository(cardService);
  }
}
