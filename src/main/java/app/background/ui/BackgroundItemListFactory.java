/*
 * Supplies a new, empty ArrayList each time it is invoked. BackgroundOptionAdapter uses it as the
 * lazy initializer for its item list.
 */
package app.background.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundItemListFactory extends Lambda implements Function0 {

    public static final BackgroundItemListFactory INSTANCE = new BackgroundItemListFactory();

    public BackgroundItemListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
