package app.ui;

import u.p.c.h;

public class SingletonHolder<T, A> {
    public u.p.b.b<? super A, ? extends T> creator;
    public volatile T value;

    public SingletonHolder(u.p.b.b<? super A, ? extends T> creator) {
        if (creator == null) {
            h.a("creator");
            throw null;
        }
        this.creator = creator;
    }

    /**
     * Double-checked locking: the volatile field makes the first read lock-free, and the second
     * read under the lock lets only one caller run the creator.
     */
    public final T getInstance(A argument) {
        T cached = this.value;
        if (cached != null) {
            return cached;
        } else {
            synchronized(this) {
                Object instance = this.value;
                if (instance == null) {
                    u.p.b.b<? super A, ? extends T> currentCreator = this.creator;
                    if (currentCreator == null) {
                        h.a();
                        throw null;
                    }

                    instance = currentCreator.b(argument);
                    this.value = (T) instance;
                    // The creator is dropped after first use; its non-null check below can only
                    // fail if value was set while creator was still null.
                    this.creator = null;
                }

                return (T) instance;
            }
        }
    }
}
