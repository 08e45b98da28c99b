/*
 * Writes dependencies straight into an MfaFragment's fields through static setters, one per field,
 * so a caller can fill a fragment that already exists. Each method is a single assignment with no
 * null check and no order between them, so a later call replaces the earlier value.
 */
package com.garbeno.login.presentation.view;

import androidx.lifecycle.n0_2;

import com.garbeno.logging.AppLog;
import com.garbeno.login.presentation.viewcase.LoginDialogViewCase;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.theme.ThemeProvider;

public final class MfaFragment_MembersInjector {
    public static void injectAppLog(MfaFragment mfaFragment, AppLog appLog) {
        mfaFragment.appLog = appLog;
    }

    public static void injectLoginDialogViewCase(MfaFragment mfaFragment, LoginDialogViewCase loginDialogViewCase) {
        mfaFragment.dialogViewCase = loginDialogViewCase;
    }

    public static void injectPermissionsOnboardingRouter(MfaFragment mfaFragment, PermissionsOnboardingRouter permissionsOnboardingRouter) {
        mfaFragment.permissionsOnboardingRouter = permissionsOnboardingRouter;
    }

    public static void injectThemeProvider(MfaFragment mfaFragment, ThemeProvider themeProvider) {
        mfaFragment.themeProvider = themeProvider;
    }

    /**
     * The parameter type is kept as named; whatever instance is passed becomes the fragment's
     * viewModelProviderFactory field unchanged.
     */
    public static void injectViewModelFactory(MfaFragment mfaFragment, n0_2.c_2 viewModelProviderFactory) {
        mfaFragment.viewModelProviderFactory = viewModelProviderFactory;
    }
}
