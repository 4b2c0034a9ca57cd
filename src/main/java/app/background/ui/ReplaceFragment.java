/*
 * Passing the layout id to the Fragment constructor lets the default onCreateView inflate it.
 * onAttach runs the dagger injection, so viewModelFactory is set before onViewCreated reads the
 * activity-scoped ReplaceEventsViewModel.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.collage.nav.IdRes;
import app.R;
import dagger.android.support.AndroidSupportInjection;
import example.test.phong.core.ui.screen1.GridPhotoFragment;

/**
 * The replace sheet: the gallery grid in single-select mode. A tap there sends the new path through
 * ReplaceEventsViewModel; close hides the sheet.
 */
public final class ReplaceFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public GridPhotoFragment gridFrag;

    public ReplaceFragment() {
        super(R.layout.fragment_replace);
    }

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach, so the factory is ready for every later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(IdRes.tvTitle)).setText(R.string.replace);
        ReplaceEventsViewModel vm = new ViewModelProvider(requireActivity(), viewModelFactory).get(ReplaceEventsViewModel.class);
        view.findViewById(IdRes.imgvClose).setOnClickListener(v -> vm.getCloseReplace().setValue(null));
        gridFrag = GridPhotoFragment.Companion.newInstance(true);
        // replace swaps out whatever fragment holds containerBs3, so repeated view creation keeps
        // a single grid there.
        getChildFragmentManager().beginTransaction().replace(IdRes.containerBs3, gridFrag).commit();
    }
}
