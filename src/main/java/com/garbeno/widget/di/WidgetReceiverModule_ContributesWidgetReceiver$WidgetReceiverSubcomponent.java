/*
 * Binds WidgetReceiver to AndroidInjector, so injection for that receiver goes through this
 * subcomponent and its nested factory.
 */
package com.garbeno.widget.di;

import com.garbeno.widget.receiver.WidgetReceiver;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a WidgetReceiver.
 */
public interface WidgetReceiverModule_ContributesWidgetReceiver$WidgetReceiverSubcomponent extends AndroidInjector<WidgetReceiver> {

    /**
     * The body is empty because the factory methods come from AndroidInjector.Factory, typed here
     * for WidgetReceiver.
     */
    public interface Factory extends AndroidInjector.Factory<WidgetReceiver> {}
}
