/*
 * Supplies a SearchVariant by taking a SearchHost from its provider on each get() and passing it
 * to SearchHostModule.INSTANCE.providesSearchVariant. create() only stores the provider, so no
 * host is fetched before get().
 */
package co.renmetor.searchv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchHostModule_ProvidesSearchVariantFactory implements Factory<SearchVariant> {
  private final Provider<SearchHost> hostProvider;

  public SearchHostModule_ProvidesSearchVariantFactory(Provider<SearchHost> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public SearchVariant get() {
    return providesSearchVariant(hostProvider.get());
  }

  public static SearchHostModule_ProvidesSearchVariantFactory create(
      Provider<SearchHost> hostProvider) {
    return new SearchHostModule_ProvidesSearchVariantFactory(hostProvider);
  }

  /**
   * No result is cached; every call derives the variant again, and a null from the module makes
   * checkNotNullFromProvides throw instead of returning.
   */
  public static SearchVariant providesSearchVariant(SearchHost host) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SearchHostModule.INSTANCE.providesSearchVariant(host));
  }
}
