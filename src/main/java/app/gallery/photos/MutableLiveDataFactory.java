/*
 * A function object with no arguments that returns a new, empty MutableLiveData each time it is
 * invoked. CollageViewModel passes its INSTANCE to lazy.
 */
package app.gallery.photos;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MutableLiveDataFactory extends Lambda implements Function0 {

    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

    public MutableLiveDataFactory() {
        // 0 is the arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
