/*
 * Contract for computing amplitude levels from an audio file.
 */
package com.garbeno.grouppaging.domain

import java.io.File

interface GroupPagingGetAudioAmplitudesUseCase {
    suspend operator fun invoke(file: File): List<Float>
}
