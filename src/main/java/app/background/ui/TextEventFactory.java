/*
 * Lazy initializer shared by two TextEffectViewModel events. The constant used decides which
 * property it feeds.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextEventFactory extends Lambda implements Function0 {

    public static final TextEventFactory SELECT_TEXT_EFFECT = new TextEventFactory(0);
    public static final TextEventFactory TEXT_STICKER_CHANGE = new TextEventFactory(1);

    // Selects which shared lambda body runs; both create a new event.
    public final int kind;

    public TextEventFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException, because throw null
                // throws one.
                throw null;
            }
            return new SingleLiveEvent<>();
        }
        return new SingleLiveEvent<>();
    }
}
