package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.photo.layout.UniformSpaceDecoration;
import app.model.BlurBgModel;
import app.model.SelectedImage;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;
import app.viewmodel.SingleLiveEvent;
import p.e.b.a.g.a.h62;

public final class BlurBgFragment extends q.a.e.b {
    public EditorViewModel mVmEditLayout;
    public o.o.b0_2.b mViewModelFactory;
    public SaveViewModel mViewModel;
    public HashMap viewCache;

    @Override
    public void A() {
        // Clears the cached views so later lookups don't return views from the previous hierarchy.
        I = true;
        HashMap viewCache2 = this.viewCache;
        if (viewCache2 != null) {
            viewCache2.clear();
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the caller attaches the returned view.
            return layoutInflater.inflate(LayoutIds.fragment_blur_bg, viewGroup, false);
        }
        u.p.c.h.a("inflater");
        throw null;
    }

    /**
     * Looks up a view by id once and reuses it. Returns null, caching nothing, while K is null.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.K;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            ((ImageView) findViewCached(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    u.d lazy = requireEditModel(BlurBgFragment.this).closeBlurBgScreen;
                    u.s.e_2 kProperty = EditorViewModel.PROPERTIES[30];
                    ((SingleLiveEvent) lazy.getValue()).a((Object) null);
                }
            });
            TextView textView = (TextView) findViewCached(IdRes.tvTitle);
            u.p.c.h.a(textView, "tvTitle");
            textView.setText(a(StringIds.bg_blur));
            Context context = l();
            if (context == null) {
                u.p.c.h.a();
                throw null;
            }
            u.p.c.h.a(context, "context!!");
            final BlurAdapter blurAdapter = new BlurAdapter(context, new BlurAdapter.OnBlurSelectedListener() {
                @Override
                public void onItemSelected(int position, String imagePath) {
                    if (imagePath == null) {
                        u.p.c.h.a("imagePath");
                        throw null;
                    }
                    SingleLiveEvent<BlurBgModel> blurModel2 = requireEditModel(BlurBgFragment.this).getBlurModel2();
                    SeekBar seekBar = (SeekBar) BlurBgFragment.this.findViewCached(IdRes.seekBar);
                    u.p.c.h.a(seekBar, "seekBar");
                    // Each selection publishes a new model that pairs the chosen path and index
                    // with the current slider value.
                    blurModel2.a(new BlurBgModel(imagePath, position, seekBar.getProgress()));
                }
            });
            RecyclerView recyclerView = (RecyclerView) findViewCached(IdRes.rcv);
            h62.a(recyclerView, 0, blurAdapter);
            Context recyclerContext = recyclerView.getContext();
            if (recyclerContext != null) {
                recyclerView.addItemDecoration(new UniformSpaceDecoration(recyclerContext, 0, 2));
                recyclerView.addItemDecoration(new BlurSpaceDecoration(recyclerView));
                SeekBar seekBar = (SeekBar) findViewCached(IdRes.seekBar);
                // Blur strength runs from 0 to 25. The slider opens at the saved strength, or at
                // the maximum 25 when nothing is saved.
                seekBar.setMax(25);
                EditorViewModel editorViewModel = this.mVmEditLayout;
                if (editorViewModel != null) {
                    BlurBgModel blurBgModel = (BlurBgModel) editorViewModel.getBlurModel2().a();
                    seekBar.setProgress(blurBgModel != null ? blurBgModel.blurProgress : 25);
                    // The listener publishes only when a drag ends, and only while an item is
                    // selected.
                    seekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(seekBar, this, blurAdapter));
                    // Item order is the previously picked image (if any) followed by the selected
                    // images. BlurBgModel.pos indexes this order, so changing it moves the
                    // restored selection.
                    ArrayList arrayList = new ArrayList();
                    EditorViewModel editorViewModel2 = this.mVmEditLayout;
                    if (editorViewModel2 != null) {
                        u.d lazy = editorViewModel2.pickerImage;
                        u.s.e_2 kProperty = EditorViewModel.PROPERTIES[11];
                        String str = (String) ((SingleLiveEvent) lazy.getValue()).a();
                        if (str != null) {
                            arrayList.add(str);
                        }
                        SaveViewModel saveViewModel = this.mViewModel;
                        if (saveViewModel != null) {
                            List<SelectedImage> list = (List) saveViewModel.getSelectedImages().a();
                            if (list != null) {
                                for (SelectedImage selectedImage : list) {
                                    arrayList.add(selectedImage.url);
                                }
                            }
                            EditorViewModel editorViewModel3 = this.mVmEditLayout;
                            if (editorViewModel3 != null) {
                                BlurBgModel blurBgModel2 = (BlurBgModel) editorViewModel3.getBlurModel2().a();
                                // Restores the saved index, or falls back to the first item.
                                int position = blurBgModel2 != null ? blurBgModel2.pos : 0;
                                // With no images, nothing is selected, because selectItem would
                                // index an empty list.
                                if (!arrayList.isEmpty()) {
                                    // Resetting to -1 makes selectItem fire its callback and
                                    // publish the model even when the index matches.
                                    blurAdapter.selectedPos = -1;
                                    blurAdapter.items.clear();
                                    blurAdapter.items.addAll(arrayList);
                                    blurAdapter.selectItem(position);
                                }
                                ((ImageView) findViewCached(IdRes.imgv)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        final class PickImageCallback extends u.p.c.i implements u.p.b.b {
                                            @Override
                                            public Object b(Object obj) {
                                                String path = (String) obj;
                                                if (path != null) {
                                                    u.d lazy = requireEditModel(BlurBgFragment.this).pickerImage;
                                                    u.s.e_2 kProperty = EditorViewModel.PROPERTIES[11];
                                                    ((SingleLiveEvent) lazy.getValue()).a((Object) path);
                                                    BlurAdapter adapter = blurAdapter;
                                                    // The picked image takes slot 0: replace it if one was picked before, else insert it
                                                    if (adapter.hasCustomItem) {
                                                        adapter.items.set(0, path);
                                                    } else {
                                                        adapter.hasCustomItem = true;
                                                        adapter.items.add(0, path);
                                                    }
                                                    // Forces selectItem(0) to publish even when slot 0
                                                    // was already selected, because its image just
                                                    // changed.
                                                    adapter.selectedPos = -1;
                                                    adapter.selectItem(0);
                                                    return u.l.a;
                                                }
                                                u.p.c.h.a("it");
                                                throw null;
                                            }

                                            public PickImageCallback() {
                                                super(1);
                                            }
                                        }

                                        // Opens the picker. PickImageCallback runs with the chosen
                                        // path.
                                        h62.a(BlurBgFragment.this, new PickImageCallback());
                                    }
                                });
                                return;
                            }
                            u.p.c.h.c("mVmEditLayout");
                            throw null;
                        }
                        u.p.c.h.c("mViewModel");
                        throw null;
                    }
                    u.p.c.h.c("mVmEditLayout");
                    throw null;
                }
                u.p.c.h.c("mVmEditLayout");
                throw null;
            }
            u.p.c.h.a();
            throw null;
        }
        u.p.c.h.a("view");
        throw null;
    }

    /**
     * Throws instead of returning null when b(Bundle) has not yet set mVmEditLayout.
     */
    public static final EditorViewModel requireEditModel(BlurBgFragment blurBgFragment) {
        EditorViewModel editorViewModel = blurBgFragment.mVmEditLayout;
        if (editorViewModel != null) {
            return editorViewModel;
        }
        u.p.c.h.c("mVmEditLayout");
        throw null;
    }

