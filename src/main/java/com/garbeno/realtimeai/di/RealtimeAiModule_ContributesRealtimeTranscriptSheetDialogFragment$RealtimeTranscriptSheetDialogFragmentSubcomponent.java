/*
 * Declares an AndroidInjector subcomponent for RealtimeTranscriptSheetDialogFragment, with a
 * nested Factory that creates that injector for a given fragment instance.
 */
package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface RealtimeAiModule_ContributesRealtimeTranscriptSheetDialogFragment$RealtimeTranscriptSheetDialogFragmentSubcomponent extends AndroidInjector<RealtimeTranscriptSheetDialogFragment> {

    interface Factory extends AndroidInjector.Factory<RealtimeTranscriptSheetDialogFragment> {

    }
}
