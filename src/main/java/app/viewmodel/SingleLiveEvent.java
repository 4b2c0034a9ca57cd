package app.viewmodel;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData that delivers each newly set value only once, to a single observer.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        // Only the first observer is guaranteed the value, because one pending flag serves all
        // wrappers and the first to clear it wins.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only if it was set since the last delivery
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Clearing the flag atomically means a value re-sent after a configuration change,
                // or to a second observer, is dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag must be set before the parent dispatches, or the wrapper would see no pending
        // value and drop it.
        pending.set(true);
        super.setValue(t);
    }

    /** Fires the event without a value. */
    public void call() {
        setValue(null);
    }

    /** Fires the event from any thread; it arrives on the main thread. */
    public void post(T t) {
        postValue(t);
    }
}
