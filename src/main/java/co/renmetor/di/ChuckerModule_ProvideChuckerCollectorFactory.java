/*
 * Supplies a ChuckerCollector that ChuckerModule builds from the Application. The Application
 * lookup is deferred until get() runs.
 */
package co.renmetor.di;

import com.chuckerteam.chucker.api.ChuckerCollector;

import android.app.Application;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChuckerModule_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  private final Provider<Application> application;

  public ChuckerModule_ProvideChuckerCollectorFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public ChuckerCollector get() {
    // Each call resolves the Application and asks the module for a collector again. This factory
    // keeps no result between calls.
    return provideChuckerCollector(application.get());
  }

  public static ChuckerModule_ProvideChuckerCollectorFactory create(
      Provider<Application> application) {
    return new ChuckerModule_ProvideChuckerCollectorFactory(application);
  }

  public static ChuckerCollector provideChuckerCollector(Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ChuckerModule.INSTANCE.provideChuckerCollector(application));
  }
}
