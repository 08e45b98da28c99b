/*
 * Creates NotificationTextFactoryImpl objects from Android Resources and a Resources.Theme
 * supplied by providers, resolving both on every get and passing them, resources first, to
 * newInstance for construction.
 */
package co.renmetor.conversation.notifications;

import android.content.res.Resources;
import android.content.res.Resources.Theme;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationTextFactoryImpl_Factory implements Factory<NotificationTextFactoryImpl> {
    private final Provider<Resources> resourcesProvider;

    /**
     * The theme is obtained independently of resourcesProvider, so nothing here ties the theme to
     * the same Resources object.
     */
    private final Provider<Theme> themeProvider;

    public NotificationTextFactoryImpl_Factory(Provider<Resources> resourcesProvider,
                                               Provider<Theme> themeProvider) {
        this.resourcesProvider = resourcesProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public NotificationTextFactoryImpl get() {
        return newInstance(resourcesProvider.get(), themeProvider.get());
    }

    public static NotificationTextFactoryImpl_Factory create(Provider<Resources> resourcesProvider,
                                                             Provider<Theme> themeProvider) {
        return new NotificationTextFactoryImpl_Factory(resourcesProvider, themeProvider);
    }

    /**
     * Constructs directly from resolved values; get delegates here, so both paths build the object
     * the same way.
     */
    public static NotificationTextFactoryImpl newInstance(Resources resources, Theme theme) {
        return new NotificationTextFactoryImpl(resources, theme);
    }
}
