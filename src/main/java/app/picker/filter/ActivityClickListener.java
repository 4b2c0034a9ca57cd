/*
 * Click listener that asks the fragment's activity to act as if back was pressed, through its
 * OnBackPressedDispatcher.
 */
package app.picker.filter;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        ComponentActivity activity = fragment.getActivity();


        // A fragment detached from its activity makes the click throw a NullPointerException.
        if (activity == null) {

            Intrinsics.throwNpe();

            throw null;

        }

        activity.getOnBackPressedDispatcher().onBackPressed();

    }

    public final Fragment fragment;

    public ActivityClickListener(Fragment fragment) {

        this.fragment = fragment;

    }
}
