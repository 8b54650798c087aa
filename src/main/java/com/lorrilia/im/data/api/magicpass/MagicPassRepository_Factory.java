/*
 * Dagger factory for MagicPassRepository. The provider given to create() or the constructor is
 * kept, and each get() goes through provideInstance, which asks that provider for a
 * MagicPassService and wraps it in a new repository.
 */
package com.lorrilia.im.data.api.magicpass;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicPassRepository_Factory implements Factory<MagicPassRepository> {
  private final Provider<MagicPassService> magicPassServiceProvider;

  public MagicPassRepository_Factory(Provider<MagicPassService> magicPassServiceProvider) {
    this.magicPassServiceProvider = magicPassServiceProvider;
  }

  @Override
  public MagicPassRepository get() {
    return provideInstance(magicPassServiceProvider);
  }

  /**
   * Static, so a caller with its own provider can build a repository without making a factory
   * object.
   */
  public static MagicPassRepository provideInstance(Provider<MagicPassService> magicPassServiceProvider) {
    return new MagicPassRepository(magicPassServiceProvider.get());
  }

  public static MagicPassRepository_Factory create(
      Provider<MagicPassService> magicPassServiceProvider) {
    return new MagicPassRepository_Factory(magicPassServiceProvider);
  }

  public static MagicPassRepository newMagicPassRepository(MagicPassService magicPassService) {
    return new MagicPassRepository(magicPassService);
  }
}
