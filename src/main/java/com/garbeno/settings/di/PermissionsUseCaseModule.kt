/*
 * Builds the settings permission use cases for Dagger. The two call-redirection providers pick
 * their implementation from the running SDK level. API 29 (Q) and later get classes backed by
 * RoleManager, and older levels get the Api28 classes, which hold no system service. The
 * microphone use case is built the same way on every level, around the injected orchestrator.
 */
package com.garbeno.settings.di

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCase
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCaseApi28
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCaseApi29
import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCase
import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCaseApi28
import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCaseApi29
import com.garbeno.settings.permissions.useCase.RequestMicrophonePermissionsUseCase
import com.garbeno.settings.permissions.useCase.RequestMicrophonePermissionsUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class PermissionsUseCaseModule {

    @Provides
    fun createAreCallRedirectionPermissionsGrantedUseCase(
        context: Context,
        permissionsOrchestrator: PermissionsOrchestrator
    ): AreCallRedirectionPermissionsGrantedUseCase =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The !! makes a missing RoleManager service throw NullPointerException when this is
            // provided, not later when the role is checked.
            AreCallRedirectionPermissionsGrantedUseCaseApi29(
                roleManager = ContextCompat.getSystemService(context, RoleManager::class.java)!!
            )
        } else {
            // RoleManager only exists from API 29, so this variant takes no system service.
            AreCallRedirectionPermissionsGrantedUseCaseApi28()
        }

    /**
     * This uses the same SDK_INT test as the checker above, so the checker and the requester
     * always target the same API level.
     */
    @Provides
    fun createRequestCallRedirectionPermissionsUseCase(
        context: Context
    ): RequestCallRedirectionPermissionsUseCase =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RequestCallRedirectionPermissionsUseCaseApi29(
                ContextCompat.getSystemService(context, RoleManager::class.java)!!
            )
        } else {
            RequestCallRedirectionPermissionsUseCaseApi28()
        }

    /**
     * This provider has no version split and wraps the orchestrator directly.
     */
    @Provides
    fun createRequestMicrophonePermissionsUseCase(
        permissionsOrchestrator: PermissionsOrchestrator
    ): RequestMicrophonePermissionsUseCase =
        RequestMicrophonePermissionsUseCaseImpl(permissionsOrchestrator)

}
