package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractor;

import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds RichMediaMapperImpl from four providers. The logger comes last here, so the order
 * extractor, meetings utils, Resources, log must match the mapper's constructor.
 */
public final class RichMediaMapperImpl_Factory implements e_2<RichMediaMapperImpl> {
    private final i_2<CustomRichMediaExtractor> customRichMediaExtractorProvider;
    private final i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;
    private final i_2<Resources> resourcesProvider;
    private final i_2<AppLog> appLogProvider;

    public RichMediaMapperImpl_Factory(i_2<CustomRichMediaExtractor> customRichMediaExtractorProvider, i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, i_2<Resources> resourcesProvider, i_2<AppLog> appLogProvider) {
        this.customRichMediaExtractorProvider = customRichMediaExtractorProvider;
        this.dialpadMeetingsUtilsProvider = dialpadMeetingsUtilsProvider;
        this.resourcesProvider = resourcesProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public RichMediaMapperImpl get() {
        // All four providers are resolved on every call. Each get() builds a new mapper from
        // whatever the providers return at that moment.
        return newInstance(customRichMediaExtractorProvider.get(), dialpadMeetingsUtilsProvider.get(), resourcesProvider.get(), appLogProvider.get());
    }

    public static RichMediaMapperImpl_Factory create(i_2<CustomRichMediaExtractor> customRichMediaExtractorProvider, i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, i_2<Resources> resourcesProvider, i_2<AppLog> appLogProvider) {
        return new RichMediaMapperImpl_Factory(customRichMediaExtractorProvider, dialpadMeetingsUtilsProvider, resourcesProvider, appLogProvider);
    }

    /**
     * Positional pass-through with no null checks.
     */
    public static RichMediaMapperImpl newInstance(CustomRichMediaExtractor customRichMediaExtractor, DialpadMeetingsUtils dialpadMeetingsUtils, Resources resources, AppLog appLog) {
        return new RichMediaMapperImpl(customRichMediaExtractor, dialpadMeetingsUtils, resources, appLog);
    }
}
