/*
 * A function object with no arguments that returns a new SingleLiveEvent each time it is invoked.
 * CollageViewModel gives its INSTANCE to lazy, so the imageSelected event is only built when first
 * read.
 */
package app.gallery.photos;

import app.viewmodel.SingleLiveEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SingleLiveEventFactory extends Lambda implements Function0 {

    public static final SingleLiveEventFactory INSTANCE = new SingleLiveEventFactory();

    public SingleLiveEventFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SingleLiveEvent();
    }
}
