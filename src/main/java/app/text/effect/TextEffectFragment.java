/*
 * Shows a sheet listing text effects, each previewed with its own title and font, and reports taps
 * and closing through TextEffectViewModel. The constructor sets up the view model lazily, scoped
 * to the hosting activity by ActivityStoreProvider. Its factory is read only when the lazy value
 * is first resolved, so injection has to have set it by then. onViewCreated builds TextEffectModel
 * entries by walking the renderers from TextRendererSources and pairing each with the title and
 * asset font at the same index. It then loads them into TextEffectAdapter and wires the adapter's
 * listener to selectTextEffect.
 */
package app.text.effect;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.list.TextRendererSources;
import app.background.ui.TextEffectViewModel;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.ui.overlay.TextRenderer;

import dagger.android.support.DaggerFragment;

import app.ui.UiUtils;

import example.test.phong.core.ui.screen2.text.TextEffectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TextEffectFragment extends DaggerFragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Maps view ids to views already looked up; cleared in onDestroyView so a recreated view is
     * not served views from the old hierarchy.
     */
    public HashMap viewCache;
    /**
     * Resolves the activity-scoped TextEffectViewModel on its first getValue and returns the same
     * instance afterwards.
     */
    public final Lazy viewModelLazy;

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
            return inflater.inflate(LayoutIds.fragment_bs, container, false);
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
            TextView titleView = (TextView) this.findViewCached(IdRes.tvTitle);
            titleView.setText(this.getString(StringIds.text_effect));
            ((ImageView) this.findViewCached(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
                // The posted value is always null, so observers act on the emission itself rather
                // than on any payload.
                @Override
                public final void onClick(View it) {
                    ((TextEffectViewModel) TextEffectFragment.this.viewModelLazy.getValue()).getCloseTextEffect().setValue(null);
                }
            });
            RecyclerView recyclerView = (RecyclerView) this.findViewCached(IdRes.rcv);
            Context fragmentContext = this.getContext();
            if (fragmentContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            TextEffectFragment.TextEffectAdapter adapter = new TextEffectFragment.TextEffectAdapter(fragmentContext);
            // titles and fontList are read by the renderer's index, so RENDERERS may yield at most
            // five entries, or get throws IndexOutOfBoundsException. Entry i pairs renderer i with
            // titles[i] and fontList[i]; for example, the third renderer gets "Intro" with
            // IntroDemo-BlackCAPS.otf.
            List titles = CollectionsKt.listOf(new String[]{"GAME OVER", "OLD SCHOOL", "Intro", "Stripes", "Soft White"});
            // The paths are relative to the app's assets, and createFromAsset fails if a listed
            // file is not there.
            List fontList = CollectionsKt.listOf(new String[]{"font/gilroy-extrabold.otf", "font/SF_Collegiate_Solid.ttf", "font/IntroDemo-BlackCAPS.otf", "font/IntroDemo-BlackInlineCAPS.otf", "font/Oswald-Bold.ttf"});
            Iterable effectSources = TextRendererSources.RENDERERS.getInstance(adapter.context);
            int nextIndex = 0;
            // The list is presized to the source's size when the source is a collection, and to 10
            // otherwise.
            ArrayList effectModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(effectSources, 10));

            // pair each effect with its title and font by position
            for (Object source : effectSources) {
                // nextIndex is post-incremented, so the first renderer gets 0. A negative index
                // can only come from int overflow, which is raised as an error instead of being
                // used.
                int index = nextIndex++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TextRenderer effect = (TextRenderer) source;
                String name = (String) titles.get(index);
                Context context = adapter.context;
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A new Typeface is read from assets for each entry every time the view is
                // created.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), (String) fontList.get(index));
                TextEffectModel model = new TextEffectModel(name, effect, typeface);
                effectModels.add(model);
            }

            // The adapter's contents are replaced as a whole, then one full notify rebinds every
            // row.
            adapter.effects.clear();
            adapter.effects.addAll(effectModels);
            adapter.notifyDataSetChanged();
            // Rejects a null item, then hands the chosen entry to selectTextEffect for whoever
            // observes it.
            TextEffectAdapter.OnEffectSelectedListener effectListener = new TextEffectAdapter.OnEffectSelectedListener() {
                @Override
                public void onEffectSelected(TextEffectModel item) {
                    if (item == null) {
                        throw new IllegalArgumentException("item");
                    } else {
                        ((TextEffectViewModel) viewModelLazy.getValue()).getSelectTextEffect().setValue(item);
                    }
                }
            };

            adapter.listener = effectListener;
            // Set after the listener is attached, so the first tap already has somewhere to go.
            UiUtils.setLinearAdapter(recyclerView, RecyclerView.VERTICAL, adapter);
        }
    }

    public TextEffectFragment() {
        // Supplies the injected factory when the lazy view model is first resolved, and throws if
        // injection has not set it yet.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                    throw null;
                } else {
                    return factory;
                }
            }

            FactoryProducer() {
                super(0);
            }
        }

        // the view model is shared with the hosting activity
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TextEffectViewModel.class), new ActivityStoreProvider(this), new FactoryProducer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the effects in insertion order and previews each in a TextEffectView. The listener may
     * stay null, in which case taps do nothing.
     */
    public static final class TextEffectAdapter extends RecyclerView.Adapter {
        public TextEffectAdapter.OnEffectSelectedListener listener;
        /**
         * Filled by the fragment and read by position, both in binding and in EffectClickListener,
         * so it must not change without a notify call.
         */
        public final List<TextEffectModel> effects = new ArrayList<>();
        public final Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EffectViewHolder effectHolder = (EffectViewHolder) holder;
            if (effectHolder == null) {
                throw new IllegalArgumentException("holder");
            } else {
                // Sets the row's title, renderer and typeface; the TextEffectView is looked up by
                // id on every bind.
                TextEffectModel item = this.effects.get(position);
                ((TextEffectView) effectHolder.itemView.findViewById(IdRes.textEffectView)).setText(item.text);
                ((TextEffectView) effectHolder.itemView.findViewById(IdRes.textEffectView)).setTextEffect(item.textEffect);
                ((TextEffectView) effectHolder.itemView.findViewById(IdRes.textEffectView)).setTypeFace(item.typeface);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                throw new IllegalArgumentException("parent");
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_text_effect, parent, false);
                TextEffectFragment.TextEffectAdapter.EffectViewHolder holder = new TextEffectFragment.TextEffectAdapter.EffectViewHolder(view);
                // Created once per holder, the listener reads the holder's position at click time,
                // so it stays correct after the holder is rebound.
                holder.itemView.setOnClickListener(new EffectClickListener(this, holder));
                return holder;
            }
        }

        @Override
        public int getItemCount() {
            return this.effects.size();
        }

        public TextEffectAdapter(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context");
            } else {
                this.context = context;
            }
        }

        public interface OnEffectSelectedListener {
            void onEffectSelected(TextEffectModel item);
        }

        public static final class EffectViewHolder extends RecyclerView.ViewHolder {
            public final View root;

            public EffectViewHolder(View item) {
                super(item);
                if (item == null) {
                    throw new IllegalArgumentException("item");
                } else {
                    this.root = item;
                }
            }
        }
    }
}
