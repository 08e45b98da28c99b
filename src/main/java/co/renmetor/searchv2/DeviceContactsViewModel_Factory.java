package co.renmetor.searchv2;

import Li.I_2;

import co.renmetor.usecase.CreateContactFromDeviceUseCase;

import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.search.SearchRepository;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds DeviceContactsViewModel from seven providers. Every get() call makes a new view model and
 * asks each provider again.
 */
public final class DeviceContactsViewModel_Factory implements e_2<DeviceContactsViewModel> {
  private final i_2<CreateContactFromDeviceUseCase> createContactFromDeviceUseCaseProvider;

  private final i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;

  /**
   * The dispatcher arrives as an I_2, the same type the router factory uses for two different
   * dispatchers. Which one this gets is decided by the provider passed in, not here.
   */
  private final i_2<I_2> dispatcherProvider;

  private final i_2<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider;

  private final i_2<RawNumberFormatter> formatterProvider;

  private final i_2<SearchRepository> searchRepositoryProvider;

  private final i_2<SearchVariant> searchVariantProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public DeviceContactsViewModel_Factory(
      i_2<CreateContactFromDeviceUseCase> createContactFromDeviceUseCaseProvider,
      i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      i_2<RawNumberFormatter> formatterProvider,
      i_2<SearchRepository> searchRepositoryProvider,
      i_2<SearchVariant> searchVariantProvider) {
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
    // Arguments follow the constructor order. Providers are called left to right, and one that
    // throws stops the rest, so no view model is built.
    return newInstance(createContactFromDeviceUseCaseProvider.get(), calculateTextMatchesUseCaseProvider.get(), dispatcherProvider.get(), searchClickPublisherProvider.get(), formatterProvider.get(), searchRepositoryProvider.get(), searchVariantProvider.get());
  }

  public static DeviceContactsViewModel_Factory create(
      i_2<CreateContactFromDeviceUseCase> createContactFromDeviceUseCaseProvider,
      i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      i_2<RawNumberFormatter> formatterProvider,
      i_2<SearchRepository> searchRepositoryProvider,
      i_2<SearchVariant> searchVariantProvider) {
    return new DeviceContactsViewModel_Factory(createContactFromDeviceUseCaseProvider, calculateTextMatchesUseCaseProvider, dispatcherProvider, searchClickPublisherProvider, formatterProvider, searchRepositoryProvider, searchVariantProvider);
  }

  /**
   * Takes ready instances instead of providers. The order matches the DeviceContactsViewModel
   * constructor.
   */
  public static DeviceContactsViewModel newInstance(
      CreateContactFromDeviceUseCase createContactFromDeviceUseCase,
      CalculateTextMatchesUseCase calculateTextMatchesUseCase, I_2 dispatcher,
      SingleUseActionPublisher<SearchClickAction> searchClickPublisher,
      RawNumberFormatter formatter, SearchRepository searchRepository,
      SearchVariant searchVariant) {
    return new DeviceContactsViewModel(createContactFromDeviceUseCase, calculateTextMatchesUseCase, dispatcher, searchClickPublisher, formatter, searchRepository, searchVariant);
  }
}
