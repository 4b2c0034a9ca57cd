/*
 * Compares path strings by the integer made of all their digits.
 */
package app.asset.list;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PatternNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T left, T right) {

        // Example: "img7.png" gives 7, while no digits, or more digits than an int holds, make
        // parseInt throw.
        Integer leftNumber = Integer.parseInt(RegexHolder.NON_DIGITS.replace((String) left, ""));

        Integer rightNumber = Integer.parseInt(RegexHolder.NON_DIGITS.replace((String) right, ""));

        return ComparisonsKt.compareValues(leftNumber, rightNumber);

    }

}
