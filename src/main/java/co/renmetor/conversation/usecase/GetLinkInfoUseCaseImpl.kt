/*
 * Finds links in plain text with Android's Linkify, covering web URLs, email addresses, phone
 * numbers and map addresses. It returns the end, start and target URL of each found span as a
 * LinkInfo.
 */
package co.renmetor.conversation.usecase

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

/**
 * Native implementation version of getting links information.
 */
internal class GetLinkInfoUseCaseImpl : GetLinkInfoUseCase {

    override fun extractLinks(text: String): List<LinkInfo> {
        val spannable = SpannableString(text)
        Linkify.addLinks(
            spannable,
            (Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)
        )

        // The query covers the whole text, so every URLSpan that Linkify attached is returned;
        // text with no links yields an empty list.
        val spans =
            spannable.getSpans(
                0, spannable.length,
                URLSpan::class.java
            )
        val urls = spans.map {
            val urlEnd = spannable.getSpanEnd(it)
            val urlStart = spannable.getSpanStart(it)
            LinkInfo(urlEnd, urlStart, it.url)
        }
        return urls
    }
}
