/*
 * Single regex matching each non-digit character, shared by the name comparators.
 */
package app.asset.list;

import kotlin.text.Regex;

public final class RegexHolder {

    public final static Regex NON_DIGITS = new Regex("[^0-9]");

}
