package co.renmetor.searchv2.airecaps;

import co.renmetor.searchv2.airecaps.usecase.SearchAiRecapsUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new view model and asks the provider for the use case at that moment, not
 * when this factory is made.
 */
public final class SearchAiRecapsViewModel_Factory implements e_2<SearchAiRecapsViewModel> {
  private final i_2<SearchAiRecapsUseCase> useCaseProvider;

  public SearchAiRecapsViewModel_Factory(i_2<SearchAiRecapsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchAiRecapsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SearchAiRecapsViewModel_Factory create(
      i_2<SearchAiRecapsUseCase> useCaseProvider) {
    return new SearchAiRecapsViewModel_Factory(useCaseProvider);
  }

  public static SearchAiRecapsViewModel newInstance(SearchAiRecapsUseCase useCase) {
    return new SearchAiRecapsViewModel(useCase);
  }
}
