package com.garbeno.wootric.presentation

import androidx.fragment.app.FragmentActivity
import com.garbeno.wootric.domain.WootricUserData
import kotlinx.coroutines.flow.Flow

/**
 * The survey prompt that the conversation screen and the navigation activity show.
 * WootricViewCaseImpl_Factory builds the implementation.
 */
interface WootricViewCase {
    /** The user data a survey is shown for, or null while none is due. */
    fun wootricUserData(): Flow<WootricUserData?>

    fun showWootric(activity: FragmentActivity, data: WootricUserData)
}
