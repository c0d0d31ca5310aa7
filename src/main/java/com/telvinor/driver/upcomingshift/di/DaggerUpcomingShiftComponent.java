/*
 * Wires up the upcoming-shift feature: a Builder collects a NetworkComponent and an optional
 * UpcomingShiftModule, then build() creates the component implementation. Each getViewModel() call
 * builds a fresh chain. The module turns the network component's API provider into an
 * UpcomingShiftApi, that API plus the coroutine context provider make an UpcomingShiftUseCase, and
 * the use case goes into a new UpcomingShiftDetailsViewModel. Nothing in this chain is cached
 * between calls.
 */
package com.telvinor.driver.upcomingshift.di;

import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.di.NetworkComponent;
import com.telvinor.driver.upcomingshift.api.UpcomingShiftApi;
import com.telvinor.driver.upcomingshift.data.UpcomingShiftUseCase;
import com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel;

public final class DaggerUpcomingShiftComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UpcomingShiftModule upcomingShiftModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * The module falls back to a default instance, but the network component has no default, so
     * checkBuilderRequirement throws IllegalStateException when networkComponent(...) was never
     * called.
     */
    public UpcomingShiftComponent build() {
      if (upcomingShiftModule == null) {
        this.upcomingShiftModule = new UpcomingShiftModule();
      }
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new UpcomingShiftComponentImpl(upcomingShiftModule, networkComponent);
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      // Rejects null as soon as it is set, so a null argument fails here rather than later in
      // build().
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }

  private static final class UpcomingShiftComponentImpl implements UpcomingShiftComponent {
    private final UpcomingShiftComponentImpl upcomingShiftComponentImpl = this;

    private final NetworkComponent networkComponent;

    private final UpcomingShiftModule upcomingShiftModule;

    private UpcomingShiftComponentImpl(UpcomingShiftModule upcomingShiftModuleParam,
        NetworkComponent networkComponentParam) {

      this.upcomingShiftModule = upcomingShiftModuleParam;
      this.networkComponent = networkComponentParam;
    }

    private UpcomingShiftApi upcomingShiftApi() {
      // checkNotNullFromComponent throws a NullPointerException if the network component hands
      // back a null API provider, instead of passing null on to the module.
      return UpcomingShiftModule_ProvideRetrofit$upcoming_shift_prodReleaseFactory.provideRetrofit$upcoming_shift_prodRelease(upcomingShiftModule, Preconditions.checkNotNullFromComponent(networkComponent.getApiProvider()));
    }

    private UpcomingShiftUseCase upcomingShiftUseCase() {
      return new UpcomingShiftUseCase(upcomingShiftApi(), Preconditions.checkNotNullFromComponent(networkComponent.getCoroutineContextProvider()));
    }

    @Override
    public UpcomingShiftDetailsViewModel getViewModel() {
      return new UpcomingShiftDetailsViewModel(upcomingShiftUseCase());
    }
  }
}
