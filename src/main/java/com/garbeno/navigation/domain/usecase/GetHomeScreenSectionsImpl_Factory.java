/*
 * Connects Dagger to GetHomeScreenSectionsImpl: the static create() or the constructor stores
 * three providers, and get() later reads them and forwards the values to newInstance(), which
 * calls the use case constructor. Nothing is resolved at construction time, so a failing provider
 * only shows up once get() runs.
 */
package com.garbeno.navigation.domain.usecase;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.core.data.store.dao.HomeScreenSectionDao;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates GetHomeScreenSectionsImpl from the CoroutineScope provider, the section DAO and the experiment
 * check. Each get() produces a new instance.
 */
public final class GetHomeScreenSectionsImpl_Factory implements Factory<GetHomeScreenSectionsImpl> {
  /**
   * Read on every get(); the scope it returns becomes the first constructor argument.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider;

  /**
   * Supplies the experiment check, which is passed as the third constructor argument.
   */
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> tractorSupplyExperimentUseCaseProvider;

  public GetHomeScreenSectionsImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> tractorSupplyExperimentUseCaseProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.homeScreenSectionDaoProvider = homeScreenSectionDaoProvider;
    this.tractorSupplyExperimentUseCaseProvider = tractorSupplyExperimentUseCaseProvider;
  }

  @Override
  public GetHomeScreenSectionsImpl get() {
    // Arguments evaluate left to right, so CoroutineScope is resolved before the DAO and the experiment use
    // case.
    return newInstance(externalScopeProvider.get(), homeScreenSectionDaoProvider.get(), tractorSupplyExperimentUseCaseProvider.get());
  }

  public static GetHomeScreenSectionsImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> tractorSupplyExperimentUseCaseProvider) {
    return new GetHomeScreenSectionsImpl_Factory(externalScopeProvider, homeScreenSectionDaoProvider, tractorSupplyExperimentUseCaseProvider);
  }

  /**
   * The parameter named dependency carries the CoroutineScope. Callers that already hold resolved
   * values can use this method and skip the providers entirely.
   */
  public static GetHomeScreenSectionsImpl newInstance(CoroutineScope dependency,
      HomeScreenSectionDao homeScreenSectionDao,
      IsTractorSupplyExperimentEnabledUseCase tractorSupplyExperimentUseCase) {
    return new GetHomeScreenSectionsImpl(dependency, homeScreenSectionDao, tractorSupplyExperimentUseCase);
  }
}
