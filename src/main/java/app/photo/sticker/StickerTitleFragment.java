/*
 * Shows the sticker picker header: a close button, a tab strip of category icons and a ViewPager
 * of sticker grids. onCreate resolves a fragment-scoped StickerTitleViewModel and the
 * activity-wide EditorViewModel, both needed by onViewCreated. onViewCreated wires the close
 * button to the editor's closeSticker value and starts StickerTitleLoadJob. On each drawables
 * emission it builds a StickerPagerAdapter with one page per drawable, links the tabs to the pager
 * and puts drawable i on tab i. Page i's grid shows sticker group i, so the icon list and the
 * sticker groups must share one order.
 */
package app.photo.sticker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.viewmodel.EditorViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StickerTitleFragment extends DaggerFragment {
    /**
     * Must be injected before onCreate; a null factory throws there.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public EditorViewModel photoViewModel;
    public StickerTitleViewModel titleViewModel;
    /**
     * Views keyed by id; filled and read through findCachedViewById.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        return layoutInflater.inflate(LayoutIds.fragment_sticker, viewGroup, false);
    }

    // Looks views up in the fragment's root view once and caches them by id
    public final View findCachedViewById(int id) {
        // The cache is created lazily and cleared in onDestroyView, so a recreated view is looked up afresh
        // instead of reusing stale views.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                // A missing id caches null, which the next call treats as a miss and searches
                // again.
                view = root.findViewById(id);
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        ((ImageView) this.findCachedViewById(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditorViewModel photoViewModel = StickerTitleFragment.this.photoViewModel;
                if (photoViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vmEditPhoto");
                    throw null;
                }
                // Setting the value to null still notifies the active observers of closeSticker.
                photoViewModel.getCloseSticker().setValue(null);
            }
        });
        StickerTitleViewModel titleViewModel = this.titleViewModel;
        if (titleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVm");
            throw null;
        }
        final Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The load runs in the view model's scope, so it survives view recreation and is cancelled
        // only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(titleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StickerTitleLoadJob(titleViewModel, context).execute(cont));

        final StickerTitleViewModel titleViewModel2 = this.titleViewModel;
        if (titleViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVm");
            throw null;
        }
        final LiveData drawables = titleViewModel2.drawables;
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // cached views are never touched after onDestroyView.
        final LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        drawables.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                FragmentManager parentFragmentManager = StickerTitleFragment.this.getParentFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(parentFragmentManager, "parentFragmentManager");
                // One page per drawable, built on the parent fragment manager; each emission
                // replaces the pager's adapter with a new one.
                final StickerPagerAdapter adapter = new StickerPagerAdapter(parentFragmentManager, list.size());
                ViewPager viewPager = (ViewPager) StickerTitleFragment.this.findCachedViewById(IdRes.vPager);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "this");
                viewPager.setAdapter(adapter);
                LayoutInflater inflater = LayoutInflater.from(StickerTitleFragment.this.getContext());
                final TabLayout tabLayout = (TabLayout) StickerTitleFragment.this.findCachedViewById(IdRes.tabLayout);
                // setupWithViewPager rebuilds the tabs from the adapter's pages, so tabCount
                // equals the drawable count and tab i matches list index i.
                tabLayout.setupWithViewPager((ViewPager) StickerTitleFragment.this.findCachedViewById(IdRes.vPager));
                int tabCount = tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    // Inflated without a parent, so the layout params of the tab layout's root are
                    // not applied; the view then gets the drawable at its own index.
                    View view = inflater.inflate(LayoutIds.tab_sticker, null);
                    ((ImageView) view.findViewById(IdRes.imgv))
                            .setImageDrawable((Drawable) list.get(i));
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        Intrinsics.checkExpressionValueIsNotNull(tab, "getTabAt(i)!!");
                        tab.setCustomView(view);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
        // Scoped to this fragment, so the loaded icons live as long as the fragment, not the
        // activity.
        ViewModel titleModel = new ViewModelProvider(this, factory).get(StickerTitleViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(titleModel, "ViewModelProvider(this, \u2026ickerTitleVM::class.java]");
        this.titleViewModel =
                (StickerTitleViewModel) titleModel;

        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ViewModelProvider.Factory activityFactory = this.viewModelFactory;
            if (activityFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            // Activity scope shares this editor view model with the list fragments, whose clicks
            // publish the chosen sticker to it.
            ViewModel editorModel = new ViewModelProvider(activity, activityFactory).get(EditorViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(editorModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
            this.photoViewModel = (EditorViewModel) editorModel;
        }
    }
}
