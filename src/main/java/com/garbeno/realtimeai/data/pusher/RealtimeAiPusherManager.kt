package com.garbeno.realtimeai.data.pusher

import com.garbeno.realtimeai.data.RealtimeAiConnectionManager

/**
 * Interface for RealtimeAI Pusher connection management.
 */
interface RealtimeAiPusherManager: RealtimeAiConnectionManager
