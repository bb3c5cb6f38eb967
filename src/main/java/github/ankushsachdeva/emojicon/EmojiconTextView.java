/*
 * TextView that handles each setText call by copying the text into a SpannableStringBuilder and
 * removing earlier g_2 spans. It then scans the window set by textStart and textLength, covering
 * each emoji match with a g_2 span built from the context, a drawable id and emojiconSize. Single
 * characters are looked up in the c_2.b and c_2.a tables, where 0 means no match. Keycap and flag
 * pairs are matched by hand.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nortetec.arabic.keyboard.R;

import l6.c_2;
import l6.g_2;
import l6.m_2;

public class EmojiconTextView extends TextView {

	/**
	 * Pixel size passed to each new span; it defaults to the text size.
	 */
	public int emojiconSize;
	public int textStart = 0;
	/**
	 * A value of -1 means the scan runs to the end of the text.
	 */
	public int textLength = -1;

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs == null) {
			emojiconSize = (int) getTextSize();
		} else {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					m_2.a);
			emojiconSize = (int) a.getDimension(
					R.styleable.Emojicon_emojiconSize, getTextSize());
			textStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
			textLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
			a.recycle();
		}

		// Reruns the span pass now that the size, start and length come from the attributes.
		setText(getText());
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		Context context = getContext();
		int size = emojiconSize;
		int index = textStart;
		int length = builder.length();
		int end;
		// Example: length 10, textStart 2 and textLength 3 give end 5, while textLength -1 or 9
		// gives end 10; a textStart at or past end scans nothing.
		if (textLength >= 0 && textLength < length - index) {
			end = textLength + index;
		} else {
			end = length;
		}

		// drop emoji spans left from an earlier call
		g_2[] oldSpans = builder.getSpans(0, length, g_2.class);
		for (int s = 0; s < oldSpans.length; s++) {
			builder.removeSpan(oldSpans[s]);
		}

		int skip;
		for (; index < end; index += skip) {
			char c = builder.charAt(index);
			skip = 1;
			int icon;
			// private use range 0xE000..0xEFFF
			if (c >> 12 == 0xE) {
				icon = c_2.b.get(c);
				if (icon == 0) {
					// This 0 is only a marker; the code-point branch below resets skip from the
					// character count whenever icon is 0.
					skip = 0;
				}
			} else {
				icon = 0;
				skip = 0;
			}

			if (icon == 0) {
				int codePoint = Character.codePointAt(builder, index);
				skip = Character.charCount(codePoint);
				// Code points up to 0xFF, such as plain digits and Latin letters, are never looked
				// up alone, so they become icons only as keycaps.
				if (codePoint > 0xFF) {
					icon = c_2.a.get(codePoint);
				}

				// A pair is tried only when its second code point starts before end, so a pair cut
				// by the window stays plain text.
				if (icon == 0 && index + skip < end) {
					int secondCodePoint = Character.codePointAt(builder, index + skip);
					int followSkip = Character.charCount(secondCodePoint);
					if (secondCodePoint == 0x20E3) {
						// keycap sequences
						switch (codePoint) {
							case 0x23:
								icon = R.drawable.emoji_0023;
								break;
							case 0x30:
								icon = R.drawable.emoji_0030;
								break;
							case 0x31:
								icon = R.drawable.emoji_0031;
								break;
							case 0x32:
								icon = R.drawable.emoji_0032;
								break;
							case 0x33:
								icon = R.drawable.emoji_0033;
								break;
							case 0x34:
								icon = R.drawable.emoji_0034;
								break;
							case 0x35:
								icon = R.drawable.emoji_0035;
								break;
							case 0x36:
								icon = R.drawable.emoji_0036;
								break;
							case 0x37:
								icon = R.drawable.emoji_0037;
								break;
							case 0x38:
								icon = R.drawable.emoji_0038;
								break;
							case 0x39:
								icon = R.drawable.emoji_0039;
								break;
							default:
								followSkip = 0;
								break;
						}
					} else {
						// regional indicator pairs (flags)
						switch (codePoint) {
							case 0x1F1E8:
								icon = secondCodePoint == 0x1F1F3 ? R.drawable.emoji_1f1e8_1f1f3 : 0;
								break;
							case 0x1F1E9:
								icon = secondCodePoint == 0x1F1EA ? R.drawable.emoji_1f1e9_1f1ea : 0;
								break;
							case 0x1F1EA:
								icon = secondCodePoint == 0x1F1F8 ? R.drawable.emoji_1f1ea_1f1f8 : 0;
								break;
							case 0x1F1EB:
								icon = secondCodePoint == 0x1F1F7 ? R.drawable.emoji_1f1eb_1f1f7 : 0;
								break;
							case 0x1F1EC:
								icon = secondCodePoint == 0x1F1E7 ? R.drawable.emoji_1f1ec_1f1e7 : 0;
								break;
							case 0x1F1EE:
								icon = secondCodePoint == 0x1F1F9 ? R.drawable.emoji_1f1ee_1f1f9 : 0;
								break;
							case 0x1F1EF:
								icon = secondCodePoint == 0x1F1F5 ? R.drawable.emoji_1f1ef_1f1f5 : 0;
								break;
							case 0x1F1F0:
								icon = secondCodePoint == 0x1F1F7 ? R.drawable.emoji_1f1f0_1f1f7 : 0;
								break;
							case 0x1F1F7:
								icon = secondCodePoint == 0x1F1FA ? R.drawable.emoji_1f1f7_1f1fa : 0;
								break;
							case 0x1F1FA:
								icon = secondCodePoint == 0x1F1F8 ? R.drawable.emoji_1f1fa_1f1f8 : 0;
								break;
							default:
								followSkip = 0;
								break;
						}
					}
					// Example: "1" then U+20E3 gives skip 1 + 1 = 2; U+1F1E8 then U+1F1F3 are two
					// surrogate pairs, so skip becomes 2 + 2 = 4 and the flag span covers four
					// chars.
					skip += followSkip;
				}
			}

			if (icon > 0) {
				// Exclusive-exclusive flags keep text typed at either edge of the span out of it.
				builder.setSpan(new g_2(context, icon, size), index, index + skip,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		super.setText(builder, type);
	}

	/**
	 * Only stores the size, so spans already attached keep the old size until the next setText.
	 */
	public void setEmojiconSize(int pixels) {
		emojiconSize = pixels;
	}
}
