/*
 * onCreate fetches the activity-scoped EditorViewModel through the injected factory. onViewCreated
 * builds a ColorAdapter seeded from the view model's chooseColorPos and chooseSpecificColorPos
 * values. The adapter's listener writes each pick back: the colour index and shade offset go into
 * those two LiveData objects, and the picked colour goes as a ColorBgModel into the event held by
 * background. Close is signalled by posting null to closeColorBgScreen.
 */
package app.background.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.collagemaker.R;

import java.util.Arrays;
import java.util.List;

import app.model.ColorBgModel;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SingleLiveEvent;
import dagger.android.support.DaggerFragment;
import app.ui.UiUtils;

/**
 * The colour background sheet: a tap on a swatch sets the background colour; the chosen colour and
 * shade are kept in the activity's EditorViewModel, so the sheet opens on them again.
 */
public final class ColorFragment extends DaggerFragment {
    /**
     * Twenty-one fixed colours, shown first in the list; the index stored in chooseColorPos points
     * into this list.
     */
    public static final List<String> COLORS = Arrays.asList("#ffffff", "#000000", "#f44336", "#e91e63",
            "#9c27b0", "#673ab7", "#3f51b5", "#2196f3", "#03a9f4", "#00bcd4", "#009688", "#4caf50",
            "#8bc34a", "#cddc39", "#ffeb3b", "#ffc107", "#ff9800", "#ff5722", "#795548", "#9e9e9e", "#607d8b");
    public ViewModelProvider.Factory viewModelFactory;
    public EditorViewModel editorViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets other fragments of the same activity read and observe the same
        // values; viewModelFactory has to be injected before this runs.
        editorViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(EditorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.bg_color);
        view.findViewById(R.id.imgvClose).setOnClickListener(v ->
                editorViewModel.getCloseColorBgScreen().setValue(null));
        final MutableLiveData<Integer> colorPos = editorViewModel.getChooseColorPos();
        final MutableLiveData<Integer> shadePos = editorViewModel.getChooseSpecificColorPos();
        ColorAdapter adapter = new ColorAdapter();
        adapter.data = COLORS;
        // A null value means nothing was chosen yet, so the adapter keeps its defaults of
        // selectedIndex -1 and offset SHADES / 2 = 7. Checking first also avoids unboxing null.
        if (colorPos.getValue() != null) {
            adapter.selectedIndex = colorPos.getValue();
        }
        if (shadePos.getValue() != null) {
            adapter.offset = shadePos.getValue();
        }
        // A string that Color.parseColor cannot read makes onColorPicked throw
        // IllegalArgumentException.
        adapter.listener = new ColorAdapter.OnColorSelectListener() {
            @Override
            public void onColorPicked(String color) {
                ((SingleLiveEvent) editorViewModel.background.getValue()).setValue(new ColorBgModel(Color.parseColor(color)));
            }

            @Override
            public void onSwatchClick(int offset) {
                shadePos.setValue(offset);
            }

            @Override
            public void onColorSelected(int position) {
                colorPos.setValue(position);
            }
        };
        UiUtils.setLinearAdapter(view.findViewById(R.id.rcv), RecyclerView.HORIZONTAL, adapter);
    }
}
