/*
 * Supplies an OkHttp Interceptor from ChuckerModule, built from the Application and a
 * ChuckerCollector. Both inputs are obtained through providers, and only when get() is called.
 */
package co.renmetor.di;

import com.chuckerteam.chucker.api.ChuckerCollector;

import android.app.Application;

import okhttp3.Interceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChuckerModule_ProvideChuckerInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Application> application;

  private final Provider<ChuckerCollector> chuckerCollector;

  public ChuckerModule_ProvideChuckerInterceptorFactory(Provider<Application> application,
      Provider<ChuckerCollector> chuckerCollector) {
    this.application = application;
    this.chuckerCollector = chuckerCollector;
  }

  @Override
  public Interceptor get() {
    // Resolves both providers on every call. The interceptor therefore gets whatever collector the
    // collector provider returns at that moment, and whether that collector is shared is up to the
    // provider.
    return provideChuckerInterceptor(application.get(), chuckerCollector.get());
  }

  public static ChuckerModule_ProvideChuckerInterceptorFactory create(
      Provider<Application> application,
      Provider<ChuckerCollector> chuckerCollector) {
    return new ChuckerModule_ProvideChuckerInterceptorFactory(application, chuckerCollector);
  }

  public static Interceptor provideChuckerInterceptor(Application application,
      ChuckerCollector chuckerCollector) {
    // Throws NullPointerException when the module result is null.
    return Preconditions.checkNotNullFromProvides(ChuckerModule.INSTANCE.provideChuckerInterceptor(application, chuckerCollector));
  }
}
