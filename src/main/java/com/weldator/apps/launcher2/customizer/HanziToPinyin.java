package com.weldator.apps.launcher2.customizer;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Splits a title into search tokens: each Chinese character becomes a pinyin token (its reading
 * from the framework's ICU "Han-Latin" transliterator), every other run of non-space characters a
 * Latin token. Also gives the phone keypad (T9) digits of a text and matches typed digits against
 * an app's digit keys.
 */
public class HanziToPinyin {
	private static final String T9_KEYS = "22233344455566677778889999";
	private static HanziToPinyin sInstance;

	private final Transliterator mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
	private final HashMap<Character, String> mPinyinCache = new HashMap<Character, String>();

	public static synchronized HanziToPinyin getInstance() {
		if (sInstance == null) {
			sInstance = new HanziToPinyin();
		}
		return sInstance;
	}

	/** The tokens of input in order; spaces make no token. Pinyin targets are upper case. */
	public synchronized ArrayList<HanziToPinyin$Token> getTokens(String input) {
		ArrayList<HanziToPinyin$Token> tokens = new ArrayList<HanziToPinyin$Token>();
		int latinStart = -1;
		for (int i = 0; i <= input.length(); i++) {
			char c = i < input.length() ? input.charAt(i) : ' ';
			boolean space = Character.isWhitespace(c);
			String pinyin = space ? null : pinyinOf(c);
			if (latinStart >= 0 && (space || pinyin != null)) {
				String word = input.substring(latinStart, i);
				tokens.add(new HanziToPinyin$Token(HanziToPinyin$Token.LATIN, word, word, latinStart));
				latinStart = -1;
			}
			if (pinyin != null) {
				tokens.add(new HanziToPinyin$Token(HanziToPinyin$Token.PINYIN, String.valueOf(c), pinyin, i));
			} else if (!space && latinStart < 0) {
				latinStart = i;
			}
		}
		return tokens;
	}

	/** The reading of a Chinese character, or null for any other character. */
	private String pinyinOf(char c) {
		if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
			return null;
		}
		if (!mPinyinCache.containsKey(c)) {
			String pinyin = mTransliterator.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
			mPinyinCache.put(c, pinyin.matches("[A-Z]+") ? pinyin : null);
		}
		return mPinyinCache.get(c);
	}

	/** Whether one of the digit keys holds the keyword, typed as digits or as letters. */
	public boolean includeNumberLookUpKey(String keyword, Iterator numberLookupKeys) {
		String digits = toNumbers(keyword);
		while (numberLookupKeys.hasNext()) {
			if (((String) numberLookupKeys.next()).contains(digits)) {
				return true;
			}
		}
		return false;
	}

	/** The text with each Latin letter replaced by its keypad digit; other characters stay. */
	public static String toNumbers(String text) {
		StringBuilder digits = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = Character.toLowerCase(text.charAt(i));
			digits.append(c >= 'a' && c <= 'z' ? T9_KEYS.charAt(c - 'a') : c);
		}
		return digits.toString();
	}
}
