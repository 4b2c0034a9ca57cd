/*
 * Hosts the font picker, a RecyclerView of the repository's typefaces backed by FontListAdapter.
 * onCreate resolves the activity-scoped EditorViewModel and picks the starting selection from the
 * "xChooseFontPos" argument or else the stored "key_font_pos" preference. It also loads the
 * typefaces and prepares a centred paint, and onViewCreated then builds the adapter from that
 * state. Choosing a font writes its position both to the preferences and to the view model's
 * textFontPos live data. While the font list is empty, an item decoration paints a "no font"
 * message in the middle of the list.
 */
package app.text.effect;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.ColorIds;
import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.database.CacheRepository;
import app.viewmodel.EditorViewModel;

import dagger.android.support.DaggerFragment;

import app.ui.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class FontListFragment extends DaggerFragment {
    /**
     * Position handed to the adapter when the view is built; the selection callback updates it
     * later, but it is not pushed back to an existing adapter.
     */
    public int selectedFontPos;
    /**
     * Starts empty and is replaced in onCreate. The adapter shares this same list, and the
     * empty-message decoration tests it on every draw.
     */
    public List<? extends Typeface> fonts = new ArrayList();

    public String noDataText;

    /**
     * Set in onCreate and read only by the empty-list decoration, through textPaintOf.
     */
    public Paint textPaint;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public EditorViewModel viewModel;

    @Inject
    public CacheRepository cacheRepository;

    /**
     * Maps view ids to views already looked up. It is cleared in onDestroyView so that a recreated
     * view hierarchy is not served views from the old one.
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
            return inflater.inflate(LayoutIds.recyclerview, container, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the activity as owner gives this fragment the same EditorViewModel instance as
        // other fragments of that activity.
        ViewModelStoreOwner owner = this.getActivity();
        if (owner == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }

        ViewModel model = new ViewModelProvider(owner, factory).get(EditorViewModel.class);
        this.viewModel = (EditorViewModel) model;
        String noFont = this.getResources().getString(StringIds.no_font);
        this.noDataText = noFont;
        Bundle arguments = this.getArguments();
        // The fragment must be created with an arguments bundle, because without one this throws
        // before any state is set.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // fall back to the last stored font when no position was passed in
        this.selectedFontPos = arguments.getInt("xChooseFontPos", -1);
        // For example, an argument of 3 is used as is, while a missing argument yields -1 and
        // falls through to the stored position, or to 0 if none was ever saved.
        if (this.selectedFontPos < 0) {
            CacheRepository repository = this.cacheRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cacheRepository");
                throw null;
            }

            this.selectedFontPos = repository.preferences.getInt("key_font_pos", 0);
        }

        CacheRepository repository = this.cacheRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cacheRepository");
            throw null;
        }
        // Loaded after the selection is known but before onViewCreated, which hands this list to
        // the adapter.
        fonts = repository.getTypefaces();
        Paint paint = new Paint();
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        paint.setColor(ContextCompat.getColor(context, ColorIds.black));
        paint.setTextSize(this.getResources().getDimension(DimenIds.font_size_normal));
        // Centre alignment makes the x passed to drawText the middle of the text, so drawing at
        // half the list width centres the message horizontally.
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
    }

    /**
     * Returns the view with this id, looking it up once per view lifecycle. It returns null when
     * there is no view yet or any more. An id that is not found is cached as null, so it is looked
     * up again on the next call.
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
            RecyclerView recyclerView = (RecyclerView) this.findViewCached(IdRes.rcv);
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Persists the choice so a later launch without an argument reopens at it, and
            // publishes it to the shared view model for observers.
            FontListAdapter.OnFontSelectedListener listener = new FontListAdapter.OnFontSelectedListener() {
                @Override
                public void onFontSelected(int position, Typeface font) {
                    CacheRepository repository = FontListFragment.this.cacheRepository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cacheRepository");
                        throw null;
                    }
                    SharedPreferences.Editor edit = repository.preferences.edit();
                    edit.putInt("key_font_pos", position);
                    // apply writes the preference in the background, so the tap does not wait on
                    // disk.
                    edit.apply();
                    EditorViewModel model = FontListFragment.this.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVm");
                        throw null;
                    }
                    ((MutableLiveData) model.textFontPos.getValue()).setValue(Integer.valueOf(position));
                    // Only the fragment's copy changes here; FontItemClickListener has already
                    // moved the adapter's highlight before calling back.
                    selectedFontPos = position;
                }
            };
            // Created here rather than in onCreate because it needs the RecyclerView, and after
            // onCreate so that fonts and selectedFontPos are already loaded.
            FontListAdapter adapter = new FontListAdapter(context, this.selectedFontPos, this.fonts);
            adapter.listener = listener;
            UiUtils.setLinearAdapter(recyclerView, RecyclerView.VERTICAL, adapter);

            // draws the "no font" text in the middle of the list while it is empty
            ((RecyclerView) this.findViewCached(IdRes.rcv)).addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    if (c == null) {
                        throw new IllegalArgumentException("c");
                    } else if (parent == null) {
                        throw new IllegalArgumentException("parent");
                    } else if (state == null) {
                        throw new IllegalArgumentException("state");
                    } else {
                        if (fonts.isEmpty()) {
                            // centerY uses integer division, so a height of 801 gives 400.
                            // Subtracting half of descent plus ascent centres the glyphs
                            // vertically: with a height of 800, an ascent of -30 and a descent of
                            // 8, yPos = 400 - (-22)/2 = 411.
                            float centerY = parent.getHeight() / 2;
                            float yPos = centerY - (textPaintOf(FontListFragment.this).descent() + textPaintOf(FontListFragment.this).ascent()) / (float) 2;
                            String noData = noDataText;
                            if (noData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mTextNoData");
                                throw null;
                            }
                            c.drawText(noData, (float) parent.getWidth() / 2.0F, yPos, textPaintOf(FontListFragment.this));
                        }

                    }
                }
            });
            // Requests a fresh decoration pass so the message is drawn for a list that starts out
            // empty.
            if (this.fonts.isEmpty()) {
                RecyclerView emptyList = (RecyclerView) this.findViewCached(IdRes.rcv);
                emptyList.invalidateItemDecorations();
            }

        }
    }

    /**
     * Reads textPaint and throws if onCreate has not set it yet.
     */
    public static final Paint textPaintOf(FontListFragment fragment) {
        Paint paint = fragment.textPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintText");
            throw null;
        } else {
            return paint;
        }
    }

    public FontListFragment() {
    }
}
