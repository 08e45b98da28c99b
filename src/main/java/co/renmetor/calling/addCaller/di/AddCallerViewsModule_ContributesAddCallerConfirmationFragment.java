/*
 * Registers the injector factory for AddCallerConfirmationFragment in Dagger's class-keyed map.
 * The Android dispatching injector finds it there when the fragment asks to be injected.
 */
package co.renmetor.calling.addCaller.di;

import co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the android injector factory for
 * {@link AddCallerConfirmationFragment}
 */
@dagger.Module(subcomponents = AddCallerViewsModule_ContributesAddCallerConfirmationFragment.AddCallerConfirmationFragmentSubcomponent.class)
public abstract class AddCallerViewsModule_ContributesAddCallerConfirmationFragment {
  private AddCallerViewsModule_ContributesAddCallerConfirmationFragment() {}

  /**
   * The map key is the fragment's exact class. Lookup uses the runtime class of the instance, so a
   * subclass would need its own entry.
   */
  @Binds
  @ClassKey(AddCallerConfirmationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCallerConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment's members resolve only from bindings in its
   * parent components.
   */
  @Subcomponent
  public interface AddCallerConfirmationFragmentSubcomponent extends AndroidInjector<AddCallerConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCallerConfirmationFragment> {}
  }
}
