/*
 * Maps a SearchHost to a SearchVariant through
 * DialerSearchHostModule.INSTANCE.provideSearchVariant. Unlike the other two
 * DialerSearchHostModule factories here, its input is the host, not the DialerSearchFragment.
 */
package co.renmetor.di;

import co.renmetor.searchv2.SearchHost;
import co.renmetor.searchv2.SearchVariant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialerSearchHostModule_ProvidesSearchVariantFactory implements Factory<SearchVariant> {
  private final Provider<SearchHost> hostProvider;

  public DialerSearchHostModule_ProvidesSearchVariantFactory(Provider<SearchHost> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public SearchVariant get() {
    // No caching happens here: every get() asks hostProvider anew and runs the module method
    // again.
    return provideSearchVariant(hostProvider.get());
  }

  public static DialerSearchHostModule_ProvidesSearchVariantFactory create(
      Provider<SearchHost> hostProvider) {
    return new DialerSearchHostModule_ProvidesSearchVariantFactory(hostProvider);
  }

  public static SearchVariant provideSearchVariant(SearchHost host) {
    return Preconditions.checkNotNullFromProvides(DialerSearchHostModule.INSTANCE.provideSearchVariant(host));
  }
}
