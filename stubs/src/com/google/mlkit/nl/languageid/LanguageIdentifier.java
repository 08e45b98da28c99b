// Stand-in for ML Kit's LanguageIdentifier (ML Kit is not served by Maven Central). There is no
// on-device language model here; the language is worked out from the text itself: the script most of
// its letters are written in names the language (Cyrillic ru / uk, Greek el, Hangul ko, kana ja, Han
// zh, Arabic ar / fa, ...), and a Latin-script text is told apart by the common words and letters of
// English, Spanish, French, German, Portuguese, Italian and Dutch. A share of the evidence below the
// confidence threshold, or no evidence at all, answers the undetermined tag "und", as ML Kit does.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    private static final Map<Character.UnicodeScript, String> SCRIPTS = new HashMap<>();
    private static final Map<String, Set<String>> LATIN_WORDS = new LinkedHashMap<>();
    private static final Map<String, String> LATIN_LETTERS = new LinkedHashMap<>();

    static {
        SCRIPTS.put(Character.UnicodeScript.CYRILLIC, "ru");
        SCRIPTS.put(Character.UnicodeScript.GREEK, "el");
        SCRIPTS.put(Character.UnicodeScript.HEBREW, "he");
        SCRIPTS.put(Character.UnicodeScript.ARABIC, "ar");
        SCRIPTS.put(Character.UnicodeScript.HANGUL, "ko");
        SCRIPTS.put(Character.UnicodeScript.HIRAGANA, "ja");
        SCRIPTS.put(Character.UnicodeScript.KATAKANA, "ja");
        SCRIPTS.put(Character.UnicodeScript.HAN, "zh");
        SCRIPTS.put(Character.UnicodeScript.THAI, "th");
        SCRIPTS.put(Character.UnicodeScript.DEVANAGARI, "hi");
        SCRIPTS.put(Character.UnicodeScript.BENGALI, "bn");
        SCRIPTS.put(Character.UnicodeScript.TAMIL, "ta");
        SCRIPTS.put(Character.UnicodeScript.TELUGU, "te");
        SCRIPTS.put(Character.UnicodeScript.KANNADA, "kn");
        SCRIPTS.put(Character.UnicodeScript.MALAYALAM, "ml");
        SCRIPTS.put(Character.UnicodeScript.GUJARATI, "gu");
        SCRIPTS.put(Character.UnicodeScript.GEORGIAN, "ka");
        SCRIPTS.put(Character.UnicodeScript.ARMENIAN, "hy");
        SCRIPTS.put(Character.UnicodeScript.KHMER, "km");
        SCRIPTS.put(Character.UnicodeScript.LAO, "lo");
        SCRIPTS.put(Character.UnicodeScript.MYANMAR, "my");
        SCRIPTS.put(Character.UnicodeScript.SINHALA, "si");

        words("en", "the", "and", "you", "are", "is", "to", "of", "it", "that", "have", "for", "what", "with", "this",
                "do", "can", "we", "be", "will", "not", "my", "your", "me", "was", "at", "on", "a", "i", "hey", "hi",
                "hello", "thanks", "minute", "up", "how", "there", "about", "please", "just", "would", "lunch");
        words("es", "el", "la", "los", "las", "de", "que", "y", "en", "un", "una", "es", "por", "para", "con", "no",
                "hola", "gracias", "como", "cómo", "qué", "está", "estás", "pero", "muy", "bien", "tienes", "tengo",
                "mañana", "sí", "del", "al", "lo", "buenos", "días", "vamos", "nos", "hoy");
        words("fr", "le", "la", "les", "de", "des", "et", "est", "un", "une", "je", "tu", "vous", "nous", "pas",
                "que", "qui", "pour", "avec", "bonjour", "merci", "oui", "ce", "c'est", "du", "au", "sur", "ça",
                "comment", "très", "bien", "demain", "aujourd'hui", "salut");
        words("de", "der", "die", "das", "und", "ist", "nicht", "ich", "du", "sie", "wir", "ein", "eine", "zu",
                "mit", "auf", "für", "danke", "hallo", "ja", "nein", "wie", "geht", "es", "heute", "morgen", "bitte",
                "haben", "hast", "bin", "guten", "tag");
        words("pt", "o", "a", "os", "as", "de", "que", "e", "em", "um", "uma", "não", "para", "com", "você",
                "obrigado", "obrigada", "olá", "tudo", "bem", "está", "por", "favor", "hoje", "amanhã", "sim",
                "muito", "do", "da", "no", "na");
        words("it", "il", "la", "lo", "gli", "le", "di", "che", "e", "è", "un", "una", "per", "non", "con",
                "ciao", "grazie", "sono", "sei", "come", "stai", "bene", "oggi", "domani", "sì", "buongiorno",
                "della", "del", "anche", "molto");
        words("nl", "de", "het", "een", "en", "is", "niet", "ik", "je", "jij", "wij", "van", "dat", "op", "met",
                "voor", "dank", "bedankt", "hallo", "hoe", "gaat", "goed", "vandaag", "morgen", "ja", "nee");

        LATIN_LETTERS.put("ñ¿¡", "es");
        LATIN_LETTERS.put("ßäöü", "de");
        LATIN_LETTERS.put("çèêëœàùû", "fr");
        LATIN_LETTERS.put("ãõ", "pt");
        LATIN_LETTERS.put("ìò", "it");
    }

    private static void words(String language, String... words) {
        LATIN_WORDS.put(language, new HashSet<>(Arrays.asList(words)));
    }

    private final float confidenceThreshold;

    LanguageIdentifier(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    /**
     * The Task comes back already complete, with the answer worked out on the calling thread; ML
     * Kit's identifyLanguage runs its model in the background and completes the Task later.
     */
    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(identify(text == null ? "" : text));
    }

    /**
     * The tag comes only from the script most letters use and, for Latin text, a short word and
     * letter list, so only the tags in SCRIPTS and LATIN_WORDS, plus uk and fa, can come back; ML
     * Kit's model covers over a hundred languages and tells apart languages that share a script.
     */
    private String identify(String text) {
        Map<Character.UnicodeScript, Integer> letters = new HashMap<>();
        int total = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) continue;
            letters.merge(Character.UnicodeScript.of(cp), 1, Integer::sum);
            total++;
        }
        if (total == 0) return UNDETERMINED_LANGUAGE_TAG;
        // Japanese writes Han among its kana: any kana makes the Han letters Japanese.
        if (letters.containsKey(Character.UnicodeScript.HIRAGANA) || letters.containsKey(Character.UnicodeScript.KATAKANA)) {
            int kanji = letters.getOrDefault(Character.UnicodeScript.HAN, 0);
            letters.remove(Character.UnicodeScript.HAN);
            letters.merge(Character.UnicodeScript.HIRAGANA, kanji, Integer::sum);
        }
        Character.UnicodeScript script = null;
        int most = 0;
        for (Map.Entry<Character.UnicodeScript, Integer> entry : letters.entrySet()) {
            int count = entry.getValue() + (entry.getKey() == Character.UnicodeScript.HIRAGANA
                    ? letters.getOrDefault(Character.UnicodeScript.KATAKANA, 0) : 0);
            if (count > most) {
                most = count;
                script = entry.getKey();
            }
        }
        if (script == Character.UnicodeScript.LATIN) {
            return latin(text.toLowerCase(Locale.ROOT), (float) most / total);
        }
        if ((float) most / total < confidenceThreshold) return UNDETERMINED_LANGUAGE_TAG;
        String language = SCRIPTS.get(script);
        if (language == null) return UNDETERMINED_LANGUAGE_TAG;
        if (language.equals("ru") && text.matches("(?s).*[іїєґІЇЄҐ].*")) return "uk";
        if (language.equals("ar") && text.matches("(?s).*[پچژگ].*")) return "fa";
        return language;
    }

    /** A Latin-script text: each language scores its common words and its own letters found in the text. */
    private String latin(String text, float scriptShare) {
        Map<String, Integer> scores = new LinkedHashMap<>();
        int evidence = 0;
        for (String word : text.split("[^\\p{L}']+")) {
            if (word.isEmpty()) continue;
            for (Map.Entry<String, Set<String>> language : LATIN_WORDS.entrySet()) {
                if (language.getValue().contains(word)) {
                    scores.merge(language.getKey(), 1, Integer::sum);
                }
            }
            evidence++;
        }
        for (Map.Entry<String, String> letters : LATIN_LETTERS.entrySet()) {
            for (char letter : letters.getKey().toCharArray()) {
                if (text.indexOf(letter) >= 0) {
                    scores.merge(letters.getValue(), 2, Integer::sum);
                    evidence += 2;
                }
            }
        }
        String best = null;
        int top = 0;
        int second = 0;
        for (Map.Entry<String, Integer> score : scores.entrySet()) {
            if (score.getValue() > top) {
                second = top;
                top = score.getValue();
                best = score.getKey();
            } else if (score.getValue() > second) {
                second = score.getValue();
            }
        }
        if (best == null || top == second || evidence == 0) return UNDETERMINED_LANGUAGE_TAG;
        // The confidence: how far the best language leads, over the words and letters weighed.
        float confidence = scriptShare * Math.min(1f, (float) (top - second) / Math.max(1, Math.min(evidence, 4)) + 0.5f);
        return confidence < confidenceThreshold ? UNDETERMINED_LANGUAGE_TAG : best;
    }

    /**
     * Does nothing in this stub; in ML Kit, close releases the identifier's model resources.
     */
    @Override
    public void close() {
    }
}
