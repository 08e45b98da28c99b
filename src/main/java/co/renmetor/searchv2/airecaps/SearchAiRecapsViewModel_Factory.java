/*
 * Builds SearchAiRecapsViewModel instances for Dagger from a single provider of the search use
 * case.
 */
package co.renmetor.searchv2.airecaps;

import co.renmetor.searchv2.airecaps.usecase.SearchAiRecapsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAiRecapsViewModel_Factory implements Factory<SearchAiRecapsViewModel> {
  private final Provider<SearchAiRecapsUseCase> useCaseProvider;

  public SearchAiRecapsViewModel_Factory(Provider<SearchAiRecapsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchAiRecapsViewModel get() {
    // Asks the provider for a use case on every call and wraps it in a new view model, so each
    // get() returns a distinct view model.
    return newInstance(useCaseProvider.get());
  }

  public static SearchAiRecapsViewModel_Factory create(
      Provider<SearchAiRecapsUseCase> useCaseProvider) {
    return new SearchAiRecapsViewModel_Factory(useCaseProvider);
  }

  /**
   * Takes a ready use case, so a view model can be built without any provider.
   */
  public static SearchAiRecapsViewModel newInstance(SearchAiRecapsUseCase useCase) {
    return new SearchAiRecapsViewModel(useCase);
  }
}
