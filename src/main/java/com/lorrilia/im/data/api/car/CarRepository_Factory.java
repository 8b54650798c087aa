/*
 * Supplies CarRepository to Dagger: get() builds a new repository on every call from whatever
 * CarService the provider returns then, create wraps a provider in a factory, and newCarRepository
 * constructs directly from a given service.
 */
package com.lorrilia.im.data.api.car;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRepository_Factory implements Factory<CarRepository> {
  private final Provider<CarService> carServiceProvider;

  public CarRepository_Factory(Provider<CarService> carServiceProvider) {
    this.carServiceProvider = carServiceProvider;
  }

  @Override
  public CarRepository get() {
    return provideInstance(carServiceProvider);
  }

  public static CarRepository provideInstance(Provider<CarService> carServiceProvider) {
    return new CarRepository(carServiceProvider.get());
  }

  public static CarRepository_Factory create(Provider<CarService> carServiceProvider) {
    return new CarRepository_Factory(carServiceProvider);
  }

  public static CarRepository newCarRepository(CarService carService) {
    return new CarRepository(carService);
  }
}
