/*
 * Builds EventsFlowFactoryImpl objects from a ContactApi provider and a provider of Pager.Factory
 * typed over String and Contact. create wraps the two providers. get reads each provider once and
 * passes both values to newInstance, which calls the constructor in the same order, so every get
 * returns a new instance.
 */
package com.garbeno.groupinboxtabs.usecase;

import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.network.model.Contact;
import com.garbeno.paging.Pager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventsFlowFactoryImpl_Factory implements Factory<EventsFlowFactoryImpl> {
    private final Provider<ContactApi> contactApiProvider;
    private final Provider<Pager.Factory<String, Contact>> pagerFactoryProvider;

    public EventsFlowFactoryImpl_Factory(Provider<ContactApi> provider, Provider<Pager.Factory<String, Contact>> provider2) {
        this.contactApiProvider = provider;
        this.pagerFactoryProvider = provider2;
    }

    public static EventsFlowFactoryImpl_Factory create(Provider<ContactApi> provider, Provider<Pager.Factory<String, Contact>> provider2) {
        return new EventsFlowFactoryImpl_Factory(provider, provider2);
    }

    public static EventsFlowFactoryImpl newInstance(ContactApi contactApi, Pager.Factory<String, Contact> factory) {
        return new EventsFlowFactoryImpl(contactApi, factory);
    }

    @Override
    public EventsFlowFactoryImpl get() {
        // Provider values are fetched again on each call rather than cached in this factory.
        return newInstance(this.contactApiProvider.get(), this.pagerFactoryProvider.get());
    }
}
