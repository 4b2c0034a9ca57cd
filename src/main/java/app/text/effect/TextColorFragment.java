/*
 * Binds the text styling controls to the activity-scoped EditorViewModel. A colour line picker
 * sets textColor, an opacity seek bar sets the font alpha, a switch toggles the text shadow and a
 * second seek bar sets the outline stroke width. Every listener reaches the view model through
 * viewModelOf, which throws until onCreate has set it. Values only flow from the controls to the
 * view model and nothing is read back, so the controls open at fixed or layout defaults rather
 * than at the current styling.
 */
package app.text.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.viewmodel.EditorViewModel;

import dagger.android.support.DaggerFragment;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public final class TextColorFragment extends DaggerFragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreate and read through viewModelOf, which throws while it is still null.
     */
    public EditorViewModel viewModel;

    /**
     * Maps view ids to views already looked up; cleared in onDestroyView so a recreated view is
     * not served views from the old hierarchy.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            throw new IllegalArgumentException("inflater");
        } else {
            return inflater.inflate(LayoutIds.fragment_color_text, container, false);
        }
    }

    /**
     * Returns the view with this id, looking it up once per view lifecycle. It returns null when
     * the fragment has no view, and an id that is not found is cached as null, so it is looked up
     * again next time.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            throw new IllegalArgumentException("view");
        } else {
            // The picker passes the chosen colour as an int, which is stored in textColor
            // unchanged.
            LineColorPicker colorPicker = (LineColorPicker) this.findViewCached(IdRes.colorTextPicker);
            OnColorChangedListener colorListener = new OnColorChangedListener() {
                @Override
                public final void onColorChanged(int color) {
                    ((MutableLiveData) viewModelOf(TextColorFragment.this).textColor.getValue()).setValue(Integer.valueOf(color));
                }
            };

            colorPicker.setOnColorChangedListener(colorListener);
            SeekBar seekOpa = (SeekBar) this.findViewCached(IdRes.seek_font_opa);

            // Opacity uses the full 0..255 alpha range and opens at the text's default, opaque.
            seekOpa.setMax(255);
            // The progress is set before the listener is attached, so this starting value of 255
            // is not sent to the view model; only user or later changes are.
            seekOpa.setProgress(255);
            seekOpa.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // the seek bar's progress is the stored opacity value
                    viewModelOf(TextColorFragment.this).getFontAlpha().setValue(Integer.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            ((Switch) this.findViewCached(IdRes.switchShadow)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ((MutableLiveData) viewModelOf(TextColorFragment.this).enableFontShadow.getValue()).setValue(Boolean.valueOf(isChecked));
                }
            });
            SeekBar seekOutline = (SeekBar) this.findViewCached(IdRes.seek_font_outline);

            // Outline width is limited to 0..10. As with opacity, a value reaches the view model
            // only when the progress changes after the listener is attached.
            seekOutline.setMax(10);
            seekOutline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    ((MutableLiveData) viewModelOf(TextColorFragment.this).fontOutlineStrokeWidth.getValue()).setValue(Integer.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
        // The activity is the owner, so the colour settings land in the same EditorViewModel that
        // other fragments of that activity use.
        ViewModel model = new ViewModelProvider(activity, factory).get(EditorViewModel.class);
        this.viewModel = (EditorViewModel) model;
    }

    /**
     * Reads the fragment's view model, throwing if onCreate has not set it yet.
     */
    public static final EditorViewModel viewModelOf(TextColorFragment fragment) {
        EditorViewModel model = fragment.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return model;
        }
    }

    public TextColorFragment() {
    }
}
