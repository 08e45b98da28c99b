package co.renmetor.conversation.richmedia.processors;

import co.renmetor.conversation.richmedia.RichMediaSupportCenter;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Every get() builds a new CustomCardProcessorImpl. Both providers are read at that moment, not
 * when the factory is created.
 */
public final class CustomCardProcessorImpl_Factory implements e<CustomCardProcessorImpl> {
    private final a<RichMediaSupportCenter> centerProvider;
    private final a<String> urlProvider;

    public CustomCardProcessorImpl_Factory(a<RichMediaSupportCenter> centerProvider, a<String> urlProvider) {
        this.centerProvider = centerProvider;
        this.urlProvider = urlProvider;
    }

    public static CustomCardProcessorImpl_Factory create(a<RichMediaSupportCenter> centerProvider, a<String> urlProvider) {
        return new CustomCardProcessorImpl_Factory(centerProvider, urlProvider);
    }

    /**
     * Both arguments must be non-null; the CustomCardProcessorImpl constructor rejects null.
     */
    public static CustomCardProcessorImpl newInstance(RichMediaSupportCenter richMediaSupportCenter, String apiUrl) {
        return new CustomCardProcessorImpl(richMediaSupportCenter, apiUrl);
    }

    @Override
    public CustomCardProcessorImpl get() {
        return newInstance(this.centerProvider.get(), this.urlProvider.get());
    }
}
