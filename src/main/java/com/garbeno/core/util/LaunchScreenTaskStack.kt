package com.garbeno.core.util

import android.content.Context
import androidx.core.app.TaskStackBuilder

/** Constructs a task stack builder for launching a target screen. */
interface LaunchScreenTaskStack {
    /**
     * Creates a task stack builder that restores entering the target screen.
     *
     * @param context The current activity context.
     * @param targetKey The key of the navigation element that we are attempting to launch.
     * @return A task stack builder consisting of the target screen.
     */
    fun createBuilder(context: Context, targetKey: String? = null): TaskStackBuilder
}
