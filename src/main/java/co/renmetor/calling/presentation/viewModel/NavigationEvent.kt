/*
 * Wraps an ActiveCallNavInstruction in EventWrapper so that navigation instructions travel as
 * event objects.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.util.EventWrapper

public class NavigationEvent(
    private val instruction: ActiveCallNavInstruction,
) : EventWrapper<ActiveCallNavInstruction>(instruction)
