package com.garbeno.core.util

object RingbackTone {
    /**
     * Builds the tone stream spec for the given country, falling back to "us":
     * tone_stream://v=-10;%(...);%(...);loops=-1, with one %(...) group per cadence list.
     */
    fun getRingbackToneUrl(country: String?): String {
        val iso = country?.lowercase() ?: "us"
        // Null, or a code with no entry, gets the "us" cadence; "GB" yields
        // %(400,200,400,450);%(400,2000,400,450).
        val cadences = tonesByCountry[iso] ?: tonesByCountry["us"]
        val toneSpec = cadences?.joinToString(";") { segment ->
            segment.joinToString(",", prefix = "%(", postfix = ")")
        }
        return "tone_stream://v=-10;$toneSpec;loops=-1"
    }
}
