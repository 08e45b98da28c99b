package co.renmetor.di;

import com.chuckerteam.chucker.api.ChuckerCollector;

import android.app.Application;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Supplies a ChuckerCollector from the Application, whose source is read only inside get().
 */
public final class ChuckerModule_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  private final i_2<Application> application;

  public ChuckerModule_ProvideChuckerCollectorFactory(i_2<Application> application) {
    this.application = application;
  }

  @Override
  public ChuckerCollector get() {
    return provideChuckerCollector(application.get());
  }

  public static ChuckerModule_ProvideChuckerCollectorFactory create(
      i_2<Application> application) {
    return new ChuckerModule_ProvideChuckerCollectorFactory(application);
  }

  /**
   * Static form for callers that already hold an Application; the instance get() delegates here.
   */
  public static ChuckerCollector provideChuckerCollector(Application application) {
    return h_2.e(ChuckerModule.INSTANCE.provideChuckerCollector(application));
  }
}
