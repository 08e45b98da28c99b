/*
 * Declares an interface that only extends z_2 and adds no members.
 */
package com.garbeno.switchrtc.lifecycle

import androidx.lifecycle.z_2

interface NativeLifecycleWrapper : z_2
