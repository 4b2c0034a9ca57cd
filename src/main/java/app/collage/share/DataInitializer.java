/*
 * Zero-argument Kotlin function whose shared INSTANCE returns a new empty ArrayList on each
 * invoke; PhotoGridAdapter uses it to create its lazy path list.
 */
package app.collage.share;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataInitializer extends Lambda implements Function0 {
    public static final DataInitializer INSTANCE = new DataInitializer();

    public DataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
