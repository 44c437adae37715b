package com.lanvivan.chat.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows texts that carry emoji. The emoji of this toolkit are Unicode characters (the ones
 * EmoticonPickerView offers), which the system font draws itself, so the text needs no image
 * spans and reads the same wherever it is sent or shown.
 */
public class MoonUtil {

    /**
     * The emoji that the picker offers, in its order.
     */
    static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF89",
            "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF82", "\uD83C\uDF81", "\uD83D\uDCB0", "\uD83C\uDF1F"
    };

    /**
     * Puts value, emoji included, into textView. align is the vertical alignment an image face
     * would take; the Unicode emoji are drawn in the text line itself.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        // Any other view is left untouched. Context and align are not used, since the emoji need
        // no image spans. A null value clears the text.
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
