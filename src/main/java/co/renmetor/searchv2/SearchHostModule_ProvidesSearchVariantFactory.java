package co.renmetor.searchv2;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Derives a SearchVariant from the SearchHost that hostProvider gives, reading the host again on
 * every get().
 */
public final class SearchHostModule_ProvidesSearchVariantFactory implements e_2<SearchVariant> {
  private final i_2<SearchHost> hostProvider;

  public SearchHostModule_ProvidesSearchVariantFactory(i_2<SearchHost> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public SearchVariant get() {
    return providesSearchVariant(hostProvider.get());
  }

  public static SearchHostModule_ProvidesSearchVariantFactory create(
      i_2<SearchHost> hostProvider) {
    return new SearchHostModule_ProvidesSearchVariantFactory(hostProvider);
  }

  public static SearchVariant providesSearchVariant(SearchHost host) {
    // The module's result passes through h_2.e before it is returned.
    return h_2.e(SearchHostModule.INSTANCE.providesSearchVariant(host));
  }
}
