/*
 * Supplies LinkInterceptorFactoryImpl objects to Dagger. Each get() fetches a LoginUtil from its
 * provider right away. It wraps the four interceptor providers in DoubleCheck.lazy, so no
 * interceptor is built until the new factory asks for it. After that first request, that Lazy
 * keeps returning the same interceptor. create() stores the providers once and returns a new
 * factory holding them. newInstance() is the plain constructor path for callers that already hold
 * the LoginUtil and Lazy values.
 */
package co.renmetor.interceptor;

import co.renmetor.util.LoginUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkInterceptorFactoryImpl_Factory implements Factory<LinkInterceptorFactoryImpl> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<NewCallInterceptor> newCallInterceptorProvider;

  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<PhoneLinkInterceptor> phoneLinkInterceptorProvider;

  private final Provider<SamlInterceptor> samlInterceptorProvider;

  public LinkInterceptorFactoryImpl_Factory(Provider<LoginUtil> loginUtilProvider,
      Provider<NewCallInterceptor> newCallInterceptorProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<PhoneLinkInterceptor> phoneLinkInterceptorProvider,
      Provider<SamlInterceptor> samlInterceptorProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.newCallInterceptorProvider = newCallInterceptorProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.phoneLinkInterceptorProvider = phoneLinkInterceptorProvider;
    this.samlInterceptorProvider = samlInterceptorProvider;
  }

  @Override
  public LinkInterceptorFactoryImpl get() {
    // Fresh Lazy wrappers are made on every call, so cached interceptors belong to one returned
    // LinkInterceptorFactoryImpl and are never shared with factories from later get() calls.
    return newInstance(loginUtilProvider.get(), DoubleCheck.lazy(newCallInterceptorProvider), DoubleCheck.lazy(oAuthInterceptorProvider), DoubleCheck.lazy(phoneLinkInterceptorProvider), DoubleCheck.lazy(samlInterceptorProvider));
  }

  public static LinkInterceptorFactoryImpl_Factory create(Provider<LoginUtil> loginUtilProvider,
      Provider<NewCallInterceptor> newCallInterceptorProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<PhoneLinkInterceptor> phoneLinkInterceptorProvider,
      Provider<SamlInterceptor> samlInterceptorProvider) {
    return new LinkInterceptorFactoryImpl_Factory(loginUtilProvider, newCallInterceptorProvider, oAuthInterceptorProvider, phoneLinkInterceptorProvider, samlInterceptorProvider);
  }

  public static LinkInterceptorFactoryImpl newInstance(LoginUtil loginUtil,
      Lazy<NewCallInterceptor> newCallInterceptor, Lazy<OAuthInterceptor> oAuthInterceptor,
      Lazy<PhoneLinkInterceptor> phoneLinkInterceptor, Lazy<SamlInterceptor> samlInterceptor) {
    return new LinkInterceptorFactoryImpl(loginUtil, newCallInterceptor, oAuthInterceptor, phoneLinkInterceptor, samlInterceptor);
  }
}
