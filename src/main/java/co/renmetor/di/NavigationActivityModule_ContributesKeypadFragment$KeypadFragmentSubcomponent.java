/*
 * Declares the injector for KeypadFragment, with a nested Factory that creates one injector per
 * given fragment.
 */
package co.renmetor.di;

import com.garbeno.navigation.presentation.view.KeypadFragment;

import dagger.android.AndroidInjector;

public interface NavigationActivityModule_ContributesKeypadFragment$KeypadFragmentSubcomponent extends AndroidInjector<KeypadFragment> {
    public interface Factory extends AndroidInjector.Factory<KeypadFragment> {}
}
