package co.renmetor.conversation.notifications;

import android.content.res.Resources;
import android.content.res.Resources.Theme;

import rf.e_2;
import rf.i_2;

/**
 * Needs both Resources and a Theme. They come from separate providers, so nothing here ties the
 * theme to those resources.
 */
public final class NotificationTextFactoryImpl_Factory implements e_2<NotificationTextFactoryImpl> {
    private final i_2<Resources> resourcesProvider;

    private final i_2<Theme> themeProvider;

    public NotificationTextFactoryImpl_Factory(i_2<Resources> resourcesProvider,
                                               i_2<Theme> themeProvider) {
        this.resourcesProvider = resourcesProvider;
        this.themeProvider = themeProvider;
    }

    /**
     * Each call fetches both values and returns a new NotificationTextFactoryImpl.
     */
    @Override
    public NotificationTextFactoryImpl get() {
        return newInstance(resourcesProvider.get(), themeProvider.get());
    }

    public static NotificationTextFactoryImpl_Factory create(i_2<Resources> resourcesProvider,
                                                             i_2<Theme> themeProvider) {
        return new NotificationTextFactoryImpl_Factory(resourcesProvider, themeProvider);
    }

    /**
     * Arguments reach the constructor in resources-then-theme order.
     */
    public static NotificationTextFactoryImpl newInstance(Resources resources, Theme theme) {
        return new NotificationTextFactoryImpl(resources, theme);
    }
}
