/*
 * Builds CallCenterContactViewCaseImpl objects for Dagger from Android Resources, a call
 * chronometer and a group-badge data use case. The factory keeps one Provider per dependency.
 * get() reads all three and passes them to createInstance, which calls the constructor, and
 * createFactory is the static way to build the factory from providers.
 */
package co.renmetor.calling.callCenter.viewcase;

import android.content.res.Resources;

import co.renmetor.calling.CallChronometer;
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallCenterContactViewCaseImpl_Factory implements Factory<CallCenterContactViewCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Whether each view case gets its own chronometer or a shared one depends on this provider's
   * binding, not on this factory.
   */
  private final Provider<CallChronometer> callChronometerProvider;

  private final Provider<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider;

  public CallCenterContactViewCaseImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<CallChronometer> callChronometerProvider,
      Provider<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.callChronometerProvider = callChronometerProvider;
    this.groupBadgeDataUseCaseProvider = groupBadgeDataUseCaseProvider;
  }

  public static CallCenterContactViewCaseImpl_Factory createFactory(
      Provider<Resources> resourcesProvider, Provider<CallChronometer> callChronometerProvider,
      Provider<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider) {
    return new CallCenterContactViewCaseImpl_Factory(resourcesProvider, callChronometerProvider, groupBadgeDataUseCaseProvider);
  }

  public static CallCenterContactViewCaseImpl createInstance(Resources resources,
      CallChronometer callChronometer, GroupBadgeDataUseCase groupBadgeDataUseCase) {
    return new CallCenterContactViewCaseImpl(resources, callChronometer, groupBadgeDataUseCase);
  }

  @Override
  public CallCenterContactViewCaseImpl get() {
    // Providers are read in constructor order, resources first. A failing resources provider
    // therefore stops construction before the other two are asked.
    return createInstance(resourcesProvider.get(), callChronometerProvider.get(), groupBadgeDataUseCaseProvider.get());
  }
}
