/*
 * Exposes the duty-status rows as a Flow that emits whole CallCenterDutyStatusItem lists.
 */
package com.garbeno.navigation.domain.usecase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface GetCallCenterOnDutyStatusesUseCase {
    Flow<List<CallCenterDutyStatusItem>> invoke();
}
