/*
 * Suspending writes that store CallAiLeg records one at a time or as a batch.
 */
package com.garbeno.realtimeai.data.store

interface CallAiLegDao {

  suspend fun insertAll(aiLegs: List<CallAiLeg>)

  suspend fun insert(aiLeg: CallAiLeg)
}
