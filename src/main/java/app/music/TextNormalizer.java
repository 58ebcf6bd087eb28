/*
 * Provides static text helpers. normalize canonicalizes text; splitWords and splitFoldedWords
 * break normalized text into non-empty words; isPlausibleText screens raw input by length, control
 * characters and word count; and isTagged flags words containing '[' or '<'.
 */
package app.music;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import k5.Intrinsics;
import q2.ListUtils;
import s5.StringUtils;
import s5.TextReplacer;
import w4.ArrayUtils;
import w4.CollectionUtils;

public abstract class TextNormalizer {

  public static final Set<String> LANGUAGES = ArrayUtils.setOf(new String[]{"", "", "", "", "", ""});

  /**
   * NFKC-normalizes and lowercases the text, unifies apostrophes, turns every
   * other character that is not a letter or digit into a space, and rejoins
   * the non-empty pieces with single spaces.
   */
  public static String normalize(String text) {
    Intrinsics.checkNotNullParameter("text", text);
    // NFKC folds compatibility forms first, so full-width letters or the ligature ﬁ become plain
    // letters before lowercasing.
    String nfkc = Normalizer.normalize(text, Normalizer.Form.NFKC);
    Intrinsics.checkNotNullExpressionValue("normalize(...)", nfkc);
    // Locale.ROOT keeps lowercasing the same under every device locale, avoiding Turkish dotless-i
    // rules.
    Locale locale = Locale.ROOT;
    Intrinsics.checkNotNullExpressionValue("ROOT", locale);
    String lower = nfkc.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lower);
    // Right and left single quotes and the modifier apostrophe become an ASCII apostrophe, so the
    // filter below keeps them.
    String mapped = TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(lower, '\u2019', '\''), '\u2018', '\''), '\u02bc', '\'');
    ArrayList kept = new ArrayList(mapped.length());
    int i = 0;
    while (i < mapped.length()) {
      char ch = mapped.charAt(i);
      // Every other non-letter, non-digit becomes a space; "Rock'n'Roll!" becomes "rock'n'roll "
      // before trimming.
      char out = !Character.isLetterOrDigit(ch) && ch != '\'' ? ' ' : ch;
      kept.add(Character.valueOf(out));
      i++;
    }
    String stripped = StringUtils.trim(CollectionUtils.joinToString(kept, "", null, null, null, 62)).toString();
    Pattern nbsp = Pattern.compile("");
    Intrinsics.checkNotNullExpressionValue("compile(...)", nbsp);
    String param = stripped;
    Intrinsics.checkNotNullParameter("input", param);
    Matcher matcher = nbsp.matcher(param);
    Iterable list;
    // The pieces are the text between pattern matches plus the tail after the last match; with no
    // match, the whole string is a single piece.
    if (!matcher.find()) {
      list = ListUtils.listOf(param.toString());
    } else {
      ArrayList list_ = new ArrayList(10);
      int last = 0;
      do {
        String it_ = param.subSequence(last, matcher.start()).toString();
        list_.add(it_);
        last = matcher.end();
      } while (matcher.find());
      String it_p = param.subSequence(last, param.length()).toString();
      list_.add(it_p);
      list = list_;
    }
    // Empty pieces are dropped before joining with single spaces.
    ArrayList nonEmpty = new ArrayList();
    for (Object part : list) {
      if (((String) part).length() > 0) {
        nonEmpty.add(part);
      }
    }
    String joined = CollectionUtils.joinToString(nonEmpty, " ", null, null, null, 62);
    return joined;
  }

  public static boolean isTagged(String word) {
    Intrinsics.checkNotNullParameter("word", word);
    boolean b2 = StringUtils.contains(word, '[') || StringUtils.contains(word, '<');
    return b2;
  }

  public static boolean isPlausibleText(String raw) {
    Intrinsics.checkNotNullParameter("text", raw);
    // Blank text and text over 160 characters fail before any scan.
    if (!StringUtils.isBlank(raw) && raw.length() <= 160) {
      int it_ = 0;
      while (it_ < raw.length()) {
        char b = raw.charAt(it_);
        // Any ISO control character, such as a tab or newline, makes the text implausible.
        boolean b_ = Character.isISOControl(b);
        if (b_) {
          return false;
        }
        it_ += 1;
      }
      int wordCount = splitFoldedWords(raw).size();
      // The word count comes from the normalized, ё-folded split and must be 1 to 24.
      boolean b = 1 <= wordCount && wordCount < 25;
      return b;
    }
    return false;
  }

  public static ArrayList<String> splitWords(String normalizedText) {
    // The argument is passed through normalize before splitting, and empty pieces are discarded.
    Iterable words = StringUtils.split(normalize(normalizedText), new char[]{});
    ArrayList filtered = new ArrayList();
    Iterator iterator = words.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      String it_ = (String) element;
      if (it_.length() > 0) {
        filtered.add(element);
      }
    }
    return filtered;
  }

  public static ArrayList<String> splitFoldedWords(String raw) {
    Intrinsics.checkNotNullParameter("text", raw);
    // Works like splitWords, but the text is also ё-folded before splitting.
    Iterable words = StringUtils.split(foldYoToYe(raw), new char[]{});
    ArrayList filtered = new ArrayList();
    Iterator iterator = words.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      String it_ = (String) element;
      if (it_.length() > 0) {
        filtered.add(element);
      }
    }
    return filtered;
  }

  /** Normalizes the text and folds "ё" to "е". */
  public static String foldYoToYe(String text) {
    Intrinsics.checkNotNullParameter("text", text);
    String nfd = normalize(text);
    // Uppercase Ё was already lowercased by normalize, so folding only lowercase ё to е is enough.
    String folded = TextReplacer.replace(nfd, '\u0451', '\u0435');
    return folded;
  }
}
