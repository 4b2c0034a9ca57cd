/*
 * Copies an Integer LiveData value into one of the border sheet's labels as plain decimal text.
 * The type code fixed at construction chooses the label: 0 for border width and 1 for corner
 * radius. Each call looks the label up through the fragment's view cache, so it must only run
 * while the fragment's view exists.
 */
package app.background.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import example.test.phong.core.R;

import kotlin.jvm.internal.Intrinsics;

public final class BorderObserver<T> implements Observer<T> {

    @Override
    public final void onChanged(T it) {
        switch(this.type) {
            case 0: {
                Integer value = (Integer)it;
                TextView tvBorder = (TextView)((BorderFragment)this.fragment).findCachedViewById(R.id.tvBorder);
                Intrinsics.checkExpressionValueIsNotNull(tvBorder, "tvBorder");
                // A null value fails on unboxing with a NullPointerException, so the observed
                // LiveData must only ever carry set values, as in 12 shown as "12".
                tvBorder.setText(String.valueOf(value.intValue()));
                break;
            }
            case 1: {
                Integer value = (Integer)it;
                TextView tvRadius = (TextView)((BorderFragment)this.fragment).findCachedViewById(R.id.tvRadius);
                Intrinsics.checkExpressionValueIsNotNull(tvRadius, "tvRadius");
                tvRadius.setText(String.valueOf(value.intValue()));
                break;
            }
            default:
                // Any type code other than 0 or 1 throws a NullPointerException.
                throw null;
        }

    }


    public final int type;
    /**
     * Held as Object and cast to BorderFragment on every change.
     */
    public final Object fragment;
    public BorderObserver(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
