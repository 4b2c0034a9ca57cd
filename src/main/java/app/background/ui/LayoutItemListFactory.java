/*
 * Returns a new, empty ArrayList on each invoke. It serves as the lazy initializer for
 * LayoutOptionAdapter's option list in BackgroundSheetFragment.
 */
package app.background.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutItemListFactory extends Lambda implements Function0 {

    public static final LayoutItemListFactory INSTANCE = new LayoutItemListFactory();

    public LayoutItemListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
