/*
 * Orders names by the integer formed from all of their digits.
 */
package app.asset.list;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NumericNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T left, T right) {

        // Example: "frame/12.png" gives 12, while a name without digits leaves an empty string and
        // parseInt throws.
        Integer leftNumber = Integer.parseInt(RegexHolder.NON_DIGITS.replace((String) left, ""));
        Integer rightNumber = Integer.parseInt(RegexHolder.NON_DIGITS.replace((String) right, ""));

        return ComparisonsKt.compareValues(leftNumber, rightNumber);

    }

}
