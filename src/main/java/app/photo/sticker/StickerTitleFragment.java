package app.photo.sticker;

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
import app.viewmodel.SingleLiveEvent;

import java.util.HashMap;
import java.util.List;

import o.l.d.e_2;
import o.l.d.q_2;
import o.o.b0_2;
import o.o.m;
import o.o.s_2;
import o.o.z_2;

import p.e.b.a.g.a.h62;

/**
 * Hosts the sticker category pager: one tab per drawable delivered by the title view model, each
 * tab showing that drawable as its icon.
 */
public final class StickerTitleFragment extends q.a.e.b {
    public b0_2.b viewModelFactory;
    public EditorViewModel photoViewModel;
    public StickerTitleViewModel titleViewModel;
    public HashMap viewCache;

    @Override
    public void A() {
        I = true;
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            u.p.c.h.a("inflater");
            throw null;
        }
        return layoutInflater.inflate(LayoutIds.fragment_sticker, viewGroup, false);
    }

    // Looks views up in the fragment's root view once and caches them by id
    public final View findCachedViewById(int n) {
        // The cache is created lazily and cleared in A, so a recreated view is looked up afresh
        // instead of reusing stale views.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(n);
        if (v == null) {
            View v2 = this.K;
            // Before the root view exists this returns null without caching, so a later call can
            // still find the view.
            if (v2 == null) {
                v = null;
            } else {
                v = v2.findViewById(n);
                this.viewCache.put(n, v);
            }
        }
        return v;
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            u.p.c.h.a("view");
            throw null;
        }
        ((ImageView) this.findCachedViewById(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditorViewModel photoViewModel = StickerTitleFragment.this.photoViewModel;
                if (photoViewModel == null) {
                    u.p.c.h.c("vmEditPhoto");
                    throw null;
                }
                // Sending null on the single event only signals the close; observers get no
                // payload.
                u.d closeSticker = photoViewModel.closeSticker;
                u.s.e_2 property = EditorViewModel.delegatedProperties[4];
                ((SingleLiveEvent) closeSticker.getValue()).a((Object) null);
            }
        });
        StickerTitleViewModel titleViewModel = this.titleViewModel;
        if (titleViewModel == null) {
            u.p.c.h.c("mVm");
            throw null;
        }
        // The loader needs a context; the fragment must be attached here or this throws.
        final Context context = l();
        if (context == null) {
            u.p.c.h.a();
            throw null;
        }
        u.p.c.h.a(context, "context!!");
        // The load is launched in the title view model's scope, so it outlives view recreation and
        // is tied to that view model's lifetime.
        h62.b(n.a.a.a.a.a(titleViewModel), null, null, new StickerTitleLoader(titleViewModel, context, null), 3, null);

        final StickerTitleViewModel titleViewModel2 = this.titleViewModel;
        if (titleViewModel2 == null) {
            u.p.c.h.c("mVm");
            throw null;
        }
        final LiveData drawables = titleViewModel2.drawables;
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // cached views are never touched after A.
        final m owner = t();
        u.p.c.h.a(owner, "viewLifecycleOwner");
        drawables.a(owner, new s_2() {
            @Override
            public final void a(Object value) {
                List list = (List) value;
                q_2 parentFragmentManager = StickerTitleFragment.this.p();
                u.p.c.h.a(parentFragmentManager, "parentFragmentManager");
                // A new adapter is built on each emission, sized to the list, so the page count
                // always matches the drawables.
                final StickerPagerAdapter adapter = new StickerPagerAdapter(parentFragmentManager, list.size());
                ViewPager viewPager = (ViewPager) StickerTitleFragment.this.findCachedViewById(IdRes.vPager);
                u.p.c.h.a(viewPager, "this");
                viewPager.setAdapter(adapter);
                LayoutInflater from = LayoutInflater.from(StickerTitleFragment.this.l());
                final TabLayout tabLayout = (TabLayout) StickerTitleFragment.this.findCachedViewById(IdRes.tabLayout);
                // setupWithViewPager recreates the tabs from the adapter, so custom tab views must
                // be applied after this call.
                tabLayout.setupWithViewPager((ViewPager) StickerTitleFragment.this.findCachedViewById(IdRes.vPager));
                int tabCount = tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    // The tab count equals list.size(), so list.get(i) stays in range.
                    View view = from.inflate(LayoutIds.tab_sticker, null);
                    ((ImageView) view.findViewById(IdRes.imgv))
                            .setImageDrawable((Drawable) list.get(i));
                    TabLayout.g tabAt = tabLayout.c(i);
                    if (tabAt != null) {
                        u.p.c.h.a(tabAt, "getTabAt(i)!!");
                        tabAt.e = view;
                        // Calling a after setting e applies the custom view to the tab.
                        tabAt.a();
                    } else {
                        u.p.c.h.a();
                        throw null;
                    }
                }
            }
        });
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        b0_2.b factory = this.viewModelFactory;
        if (factory == null) {
            u.p.c.h.c("mViewModelFactory");
            throw null;
        }
        // The title view model is scoped to this fragment, while the editor view model below is
        // scoped to the activity and shared with sibling fragments.
        z_2 v = new b0_2(this, factory).a(StickerTitleViewModel.class);
        u.p.c.h.a(v, "ViewModelProvider(this, \u2026ickerTitleVM::class.java]");
        this.titleViewModel =
                (StickerTitleViewModel) v;

        e_2 activity = this.h();
        if (activity == null) {
            u.p.c.h.a();
            throw null;
        } else {
            b0_2.b activityFactory = this.viewModelFactory;
            if (activityFactory == null) {
                u.p.c.h.c("mViewModelFactory");
                throw null;
            }
            z_2 photoViewModel = (new b0_2(activity, activityFactory))
                    .a(EditorViewModel.class);
            u.p.c.h.a(photoViewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
            this.photoViewModel = (EditorViewModel) photoViewModel;
        }
    }
}
