/*
 * Sorts strings by the integer left after stripping every match of RegexHolder.NON_DIGITS. Kinds 0
 * and 1 compare in exactly the same way.
 */
package app.asset.list;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NumericStringComparator<T> implements Comparator<T> {
  @Override public final int compare(T first, T second) {
    switch (kind) {
      case 0: {
        String left = (String) first;
        // If the pattern matches the non-digit characters, "img12" gives 12 and "img9" gives 9, so
        // compare returns a positive value and img12 sorts after img9. parseInt throws
        // NumberFormatException when the rest is not a plain int or is out of int range.
        Integer leftNumber = Integer.parseInt(RegexHolder.NON_DIGITS.replace(left, ""));
        String right = (String) second;
        return ComparisonsKt.compareValues(leftNumber, Integer.valueOf(Integer.parseInt(RegexHolder.NON_DIGITS.replace(right, ""))));
      }
      case 1: {
        String left = (String) first;
        Integer leftNumber = Integer.parseInt(RegexHolder.NON_DIGITS.replace(left, ""));
        String right = (String) second;
        return ComparisonsKt.compareValues(leftNumber, Integer.valueOf(Integer.parseInt(RegexHolder.NON_DIGITS.replace(right, ""))));
      }
    }
    throw null;
  }

  /**
   * Picks the branch in compare; any value other than 0 or 1 throws NullPointerException.
   */
  public final int kind;

  public NumericStringComparator(int kind) {
    this.kind = kind;
  }
}
