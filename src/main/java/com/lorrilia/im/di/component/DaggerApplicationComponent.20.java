package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingGuideActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideNewBannerDialogFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderBoardingLocationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderCarModelFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderGoalFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderIdleFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewCallFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerAddressFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderPaymentFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderReservationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderRouteFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderStartFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderWaypointFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The nested subcomponent classes are inner, non-static classes, so each
 * one reads bindings such as the view model factory provider straight from its enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
	/**
	 * Shared by every subcomponent below. Each injection calls get() again, so whether fragments
	 * share one factory or get fresh ones depends on how this provider is bound.
	 */
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * Per-activity scope for the outstanding guide screen. It holds the builders and
	 * implementations for the fragments that screen can inject.
	 */
	private final class OutStandingGuideActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent {

		/**
		 * Holds the fragment being injected; build() refuses to run until it has been set.
		 */
		private final class OutStandingCallHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder {
			private OutStandingCallHistoryFragment seedInstance;

			@Override
			public OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent build() {
				// seedInstance rejects null, so this only fires when build() runs before
				// seedInstance was ever called. The message names the missing class.
				if (seedInstance == null) {
					throw new IllegalStateException(OutStandingCallHistoryFragment.class.getCanonicalName() + " must be set");
				}
				return new OutStandingCallHistoryFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(OutStandingCallHistoryFragment seedInstance) {
				// A null argument fails here with NullPointerException instead of reaching
				// build().
				this.seedInstance = Preconditions.checkNotNull(seedInstance);
			}
		}

		private final class DesignatedOutStandingHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder {
			private DesignatedOutStandingHistoryFragment seedInstance;

			@Override
			public OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(DesignatedOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
				}
				return new DesignatedOutStandingHistoryFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(DesignatedOutStandingHistoryFragment seedInstance) {
				this.seedInstance = Preconditions.checkNotNull(seedInstance);
			}
		}

		private final class DesignatedOutStandingHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent {
			/**
			 * The builder argument is not read, so this subcomponent keeps no state from the seed.
			 */
			private DesignatedOutStandingHistoryFragmentSubcomponentImpl(DesignatedOutStandingHistoryFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(DesignatedOutStandingHistoryFragment fragment) {
				injectDesignatedOutStandingHistoryFragment(fragment);
			}

			/**
			 * Sets both injected fields on the given fragment and returns that same object.
			 * inject() ignores the return value.
			 */
			private DesignatedOutStandingHistoryFragment injectDesignatedOutStandingHistoryFragment(DesignatedOutStandingHistoryFragment instance) {
				// The child injector comes from the enclosing activity subcomponent, so fragments
				// nested inside this one resolve against that activity's fragment bindings.
				DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				DesignatedOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
				return instance;
			}
		}
	}

	/**
	 * Follows the same contract as the fragment builders: seedInstance must get a non-null
	 * activity before build() is called.
	 */
	private final class OutStandingGuideActivitySubcomponentBuilder extends ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent.Builder {
		private OutStandingGuideActivity seedInstance;

		@Override
		public ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(OutStandingGuideActivity.class.getCanonicalName() + " must be set");
			}
			return new OutStandingGuideActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(OutStandingGuideActivity seedInstance) {
			this.seedInstance = Preconditions.checkNotNull(seedInstance);
		}
	}

	/**
	 * Per-activity scope for the outstanding detail screen. Besides the outstanding fragments, it
	 * can also inject the main-screen fragments.
	 */
	private final class OutStandingDetailActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent {
		/**
		 * There is one builder provider per fragment type this activity can inject. The fields are
		 * not final, so they can be assigned after construction.
		 */
		private Provider<MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder> passengerFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder> startFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder> waypointFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder> routeFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder> reservationFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder> callFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder> mainInvMapFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder> goalFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder> idleFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder> passengerInfoFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder> boardingLocationFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder> carModelFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder> designatedAgreementFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder> designatedAgreementDetailFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder> paymentFragmentSubcomponentBuilderProvider;
		private Provider<MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder> newBannerDialogFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder> outstandingReservationHistoryFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder> outStandingDetailFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder> designatedOutStandingHistoryFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder> outStandingCallHistoryFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder> outStandingGuideFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder> outStandingCategoryFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder> taxiOutStandingHistoryFragmentSubcomponentBuilderProvider;
		private Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder> outStandingGuideIsCallFragmentSubcomponentBuilderProvider;

		private OutStandingDetailActivitySubcomponentImpl(OutStandingDetailActivitySubcomponentBuilder builder) {
			// The provider fields above have no initializer and stay null until assigned. Code
			// that reads them must therefore run after this call.
			initialize(builder);
		}
	}
}
