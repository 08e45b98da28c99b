// Stand-in for the calling engine's network observer (com.garbeno.switchrtc, native side, not
// served by any registry); the project passes an empty one and implements no callback.
package com.garbeno.switchrtc

interface NetworkObserver
