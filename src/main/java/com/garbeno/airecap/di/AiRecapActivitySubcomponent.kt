package com.garbeno.airecap.di

import com.garbeno.airecap.presentation.view.AiRecapActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Subcomponent for AiRecapActivity.
 *
 * This subcomponent is responsible for injecting dependencies into the AiRecapActivity.
 */
@Subcomponent
interface AiRecapActivitySubcomponent : AndroidInjector<AiRecapActivity> {

    /**
     * Factory for creating instances of AiRecapActivitySubcomponent.
     */
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<AiRecapActivity>
}
