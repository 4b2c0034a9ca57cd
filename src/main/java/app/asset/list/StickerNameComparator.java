/*
 * Compares path strings by the integer formed from their digits; StickerTitleListLoader sorts with
 * it.
 */
package app.asset.list;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StickerNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T left, T right) {

        // Example: "sticker_title/t5.png" gives 5, so it sorts before "sticker_title/t12.png" with
        // 12.
        Integer leftNumber = Integer.parseInt(RegexHolder.NON_DIGITS
                .replace((String) left, ""));

        Integer rightNumber = Integer.parseInt(RegexHolder.NON_DIGITS
                .replace((String) right, ""));

        return ComparisonsKt
                .compareValues(leftNumber, rightNumber);

    }

}
