/*
 * Holds two static text helpers. a encodes a string as UTF-8 and passes the whole byte array, from
 * offset 0, to k5.m_2.a. b scans a string by code point and splits it into words: runs of letters,
 * digits and combining marks, optionally with apostrophes, form a word, while letters from the
 * listed CJK, kana, hangul and bopomofo blocks and two fixed code-point ranges become
 * one-character tokens of their own, and anything else separates words.
 */
package com.google.android.gms.internal.ads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public abstract class ll {
    public static int a(String str) {
        byte[] bytes;
        try {
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = str.getBytes();
        }
        return k5.m_2.a(bytes, 0, bytes.length, 0);
    }

    // Splits text into words; every CJK, kana or hangul character is a word of its own
    public static String[] b(String str, boolean allowApostrophe) {
        // A null input gives null, while an empty string gives an empty array.
        if (str == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        char[] charArray = str.toCharArray();
        int length = str.length();
        int i = 0;
        boolean inWord = false;
        int wordStart = 0;
        while (i < length) {
            // Working by code point keeps a surrogate pair together, so a supplementary character
            // becomes one two-char token instead of being split.
            int codePointAt = Character.codePointAt(charArray, i);
            int charCount = Character.charCount(codePointAt);
            if (Character.isLetter(codePointAt)) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(codePointAt);
                if (block.equals(Character.UnicodeBlock.BOPOMOFO) || block.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY) || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || block.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) || block.equals(Character.UnicodeBlock.HANGUL_JAMO) || block.equals(Character.UnicodeBlock.HANGUL_SYLLABLES) || block.equals(Character.UnicodeBlock.HIRAGANA) || block.equals(Character.UnicodeBlock.KATAKANA) || block.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) || (codePointAt >= 65382 && codePointAt <= 65437) || (codePointAt >= 65441 && codePointAt <= 65500)) {
                    // A word in progress is closed before the single-character token, so "ab中c"
                    // yields "ab", "中", "c".
                    if (inWord) {
                        arrayList.add(new String(charArray, wordStart, i - wordStart));
                    }
                    arrayList.add(new String(charArray, i, charCount));
                    inWord = false;
                    i += charCount;
                    continue;
                }
            }
            // Combining marks stay inside a word.
            if (Character.isLetterOrDigit(codePointAt) || Character.getType(codePointAt) == Character.NON_SPACING_MARK || Character.getType(codePointAt) == Character.COMBINING_SPACING_MARK) {
                if (!inWord) {
                    wordStart = i;
                }
                inWord = true;
            } else if (allowApostrophe && Character.charCount(codePointAt) == 1 && Character.toChars(codePointAt)[0] == '\'') {
                if (!inWord) {
                    wordStart = i;
                }
                inWord = true;
            } else {
                if (inWord) {
                    arrayList.add(new String(charArray, wordStart, i - wordStart));
                }
                inWord = false;
            }
            i += charCount;
        }
        // The final word has no separator after it, so it is flushed here once the scan ends.
        if (inWord) {
            arrayList.add(new String(charArray, wordStart, i - wordStart));
        }
        return arrayList.toArray(new String[arrayList.size()]);
    }
}
