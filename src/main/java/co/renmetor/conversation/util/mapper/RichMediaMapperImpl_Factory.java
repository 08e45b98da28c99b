/*
 * Builds RichMediaMapperImpl objects for Dagger from providers of a CustomRichMediaExtractor, a
 * utility object, Android Resources and an AppLog. The providers are stored at construction and
 * resolved only in get(). get() forwards the four results to newInstance(), the single place the
 * mapper's constructor is called.
 */
package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractor;

import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RichMediaMapperImpl_Factory implements Factory<RichMediaMapperImpl> {
    private final Provider<CustomRichMediaExtractor> customRichMediaExtractorProvider;
    private final Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppLog> appLogProvider;

    public RichMediaMapperImpl_Factory(Provider<CustomRichMediaExtractor> customRichMediaExtractorProvider, Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, Provider<Resources> resourcesProvider, Provider<AppLog> appLogProvider) {
        this.customRichMediaExtractorProvider = customRichMediaExtractorProvider;
        this.dialpadMeetingsUtilsProvider = dialpadMeetingsUtilsProvider;
        this.resourcesProvider = resourcesProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public RichMediaMapperImpl get() {
        // Providers are asked in declaration order. An exception from any of them stops get()
        // before the later providers are asked and before a mapper exists.
        return newInstance(customRichMediaExtractorProvider.get(), dialpadMeetingsUtilsProvider.get(), resourcesProvider.get(), appLogProvider.get());
    }

    public static RichMediaMapperImpl_Factory create(Provider<CustomRichMediaExtractor> customRichMediaExtractorProvider, Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, Provider<Resources> resourcesProvider, Provider<AppLog> appLogProvider) {
        return new RichMediaMapperImpl_Factory(customRichMediaExtractorProvider, dialpadMeetingsUtilsProvider, resourcesProvider, appLogProvider);
    }

    /**
     * The four parameter types differ, so an order that does not match the mapper's constructor
     * fails to compile instead of passing the wrong object.
     */
    public static RichMediaMapperImpl newInstance(CustomRichMediaExtractor customRichMediaExtractor, DialpadMeetingsUtils dialpadMeetingsUtils, Resources resources, AppLog appLog) {
        return new RichMediaMapperImpl(customRichMediaExtractor, dialpadMeetingsUtils, resources, appLog);
    }
}
