package co.renmetor.di;

import com.chuckerteam.chucker.api.ChuckerCollector;

import android.app.Application;

import okhttp3.Interceptor;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Builds an Interceptor from the Application and a ChuckerCollector, and neither source is read
 * until get() runs.
 */
public final class ChuckerModule_ProvideChuckerInterceptorFactory implements Factory<Interceptor> {
  private final i_2<Application> application;

  private final i_2<ChuckerCollector> chuckerCollector;

  public ChuckerModule_ProvideChuckerInterceptorFactory(i_2<Application> application,
      i_2<ChuckerCollector> chuckerCollector) {
    this.application = application;
    this.chuckerCollector = chuckerCollector;
  }

  @Override
  public Interceptor get() {
    // Both sources are read again on each call, so the interceptor gets whatever collector the
    // source yields at that moment.
    return provideChuckerInterceptor(application.get(), chuckerCollector.get());
  }

  public static ChuckerModule_ProvideChuckerInterceptorFactory create(
      i_2<Application> application,
      i_2<ChuckerCollector> chuckerCollector) {
    return new ChuckerModule_ProvideChuckerInterceptorFactory(application, chuckerCollector);
  }

  public static Interceptor provideChuckerInterceptor(Application application,
      ChuckerCollector chuckerCollector) {
    return h_2.e(ChuckerModule.INSTANCE.provideChuckerInterceptor(application, chuckerCollector));
  }
}
