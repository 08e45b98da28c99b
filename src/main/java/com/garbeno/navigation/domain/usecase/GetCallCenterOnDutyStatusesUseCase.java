package com.garbeno.navigation.domain.usecase;

import java.util.List;

import sdk.pendo.io.zk.g;

/**
 * Takes no input; the list mixes Header, Option, Separator and WarningMessage rows.
 */
public interface GetCallCenterOnDutyStatusesUseCase {
    g<List<CallCenterDutyStatusItem>> invoke();
}
