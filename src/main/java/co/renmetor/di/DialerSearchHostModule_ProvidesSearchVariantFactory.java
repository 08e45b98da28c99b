package co.renmetor.di;

import co.renmetor.searchv2.SearchHost;
import co.renmetor.searchv2.SearchVariant;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Takes a SearchHost rather than the fragment, so the variant depends on whichever binding
 * supplies SearchHost.
 */
public final class DialerSearchHostModule_ProvidesSearchVariantFactory implements e_2<SearchVariant> {
  private final i_2<SearchHost> hostProvider;

  public DialerSearchHostModule_ProvidesSearchVariantFactory(i_2<SearchHost> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public SearchVariant get() {
    // Resolves the host on each call.
    return provideSearchVariant(hostProvider.get());
  }

  public static DialerSearchHostModule_ProvidesSearchVariantFactory create(
      i_2<SearchHost> hostProvider) {
    return new DialerSearchHostModule_ProvidesSearchVariantFactory(hostProvider);
  }

  public static SearchVariant provideSearchVariant(SearchHost host) {
    return h_2.e(DialerSearchHostModule.INSTANCE.provideSearchVariant(host));
  }
}
