/*
 * Builds one value of T lazily from the argument of the first getInstance call; later arguments
 * are ignored. Double-checked locking is used: the volatile field gives a lock-free read once the
 * value is set, and the synchronized block lets the creator run only once.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class SingletonHolder<T, A> {
    public kotlin.jvm.functions.Function1<? super A, ? extends T> creator;
    public volatile T value;

    public SingletonHolder(kotlin.jvm.functions.Function1<? super A, ? extends T> creator) {
        if (creator == null) {
            Intrinsics.checkNotNullParameter(creator, "creator");
            throw null;
        }
        this.creator = creator;
    }

    public final T getInstance(A argument) {
        T cached = this.value;
        if (cached != null) {
            return cached;
        } else {
            synchronized(this) {
                // Read again under the lock, because another thread may have stored the value
                // between the first check and taking the lock.
                Object instance = this.value;
                if (instance == null) {
                    kotlin.jvm.functions.Function1<? super A, ? extends T> currentCreator = this.creator;
                    if (currentCreator == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    instance = currentCreator.invoke(argument);
                    this.value = (T) instance;
                    // Drops the creator once the value exists, so anything it captured can be
                    // released.
                    this.creator = null;
                }

                return (T) instance;
            }
        }
    }
}
