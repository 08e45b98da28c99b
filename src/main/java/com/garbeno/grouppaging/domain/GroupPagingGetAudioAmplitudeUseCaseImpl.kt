package com.garbeno.grouppaging.domain

import com.garbeno.grouppaging.data.audio.UlawEncoderInputStream
import com.garbeno.util.io.closeQuietly
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Calculates one amplitude value per 320-byte block of the given audio file.
 */
internal class GroupPagingGetAudioAmplitudeUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
) : GroupPagingGetAudioAmplitudesUseCase {

    override suspend fun invoke(file: File) = withContext(ioDispatcher) {
        // Opened outside the try block, so a missing file throws before there is anything to
        // close.
        val stream = FileInputStream(file)
        try {
            val levels = ArrayList<Float>()
            val buffer = ByteArray(320)
            var eof = false
            while (!eof) {
                ensureActive()
                var read = 0
                while (read < buffer.size) {
                    val lastRead = stream.read(buffer, read, buffer.size - read)
                    if (lastRead < 0) {
                        eof = true
                        break
                    }
                    read += lastRead
                }
                // A short final block still adds a level, and it reuses bytes left over from the
                // previous block. An empty final block adds nothing. For example, a 640-byte file
                // gives two values, and an empty file gives none.
                if (read > 0) {
                    levels += UlawEncoderInputStream.findPeakAmplitude(buffer, 0, 160) / Short.MAX_VALUE.toFloat()
                }
            }
            levels
        } finally {
            stream.closeQuietly()
        }
    }

}
