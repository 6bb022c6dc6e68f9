// Part of the backend stand-in (BackendServer): the translate service, from the backend's own small word list (data/words.json, Chinese to English).
package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text with Chinese in it goes to English, taking the longest listed word at each place; other
 * text goes word by word to Chinese. Words not on the list stay as they are.
 */
public class WordList {

    private static final Pattern LATIN_WORD = Pattern.compile("[A-Za-z]+");

    private final Map<String, String> toEnglish = new HashMap<>();
    private final Map<String, String> toChinese = new HashMap<>();
    private int longest = 1;

    public WordList(JsonObject words) {
        for (String zh : words.keySet()) {
            String en = words.get(zh).getAsString();
            toEnglish.put(zh, en);
            toChinese.put(en.toLowerCase(Locale.ROOT), zh);
            longest = Math.max(longest, zh.length());
        }
    }

    public String translate(String text) {
        return hasChinese(text) ? chineseToEnglish(text) : englishToChinese(text);
    }

    private String chineseToEnglish(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (int len = Math.min(longest, text.length() - i); len > 0 && found == null; len--) {
                found = toEnglish.get(text.substring(i, i + len));
                if (found != null) i += len;
            }
            if (found != null) {
                if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') out.append(' ');
                out.append(found).append(' ');
            } else {
                out.append(text.charAt(i++));
            }
        }
        return out.toString().trim().replaceAll(" +", " ");
    }

    private String englishToChinese(String text) {
        Matcher m = LATIN_WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String zh = toChinese.get(m.group().toLowerCase(Locale.ROOT));
            m.appendReplacement(out, Matcher.quoteReplacement(zh == null ? m.group() : zh));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static boolean hasChinese(String text) {
        return text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
    }
}
