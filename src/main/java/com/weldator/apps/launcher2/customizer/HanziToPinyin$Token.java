package com.weldator.apps.launcher2.customizer;

/**
 * One token of a title: its text (source), the text searched (target: the pinyin of a Chinese
 * character, the word itself for Latin) and its character offset in the title.
 */
public class HanziToPinyin$Token {
	public static final int LATIN = 1;
	public static final int PINYIN = 2;

	public int type;
	public String source;
	public String target;
	public int position;

	HanziToPinyin$Token(int type, String source, String target, int position) {
		this.type = type;
		this.source = source;
		this.target = target;
		this.position = position;
	}
}
