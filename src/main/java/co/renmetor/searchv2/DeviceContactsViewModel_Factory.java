/*
 * Builds DeviceContactsViewModel objects. The constructor or create() keeps seven providers, and
 * each get() draws one value from each of them, in order, and builds a new view model through
 * newInstance. Unlike the router factory, nothing is wrapped lazily, so every dependency exists
 * before the view model constructor runs. The factory's only state is the set of provider
 * references, which never changes after construction.
 */
package co.renmetor.searchv2;

import kotlinx.coroutines.CoroutineDispatcher;
import co.renmetor.usecase.CreateContactFromDeviceUseCase;

import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.search.SearchRepository;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceContactsViewModel_Factory implements Factory<DeviceContactsViewModel> {
  private final Provider<CreateContactFromDeviceUseCase> createContactFromDeviceUseCaseProvider;

  private final Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;

  /**
   * The dispatcher arrives as an CoroutineDispatcher, the same type the router factory uses for two different
   * dispatchers. Which one this gets is decided by the provider passed in, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Has the same type and name as the publisher provider in
   * CachedDialpadContactsViewModel_Factory. The two view models share one publisher only if that
   * provider returns the same instance each time.
   */
  private final Provider<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider;

  private final Provider<RawNumberFormatter> formatterProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchVariant> searchVariantProvider;

  /**
   * Only stores the providers; none is called or checked for null here.
   */
  public DeviceContactsViewModel_Factory(
      Provider<CreateContactFromDeviceUseCase> createContactFromDeviceUseCaseProvider,
      Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      Provider<RawNumberFormatter> formatterProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchVariant> searchVariantProvider) {
    this.createContactFromDeviceUseCaseProvider = createContactFromDeviceUseCaseProvider;
    this.calculateTextMatchesUseCaseProvider = calculateTextMatchesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchClickPublisherProvider = searchClickPublisherProvider;
    this.formatterProvider = formatterProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchVariantProvider = searchVariantProvider;
  }

  @Override
  public DeviceContactsViewModel get() {
    // Arguments are evaluated left to right, so dispatcherProvider is asked third. A throw from
    // any provider ends the call with no view model built. Two calls fetch every dependency twice,
    // since nothing is cached.
    return newInstance(createContactFromDeviceUseCaseProvider.get(), calculateTextMatchesUseCaseProvider.get(), dispatcherProvider.get(), searchClickPublisherProvider.get(), formatterProvider.get(), searchRepositoryProvider.get(), searchVariantProvider.get());
  }

  public static DeviceContactsViewModel_Factory create(
      Provider<CreateContactFromDeviceUseCase> createContactFromDeviceUseCaseProvider,
      Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      Provider<RawNumberFormatter> formatterProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchVariant> searchVariantProvider) {
    // Passes the seven providers to the constructor unchanged.
    return new DeviceContactsViewModel_Factory(createContactFromDeviceUseCaseProvider, calculateTextMatchesUseCaseProvider, dispatcherProvider, searchClickPublisherProvider, formatterProvider, searchRepositoryProvider, searchVariantProvider);
  }

  /**
   * Has a single CoroutineDispatcher parameter, and no two parameters share a declared type. Each
   * argument goes to the same position in the DeviceContactsViewModel constructor.
   */
  public static DeviceContactsViewModel newInstance(
      CreateContactFromDeviceUseCase createContactFromDeviceUseCase,
      CalculateTextMatchesUseCase calculateTextMatchesUseCase, CoroutineDispatcher dispatcher,
      SingleUseActionPublisher<SearchClickAction> searchClickPublisher,
      RawNumberFormatter formatter, SearchRepository searchRepository,
      SearchVariant searchVariant) {
    return new DeviceContactsViewModel(createContactFromDeviceUseCase, calculateTextMatchesUseCase, dispatcher, searchClickPublisher, formatter, searchRepository, searchVariant);
  }
}
