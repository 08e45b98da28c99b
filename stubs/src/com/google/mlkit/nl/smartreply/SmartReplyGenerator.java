// Stand-in for ML Kit's SmartReplyGenerator (ML Kit is not served by Maven Central). There is no
// on-device reply model here; the replies are worked out from the conversation's last message, as
// ML Kit answers it: none when the last message is the local user's (STATUS_NO_REPLY), none for a
// message in another language than English (STATUS_NOT_SUPPORTED_LANGUAGE, the language told by
// the language identification stand-in), else up to three replies fitting what the message is: a
// thanks, an apology, a greeting, a farewell, a yes-or-no question, an open question, or a statement.
package com.google.mlkit.nl.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SmartReplyGenerator implements Closeable {
    private static final List<String> YES_NO_STARTS = Arrays.asList("are", "is", "am", "do", "does", "did", "can",
            "could", "will", "would", "should", "have", "has", "may", "shall", "want", "wanna", "any", "anyone");
    private static final List<String> OPEN_STARTS = Arrays.asList("what", "when", "where", "who", "why", "which",
            "how", "whats", "what's", "where's", "when's", "who's");

    SmartReplyGenerator() {
    }

    public Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> textMessages) {
        if (textMessages == null || textMessages.isEmpty()) return result(SmartReplySuggestionResult.STATUS_NO_REPLY);
        TextMessage last = textMessages.get(textMessages.size() - 1);
        String text = last.getMessageText() == null ? "" : last.getMessageText().trim();
        if (last.isLocalUser() || text.isEmpty()) return result(SmartReplySuggestionResult.STATUS_NO_REPLY);
        LanguageIdentifier identifier = LanguageIdentification.getClient();
        String language = identifier.identifyLanguage(text).getResult();
        if (!language.equals("en") && !language.equals(LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG)) {
            return result(SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE);
        }
        List<String> replies = repliesTo(text.toLowerCase(Locale.ROOT));
        if (replies.isEmpty()) return result(SmartReplySuggestionResult.STATUS_NO_REPLY);
        List<SmartReplySuggestion> suggestions = new ArrayList<>();
        for (String reply : replies) suggestions.add(new SmartReplySuggestion(reply));
        return Tasks.forResult(new SmartReplySuggestionResult(SmartReplySuggestionResult.STATUS_SUCCESS, suggestions));
    }

    private static List<String> repliesTo(String text) {
        String[] words = text.replaceAll("[^\\p{L}\\p{N}' ]+", " ").trim().split("\\s+");
        String first = words.length == 0 ? "" : words[0];
        boolean question = text.endsWith("?");
        if (text.contains("thank") || text.contains("thx")) return Arrays.asList("You're welcome!", "No problem", "Anytime");
        if (text.contains("sorry") || text.contains("apologi")) return Arrays.asList("No worries", "It's okay", "Don't worry about it");
        if (text.contains("congrat")) return Arrays.asList("Thank you!", "Thanks so much!", "Thanks!");
        if (text.startsWith("how are you") || text.contains("how's it going") || text.contains("how are things")) {
            return Arrays.asList("Good, thanks!", "Great, and you?", "Not bad");
        }
        if (question) {
            // A question whose sentence starts it after a greeting ("Hey Alice, do you ...?") is read from there.
            for (String word : words) {
                if (YES_NO_STARTS.contains(word)) return Arrays.asList("Sure", "Yes", "Not right now");
                if (OPEN_STARTS.contains(word)) return Arrays.asList("Let me check", "I'm not sure", "Good question");
            }
            return Arrays.asList("Yes", "No", "Maybe");
        }
        if (Arrays.asList("hi", "hello", "hey", "morning", "good").contains(first) && words.length <= 4) {
            return Arrays.asList("Hi!", "Hello!", "Hey, how are you?");
        }
        if (Arrays.asList("bye", "goodbye", "later", "night", "cheers").contains(first) || text.startsWith("see you")
                || text.startsWith("talk to you") || text.startsWith("good night")) {
            return Arrays.asList("Bye!", "See you!", "Talk soon");
        }
        return Arrays.asList("Ok", "Sounds good", "Got it");
    }

    private static Task<SmartReplySuggestionResult> result(int status) {
        return Tasks.forResult(new SmartReplySuggestionResult(status, Collections.<SmartReplySuggestion>emptyList()));
    }

    @Override
    public void close() {
    }
}
