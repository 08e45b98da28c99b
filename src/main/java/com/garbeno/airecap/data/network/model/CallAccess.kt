package com.garbeno.airecap.data.network.model

/** A call's access as an endpoint answers it: directly (CallAccessDP) or wrapped with a code (CallAccessDPM). */
sealed interface CallAccess
