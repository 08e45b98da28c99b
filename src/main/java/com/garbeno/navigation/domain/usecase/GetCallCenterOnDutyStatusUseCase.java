/*
 * Declares one operation that turns a g of CallCenterDutyUpdateInfo into a g of
 * CallCenterOnDutyStatus.
 */
package com.garbeno.navigation.domain.usecase;

import com.garbeno.navigation.domain.model.CallCenterOnDutyStatus;

import sdk.pendo.io.zk.g;

public interface GetCallCenterOnDutyStatusUseCase {
    g<CallCenterOnDutyStatus> invoke(g<CallCenterDutyUpdateInfo> flow);
}
