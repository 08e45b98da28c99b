package co.renmetor.di;

import android.app.Activity;
import android.app.Application;

import co.renmetor.RenmetorApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The DI root, in the shape of the component that Dagger generates (no annotation processor runs
 * here). Providers are made once in initialize(); scoped ones are wrapped in DoubleCheck.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize();
  }

  public static AppComponent.Factory factory() {
    return DaggerAppComponent::new;
  }

  private void initialize() {
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections.emptyMap();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(RenmetorApplication application) {
    application.androidInjector = dispatchingAndroidInjectorOfObject();
  }

  @Override
  public void injectActivity(Activity activity) {
  }
}
