/*
 * Builds BaseBroadcastViewModel instances for Dagger by taking one value from each of five
 * providers and passing them to the view model constructor in a fixed order: application, push,
 * user, reservation and invite repository. The instance method get forwards to the static
 * provideInstance, so both paths construct the view model the same way. create wraps the providers
 * in a factory without resolving them, and newBaseBroadcastViewModel skips providers for callers
 * that already hold the five values. The only state is the five final provider references set in
 * the constructor.
 */
package com.lorrilia.im.view.base.viewmodel;

import android.app.Application;

import com.lorrilia.im.data.api.invite.InviteRepository;
import com.lorrilia.im.data.api.push.PushRepository;
import com.lorrilia.im.data.api.reservation.ReservationRepository;
import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseBroadcastViewModel_Factory implements Factory<BaseBroadcastViewModel> {
    /**
     * These five providers are assigned once by the constructor and read on every get; none of
     * them is resolved until a view model is requested.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<PushRepository> pushRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ReservationRepository> reservationRepositoryProvider;

    private final Provider<InviteRepository> inviteRepositoryProvider;

    public BaseBroadcastViewModel_Factory(Provider<Application> applicationProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<InviteRepository> inviteRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.inviteRepositoryProvider = inviteRepositoryProvider;
    }

    @Override
    public BaseBroadcastViewModel get() {
        return provideInstance(applicationProvider, pushRepositoryProvider, userRepositoryProvider, reservationRepositoryProvider, inviteRepositoryProvider);
    }

    public static BaseBroadcastViewModel provideInstance(
            Provider<Application> applicationProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<InviteRepository> inviteRepositoryProvider) {
        // Each provider's get runs at this moment, left to right, so a provider that throws stops
        // construction before any view model exists; nothing is cached, so every call yields a new
        // view model.
        return new BaseBroadcastViewModel(applicationProvider.get(), pushRepositoryProvider.get(), userRepositoryProvider.get(), reservationRepositoryProvider.get(), inviteRepositoryProvider.get());
    }

    public static BaseBroadcastViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<InviteRepository> inviteRepositoryProvider) {
        // Only stores the providers; unlike provideInstance, nothing is resolved here.
        return new BaseBroadcastViewModel_Factory(applicationProvider, pushRepositoryProvider, userRepositoryProvider, reservationRepositoryProvider, inviteRepositoryProvider);
    }

    public static BaseBroadcastViewModel newBaseBroadcastViewModel(Application application,
            PushRepository pushRepository, UserRepository userRepository,
            ReservationRepository reservationRepository, InviteRepository inviteRepository) {
        return new BaseBroadcastViewModel(application, pushRepository, userRepository, reservationRepository, inviteRepository);
    }
}
