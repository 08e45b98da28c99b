package com.garbeno.grouppaging.domain

import android.media.MediaDataSource
import com.garbeno.util.io.closeQuietly
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Implements android.media.MediaDataSource to read the raw PCM data from a recorded audio file as
 * if it was a WAV file, by adding a header at the beginning of the file.
 */
class RawPcmAsWavMediaDataSource(
    file: File
) : MediaDataSource() {

    private val randomAccessFile = RandomAccessFile(file, "r")
    /**
     * 44-byte WAV header for 8 kHz mono 16-bit PCM, sized from the file length at construction.
     */
    private val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray())
        // RIFF size is the whole file minus 8 bytes: data length + 36, e.g. 16000 PCM bytes give
        // 16036.
        putInt(randomAccessFile.length().toInt() + 36)
        put("WAVEfmt ".toByteArray())
        putInt(16) // subchunk1Size
        putShort(1) // audioFormat (PCM)
        putShort(1) // numChannels (1 - Mono)
        putInt(SAMPLE_RATE_HERTZ) // sampleRate
        // 8000 samples/s * 2 bytes = 16000 bytes per second.
        putInt(SAMPLE_RATE_HERTZ * 2) // byteRate (Int: sampleRate * bitsPerSample * numChannels / Byte.SIZE_BITS)
        // Two-byte little-endian shorts written byte by byte.
        put((2).toByte()) // blockAlign (Short: bitsPerSample * numChannels / Byte.SIZE_BITS)
        put(0.toByte())
        put(16.toByte()) // bitsPerSample (Short: bitsPerSample)
        put(0.toByte())
        put("data".toByteArray())
        putInt(randomAccessFile.length().toInt()) // subchunk2Size
    }.array()

    override fun close() {
        randomAccessFile.closeQuietly()
    }

    override fun getSize(): Long {
        return header.size + randomAccessFile.length() // number of raw bytes of the PCM file + size of the header
    }

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        var currentOffset = offset
        var bytesRead = 0
        var remainingBytes = size

        if (position < header.size) {
            // Copies at most the header bytes left after position.
            bytesRead = remainingBytes.coerceAtMost(header.size - position.toInt())
            System.arraycopy(header, position.toInt(), buffer, currentOffset, bytesRead)
            currentOffset += bytesRead
            remainingBytes -= bytesRead
        }

        if (remainingBytes != 0) {
            // If this call already returned header bytes, the PCM read starts at file offset 0;
            // otherwise it starts at position minus 44.
            randomAccessFile.seek(if (bytesRead > 0) 0 else position - header.size)

            val pcmBytesRead = randomAccessFile.read(buffer, currentOffset, remainingBytes)
            if (pcmBytesRead >= 0 || bytesRead == 0) bytesRead += pcmBytesRead
        }

        return bytesRead
    }

    companion object {
        private const val SAMPLE_RATE_HERTZ = 8000
    }
}