    /**
     * Sets mVmEditLayout and mViewModel from the host activity and mViewModelFactory. Both are
     * created with the same activity, and a(View, Bundle) throws if either is still null. A
     * missing activity or factory also throws.
     */
    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        o.l.d.e_2 activity = h();
        if (activity != null) {
            o.o.b0_2.b factory = this.mViewModelFactory;
            if (factory != null) {
                o.o.z_2 viewModel = new o.o.b0_2(activity, factory).a(EditorViewModel.class);
                u.p.c.h.a(viewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
                this.mVmEditLayout = (EditorViewModel) viewModel;
                o.l.d.e_2 activity2 = h();
                if (activity2 != null) {
                    o.o.b0_2.b factory2 = this.mViewModelFactory;
                    if (factory2 != null) {
                        o.o.z_2 viewModel2 = new o.o.b0_2(activity2, factory2).a(SaveViewModel.class);
                        u.p.c.h.a(viewModel2, "ViewModelProvider(activi\u2026ionViewModel::class.java]");
                        this.mViewModel = (SaveViewModel) viewModel2;
                        return;
                    }
                    u.p.c.h.c("mViewModelFactory");
                    throw null;
                }
                u.p.c.h.a();
                throw null;
            }
            u.p.c.h.c("mViewModelFactory");
            throw null;
        }
        u.p.c.h.a();
        throw null;
    }
}
