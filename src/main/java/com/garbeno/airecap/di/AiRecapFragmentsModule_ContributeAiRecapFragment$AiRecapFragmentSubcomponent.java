/*
 * Declares the per-fragment injector for AiRecapFragment, whose Factory builds an injector for one
 * given fragment instance.
 */
package com.garbeno.airecap.di;

import com.garbeno.airecap.presentation.view.AiRecapFragment;

import dagger.android.AndroidInjector;

public interface AiRecapFragmentsModule_ContributeAiRecapFragment$AiRecapFragmentSubcomponent extends AndroidInjector<AiRecapFragment> {
  interface Factory extends AndroidInjector.Factory<AiRecapFragment> {}
}
