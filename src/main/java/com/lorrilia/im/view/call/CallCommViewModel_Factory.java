/*
 * Creates CallCommViewModel instances for dependency injection from six providers: the application
 * and five repositories. The constructor, or create, stores the providers without resolving them.
 * Each get call goes through provideInstance, which pulls a value from every provider and passes
 * them to the constructor in a fixed order. Whether two view models share a repository therefore
 * depends on how that repository's provider is scoped. newCallCommViewModel builds an instance
 * directly from objects that are already resolved, with no providers involved.
 */
package com.lorrilia.im.view.call;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.kakao.KakaoRepository;
import com.lorrilia.im.data.api.naver.NaverRepository;
import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CallCommViewModel from the application and its five repositories.
 */
public final class CallCommViewModel_Factory implements Factory<CallCommViewModel> {
  /**
   * Nothing is created while the factory is built; each provider is resolved only inside
   * provideInstance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NaverRepository> naverRepositoryProvider;

  private final Provider<KakaoRepository> kakaoRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  public CallCommViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NaverRepository> naverRepositoryProvider,
      Provider<KakaoRepository> kakaoRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.naverRepositoryProvider = naverRepositoryProvider;
    this.kakaoRepositoryProvider = kakaoRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
  }

  @Override
  public CallCommViewModel get() {
    // Every get call returns a new CallCommViewModel, since provideInstance always invokes the
    // constructor.
    return provideInstance(applicationProvider, commonRepositoryProvider, userRepositoryProvider,
        naverRepositoryProvider, kakaoRepositoryProvider, boardingRepositoryProvider);
  }

  public static CallCommViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NaverRepository> naverRepositoryProvider,
      Provider<KakaoRepository> kakaoRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    // Arguments follow the constructor's order: application, then the common, user, naver, kakao
    // and boarding repositories. The types differ, so a swapped pair would not compile.
    return new CallCommViewModel(applicationProvider.get(), commonRepositoryProvider.get(),
        userRepositoryProvider.get(), naverRepositoryProvider.get(), kakaoRepositoryProvider.get(),
        boardingRepositoryProvider.get());
  }

  public static CallCommViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NaverRepository> naverRepositoryProvider,
      Provider<KakaoRepository> kakaoRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    // Static entry point that wraps the six providers in a new factory and resolves none of them.
    return new CallCommViewModel_Factory(applicationProvider, commonRepositoryProvider,
        userRepositoryProvider, naverRepositoryProvider, kakaoRepositoryProvider,
        boardingRepositoryProvider);
  }

  public static CallCommViewModel newCallCommViewModel(Application application,
      CommonRepository commonRepository, UserRepository userRepository,
      NaverRepository naverRepository, KakaoRepository kakaoRepository,
      BoardingRepository boardingRepository) {
    // Same construction as provideInstance but from resolved objects, for callers that already
    // hold the dependencies.
    return new CallCommViewModel(application, commonRepository, userRepository, naverRepository,
        kakaoRepository, boardingRepository);
  }
}
