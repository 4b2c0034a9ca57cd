package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.collage.nav.FontInstallViewModel;
import app.collage.nav.FontInstallViewModelFactory;
import app.database2.CollageDbProvider;
import app.core.database.DatabaseModule;
import app.core.glide.GlideRequests;
import app.database.CacheRepository;
import app.database.CollageDatabaseFactory;
import app.background.ui.BackgroundFragment;
import app.background.ui.BackgroundSheetFragment;
import app.background.ui.BorderFragment;
import app.background.ui.BorderViewModel;
import app.core.ui.edit.BorderViewModel_Factory;
import app.background.ui.CacheViewModel;
import app.background.ui.CacheViewModelFactory;
import app.core.ui.edit.ColorFragment;
import app.background.ui.EditLayoutViewModel;
import app.core.ui.edit.EditLayoutViewModelFactory;
import app.core.ui.edit.EditSheetAdapter;
import app.background.ui.EditSheetFragment;
import app.background.ui.EditToolFragment;
import app.background.ui.EditToolsProvider;
import app.background.ui.EditToolsViewModel;
import app.background.ui.EditViewModelProvider;
import app.background.ui.ImagePickerFragment;
import app.core.ui.edit.LayoutFragment;
import app.core.ui.edit.RatioAdapter;
import app.background.ui.RatioBottomSheet;
import app.background.ui.ReplaceEventsViewModel;
import app.background.ui.ReplaceFragment;
import app.background.ui.TextEffectViewModel;
import app.core.ui.edit.TextEffectViewModelFactory;
import app.background.ui.TextFragment;
import app.filter.picker.FilterSheetFragment;
import app.photo.sticker.StickerListFragment;
import app.photo.sticker.StickerTitleFragment;
import app.photo.sticker.StickerTitleViewModel;
import app.photo.sticker.StickerTitleViewModelFactory;
import app.photo.sticker.StickerViewModel;
import app.photo.sticker.StickerViewModelFactory;
import app.text.effect.FontListFragment;
import app.text.effect.TextColorFragment;
import app.text.effect.TextEffectFragment;
import app.collage.share.CategoryAdapter;
import app.collage.share.GridPhotoViewModel;
import app.collage.share.GridPhotoViewModel_Factory;
import app.collage.share.PhotoGridAdapter;
import app.collage.share.RecommendLayoutFragment;
import app.core.ui.grid.RecommendLayoutViewModel;
import app.core.ui.grid.RecommendLayoutViewModelFactory;
import app.core.ui.grid.SelectedPhotoAdapter;
import app.collage.share.SelectedPhotoFragment;
import app.gradient.picker.GradientPickerFragment;
import app.gradient.picker.GradientViewModel;
import app.gradient.picker.GradientViewModel_Factory;
import app.gradient.picker.PatternPickerFragment;
import app.viewmodel.DefaultFactory;
import app.viewmodel.EditorViewModel;
import app.viewmodel.PatternRepositoryFactory;
import app.viewmodel.SaveViewModel;
import app.gallery.photos.CollageViewModel;
import app.gallery.photos.CollageViewModelFactory;
import app.gallery.photos.ContextFactory;
import app.gallery.photos.PhotosViewModel;

import com.altador.collagemaker.App;
import com.altador.collagemaker.MainActivity;

import example.test.phong.core.CollageActivity;
import example.test.phong.core.db.CollageDb;
import example.test.phong.core.ui.screen1.GridPhotoFragment;
import example.test.phong.core.ui.screen1.HomeFragment;
import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.screen3.SaveFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import p.e.b.a.g.a.h62;

/**
 * Dagger component that wires the application, its activities and their fragments.
 */
public final class AppComponentImpl implements AppInjector {

    /**
     * Keyed by CollageActivity in a(Object); this is what that map entry hands out for that
     * activity.
     */
    public s.a.a<CollageActivityInjector.Builder> collageActivityBuilder = new ReceiverFactory(this);

    /**
     * Keyed by MainActivity in a(Object); this is what that map entry hands out for that activity.
     */
    public s.a.a<MainActivityInjector.Builder> mainActivityBuilder = new RepositoryFactory(this);

    public s.a.a<Application> application;

    public s.a.a<Context> context;

    public s.a.a<SharedPreferences> sharedPreferences;

    public s.a.a<CollageDb> collageDb;

    public s.a.a<CacheRepository> cacheRepository;

    /**
     * Providers are built in dependency order. Each one takes the ones built before it, so context
     * must exist before sharedPreferences and collageDb, and all three before cacheRepository.
     * Reordering these lines would pass null into a constructor.
     */
    public AppComponentImpl(AppComponentBuilderImpl builder, ReceiverFactory receiverFactory) {
        Application app = builder.application;
        // The application reaches here only after build() has checked it, so this check repeats
        // that precondition at construction time.
        h62.b(app, "instance cannot be null");
        q.b.c applicationFactory = new q.b.c(app);
        this.application = applicationFactory;
        // Every later provider that needs a Context receives this.context rather than the raw
        // application. They all share this one wrapped provider.
        this.context = q.b.a.a(new ApplicationContextProvider(builder.daggerModule, applicationFactory));
        this.sharedPreferences = q.b.a.a(new SharedPreferencesProvider(builder.daggerModule, this.context));
        this.collageDb = q.b.a.a(new CollageDbProvider(builder.databaseModule, this.context));
        // cacheRepository depends on all three earlier providers. The subcomponents read this
        // field directly, so it must be assigned before any activity is injected.
        this.cacheRepository = q.b.a.a(new CollageDatabaseFactory(this.context, this.sharedPreferences, this.collageDb));
    }

    /**
     * Passes null for the unused ReceiverFactory argument. Callers must call setApplication before
     * build(), or build() throws.
     */
    public static AppInjector.Builder builder() {
        return new AppComponentBuilderImpl(null);
    }

    /**
     * Injects the App instance. It installs the activity-to-builder map and then sets f to false.
     */
    @Override
    public void a(Object arg) {
        q.a.b app = (App) arg;
        // A LinkedHashMap keeps the two activity entries in insertion order. The capacity of 3
        // fits both entries without a resize.
        HashMap map = new LinkedHashMap<>(3);
        map.put(CollageActivity.class, this.collageActivityBuilder);
        map.put(MainActivity.class, this.mainActivityBuilder);
        // The map always holds two entries here, so the unmodifiable branch is the one taken. The
        // empty-map branch is kept for the zero-entry case.
        Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        app.e = new q.a.c<>(injectorMap);
        Collections.emptyMap();
        Collections.emptyMap();
        Collections.emptyMap();
        Collections.emptyMap();
        app.f = false;
    }

    /**
     * Injector for MainActivity. It sets an empty fragment-injector map and the shared cache
     * repository.
     */
    public final class MainActivitySubcomponentImpl implements MainActivityInjector {

        public MainActivitySubcomponentImpl(MainActivityBuilder builder) {
        }

        @Override
        public void a(Object arg) {
            MainActivity activity = (MainActivity) arg;
            // MainActivity registers no fragment builders, so its dispatching injector is built
            // over an empty map.
            Map injectorMap = Collections.emptyMap();
            activity.dispatchingInjector = new q.a.c<>(injectorMap);
            Collections.emptyMap();
            // get() is called on each injection. The activity receives whatever instance the
            // shared cacheRepository provider returns.
            activity.cacheRepository = cacheRepository.get();
        }
    }

    /**
     * Collects the MainActivity before building. a() refuses to build while activity is still
     * null.
     */
    public final class MainActivityBuilder extends MainActivityInjector.Builder {

        public MainActivity activity;

        public MainActivityBuilder(ReceiverFactory receiverFactory) {
        }

        @Override
        public q.a.a a() {
            if (activity == null) {
                // The message is built from the class and the suffix " must be set". This is the
                // only failure mode of this builder.
                throw new IllegalStateException(p.c.a.a.a.a(MainActivity.class, new StringBuilder(), " must be set"));
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void b(Object arg0) {
            // Rejects null with a NullPointerException here, so a() can only fail when b(...) was
            // never called.
            activity = checkNotNull((MainActivity) arg0);
        }
    }

    /**
     * Per-activity subcomponent for CollageActivity. It owns one builder provider per fragment
     * type and the four view-model factories that every fragment map shares.
     */
    public final class CollageActivitySubcomponentImpl implements CollageActivityInjector {
        public s.a.a<GridPhotoFragmentInjector.Builder> gridPhotoBuilder = new GridPhotoBuilderProvider(this);
        public s.a.a<SelectedPhotoFragmentInjector.Builder> selectedPhotoBuilder = new SelectedPhotoBuilderProvider(this);
        public s.a.a<EditPhotoFragmentInjector.Builder> editPhotoBuilder = new EditPhotoBuilderProvider(this);
        public s.a.a<RatioBottomSheetInjector.Builder> ratioBottomSheetBuilder = new RatioBottomSheetBuilderProvider(this);
        public s.a.a<BorderFragmentInjector.Builder> borderBuilder = new BorderBuilderProvider(this);
        public s.a.a<BackgroundFragmentInjector.Builder> backgroundBuilder = new BackgroundBuilderProvider(this);
        public s.a.a<ColorFragmentInjector.Builder> colorBuilder = new ColorBuilderProvider(this);
        public s.a.a<LayoutFragmentInjector.Builder> layoutBuilder = new LayoutBuilderProvider(this);
        public s.a.a<GradientPickerFragmentInjector.Builder> gradientPickerBuilder = new GradientPickerBuilderProvider(this);
        public s.a.a<PatternPickerFragmentInjector.Builder> patternPickerBuilder = new PatternPickerBuilderProvider(this);
        public s.a.a<EditSheetFragmentInjector.Builder> editSheetBuilder = new EditSheetBuilderProvider(this);
        public s.a.a<FontListFragmentInjector.Builder> fontListBuilder = new FontListBuilderProvider(this);
        public s.a.a<TextColorFragmentInjector.Builder> textColorBuilder = new TextColorBuilderProvider(this);
        public s.a.a<FilterSheetFragmentInjector.Builder> filterSheetBuilder = new FilterSheetBuilderProvider(this);
        public s.a.a<StickerListFragmentInjector.Builder> stickerListBuilder = new StickerListBuilderProvider(this);
        public s.a.a<ImagePickerFragmentInjector.Builder> imagePickerBuilder = new ImagePickerBuilderProvider(this);
        public s.a.a<StickerTitleFragmentInjector.Builder> stickerTitleBuilder = new StickerTitleBuilderProvider(this);
        public s.a.a<BackgroundSheetFragmentInjector.Builder> backgroundSheetBuilder = new BackgroundSheetBuilderProvider(this);
        public s.a.a<TextFragmentInjector.Builder> textBuilder = new TextBuilderProvider(this);
        public s.a.a<TextEffectFragmentInjector.Builder> textEffectBuilder = new TextEffectBuilderProvider(this);
        public s.a.a<SaveFragmentInjector.Builder> saveFragmentBuilder = new SaveBuilderProvider(this);
        public s.a.a<RecommendLayoutFragmentInjector.Builder> recommendLayoutBuilder = new RecommendLayoutBuilderProvider(this);
        public s.a.a<HomeFragmentInjector.Builder> homeFragmentBuilder = new HomeBuilderProvider(this);
        public s.a.a<EditToolFragmentInjector.Builder> editToolBuilder = new EditToolBuilderProvider(this);
        public s.a.a<ReplaceFragmentInjector.Builder> replaceBuilder = new ReplaceBuilderProvider(this);
        /**
         * These four factories are created once per CollageActivity subcomponent. The same
         * instances are placed in every fragment's view-model map, so all fragments of one
         * activity share them.
         */
        public PatternRepositoryFactory patternRepositoryFactory;
        public FontInstallViewModelFactory fontInstallViewModelFactory;
        public BorderViewModel_Factory borderViewModelFactory;
        public ContextFactory contextFactory;

        public CollageActivitySubcomponentImpl(CollageActivityBuilder builder, ReceiverFactory receiverFactory) {
            // The factory receives the cacheRepository provider itself, not a value obtained from
            // it.
            this.patternRepositoryFactory = new PatternRepositoryFactory(cacheRepository);
            this.fontInstallViewModelFactory = new FontInstallViewModelFactory(application);
            this.borderViewModelFactory = new BorderViewModel_Factory(cacheRepository);
            // Receives the context provider. PhotosViewModel entries in every map point at this
            // instance.
            this.contextFactory = new ContextFactory(context);
        }

        /**
         * Builds a new map and injector on every call, so each caller gets its own instance. The
         * map has 25 entries. Capacity is (int)(25 / 0.75 + 1) = (int)34.33 = 34, which keeps the
         * load factor below 0.75 so no rehash occurs while filling.
         */
        public final q.a.c<Fragment> fragmentInjector() {
            HashMap map = new LinkedHashMap<>((int) (25 / 0.75F + 1.0F));
            // Keys are fragment classes, and a lookup must match the exact runtime class. Putting
            // the same class twice would keep only the later builder.
            map.put(GridPhotoFragment.class, this.gridPhotoBuilder);
            map.put(SelectedPhotoFragment.class, this.selectedPhotoBuilder);
            map.put(EditPhotoFragment.class, this.editPhotoBuilder);
            map.put(RatioBottomSheet.class, this.ratioBottomSheetBuilder);
            map.put(BorderFragment.class, this.borderBuilder);
            map.put(BackgroundFragment.class, this.backgroundBuilder);
            map.put(ColorFragment.class, this.colorBuilder);
            map.put(LayoutFragment.class, this.layoutBuilder);
            map.put(GradientPickerFragment.class, this.gradientPickerBuilder);
            map.put(PatternPickerFragment.class, this.patternPickerBuilder);
            map.put(EditSheetFragment.class, this.editSheetBuilder);
            map.put(FontListFragment.class, this.fontListBuilder);
            map.put(TextColorFragment.class, this.textColorBuilder);
            map.put(FilterSheetFragment.class, this.filterSheetBuilder);
            map.put(StickerListFragment.class, this.stickerListBuilder);
            map.put(ImagePickerFragment.class, this.imagePickerBuilder);
            map.put(StickerTitleFragment.class, this.stickerTitleBuilder);
            map.put(BackgroundSheetFragment.class, this.backgroundSheetBuilder);
            map.put(TextFragment.class, this.textBuilder);
            map.put(TextEffectFragment.class, this.textEffectBuilder);
            map.put(SaveFragment.class, this.saveFragmentBuilder);
            map.put(RecommendLayoutFragment.class, this.recommendLayoutBuilder);
            map.put(HomeFragment.class, this.homeFragmentBuilder);
            map.put(EditToolFragment.class, this.editToolBuilder);
            map.put(ReplaceFragment.class, this.replaceBuilder);
            // With 25 entries the map is never empty here, so the unmodifiable branch is always
            // taken.
            Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new q.a.c<>(injectorMap);
        }

        /**
         * The shared six-entry view-model map used by the activity and by HomeFragment. Capacity
         * (int)(6 / 0.75 + 1) = 9.
         */
        public final ViewModelMap viewModelMap() {
            HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
            // Other fragment injectors repeat these same six entries and then add their own. If an
            // entry changes here, it must also change in each of those copies.
            map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
            map.put(EditorViewModel.class, this.patternRepositoryFactory);
            map.put(FontInstallViewModel.class, this.fontInstallViewModelFactory);
            map.put(BorderViewModel.class, this.borderViewModelFactory);
            map.put(PhotosViewModel.class, this.contextFactory);
            map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
            Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelMap(viewModels);
        }

        /**
         * Injects the CollageActivity. It sets a new fragment injector and a new view-model map on
         * every call.
         */
        @Override
        public void a(Object arg) {
            CollageActivity activity = (CollageActivity) arg;
            activity.fragmentInjector = fragmentInjector();
            Collections.emptyMap();
            activity.viewModelFactory = viewModelMap();
        }

        /**
         * ReplaceFragment gets the six shared entries plus ReplaceEventsViewModel. It receives no
         * child injector.
         */
        public final class ReplaceSubcomponentImpl implements ReplaceFragmentInjector {

            public ReplaceSubcomponentImpl(ReplaceBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                ReplaceFragment fragment = (ReplaceFragment) arg;
                // Seven entries give a capacity of (int)(7 / 0.75 + 1) = (int)10.33 = 10.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                // This entry is added last. A duplicate key placed here would replace a shared
                // entry without any error.
                map.put(ReplaceEventsViewModel.class, EditViewModelProvider.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same pattern as the other builders: b(...) stores a non-null fragment, and a() throws
         * while it is unset.
         */
        public final class ReplaceBuilder extends ReplaceFragmentInjector.Builder {

            public ReplaceFragment fragment;

            public ReplaceBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(ReplaceFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ReplaceSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((ReplaceFragment) arg0);
            }
        }

        /**
         * EditToolFragment gets the six shared entries plus EditToolsViewModel. It receives no
         * child injector.
         */
        public final class EditToolSubcomponentImpl implements EditToolFragmentInjector {

            public EditToolSubcomponentImpl(EditToolBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                EditToolFragment fragment = (EditToolFragment) arg;
                // Seven entries give a capacity of 10.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(EditToolsViewModel.class, EditToolsProvider.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class EditToolBuilder extends EditToolFragmentInjector.Builder {

            public EditToolFragment fragment;

            public EditToolBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(EditToolFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditToolSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((EditToolFragment) arg0);
            }
        }

        /**
         * HomeFragment reuses viewModelMap(), so it gets exactly the six shared entries. It
         * receives no child injector.
         */
        public final class HomeSubcomponentImpl implements HomeFragmentInjector {

            public HomeSubcomponentImpl(HomeBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                ((HomeFragment) arg).viewModelFactory = viewModelMap();
            }
        }

        public final class HomeBuilder extends HomeFragmentInjector.Builder {

            public HomeFragment fragment;

            public HomeBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(HomeFragment.class, new StringBuilder(), " must be set"));
                }
                return new HomeSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((HomeFragment) arg0);
            }
        }

        /**
         * Creates its own RecommendLayoutViewModelFactory per subcomponent, so this factory is not
         * shared with other fragments.
         */
        public final class RecommendLayoutSubcomponentImpl implements RecommendLayoutFragmentInjector {
            public RecommendLayoutViewModelFactory recommendLayoutViewModelFactory;

            public RecommendLayoutSubcomponentImpl(RecommendLayoutBuilder builder, ReceiverFactory receiverFactory) {
                // Receives the cacheRepository provider, the same field the outer factories use.
                this.recommendLayoutViewModelFactory = new RecommendLayoutViewModelFactory(cacheRepository);
            }

            @Override
            public void a(Object arg) {
                RecommendLayoutFragment fragment = (RecommendLayoutFragment) arg;
                // Seven entries give a capacity of 10. The seventh entry is this subcomponent's
                // own factory.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(RecommendLayoutViewModel.class, recommendLayoutViewModelFactory);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class RecommendLayoutBuilder extends RecommendLayoutFragmentInjector.Builder {

            public RecommendLayoutFragment fragment;

            public RecommendLayoutBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(RecommendLayoutFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // Passes null for the unused ReceiverFactory argument.
                return new RecommendLayoutSubcomponentImpl(this, null);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((RecommendLayoutFragment) arg0);
            }
        }

        /**
         * SaveFragment gets a child injector and only the six shared entries.
         */
        public final class SaveSubcomponentImpl implements SaveFragmentInjector {

            public SaveSubcomponentImpl(SaveBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                SaveFragment fragment = (SaveFragment) arg;
                // Each call produces a new injector covering all 25 fragment types of this
                // activity.
                fragment.childInjector = fragmentInjector();
                // Six entries give a capacity of 9.
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class SaveBuilder extends SaveFragmentInjector.Builder {

            public SaveFragment fragment;

            public SaveBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(SaveFragment.class, new StringBuilder(), " must be set"));
                }
                return new SaveSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((SaveFragment) arg0);
            }
        }

        /**
         * TextEffectFragment gets a child injector plus the six shared entries and
         * TextEffectViewModel.
         */
        public final class TextEffectSubcomponentImpl implements TextEffectFragmentInjector {

            public TextEffectSubcomponentImpl(TextEffectBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                TextEffectFragment fragment = (TextEffectFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(TextEffectViewModel.class, TextEffectViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class TextEffectBuilder extends TextEffectFragmentInjector.Builder {

            public TextEffectFragment fragment;

            public TextEffectBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(TextEffectFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new TextEffectSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((TextEffectFragment) arg0);
            }
        }

        /**
         * TextFragment receives exactly the same set as TextEffectFragment: the six shared entries
         * plus TextEffectViewModel.
         */
        public final class TextSubcomponentImpl implements TextFragmentInjector {

            public TextSubcomponentImpl(TextBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                TextFragment fragment = (TextFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(TextEffectViewModel.class, TextEffectViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class TextBuilder extends TextFragmentInjector.Builder {

            public TextFragment fragment;

            public TextBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(TextFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new TextSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((TextFragment) arg0);
            }
        }

        /**
         * BackgroundSheetFragment gets the six shared entries plus EditLayoutViewModel.
         */
        public final class BackgroundSheetSubcomponentImpl implements BackgroundSheetFragmentInjector {

            public BackgroundSheetSubcomponentImpl(BackgroundSheetBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                BackgroundSheetFragment fragment = (BackgroundSheetFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(EditLayoutViewModel.class, EditLayoutViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class BackgroundSheetBuilder extends BackgroundSheetFragmentInjector.Builder {

            public BackgroundSheetFragment fragment;

            public BackgroundSheetBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(BackgroundSheetFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new BackgroundSheetSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((BackgroundSheetFragment) arg0);
            }
        }

        /**
         * StickerTitleFragment gets the six shared entries plus StickerTitleViewModel.
         */
        public final class StickerTitleSubcomponentImpl implements StickerTitleFragmentInjector {

            public StickerTitleSubcomponentImpl(StickerTitleBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                StickerTitleFragment fragment = (StickerTitleFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                // The field is read as lower-case instance here. The other singleton factories use
                // INSTANCE.
                map.put(StickerTitleViewModel.class, StickerTitleViewModelFactory.instance);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class StickerTitleBuilder extends StickerTitleFragmentInjector.Builder {

            public StickerTitleFragment fragment;

            public StickerTitleBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(StickerTitleFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new StickerTitleSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((StickerTitleFragment) arg0);
            }
        }

        /**
         * ImagePickerFragment gets a child injector and the six shared entries.
         */
        public final class ImagePickerSubcomponentImpl implements ImagePickerFragmentInjector {

            public ImagePickerSubcomponentImpl(ImagePickerBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                ImagePickerFragment fragment = (ImagePickerFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class ImagePickerBuilder extends ImagePickerFragmentInjector.Builder {

            public ImagePickerFragment fragment;

            public ImagePickerBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(ImagePickerFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ImagePickerSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((ImagePickerFragment) arg0);
            }
        }

        /**
         * StickerListFragment gets the six shared entries plus StickerViewModel.
         */
        public final class StickerListSubcomponentImpl implements StickerListFragmentInjector {

            public StickerListSubcomponentImpl(StickerListBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                StickerListFragment fragment = (StickerListFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(StickerViewModel.class, StickerViewModelFactory.instance);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class StickerListBuilder extends StickerListFragmentInjector.Builder {

            public StickerListFragment fragment;

            public StickerListBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(StickerListFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new StickerListSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((StickerListFragment) arg0);
            }
        }

        /**
         * FilterSheetFragment gets a child injector and the six shared entries.
         */
        public final class FilterSheetSubcomponentImpl implements FilterSheetFragmentInjector {

            public FilterSheetSubcomponentImpl(FilterSheetBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                FilterSheetFragment fragment = (FilterSheetFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class FilterSheetBuilder extends FilterSheetFragmentInjector.Builder {

            public FilterSheetFragment fragment;

            public FilterSheetBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(FilterSheetFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new FilterSheetSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((FilterSheetFragment) arg0);
            }
        }

        /**
         * TextColorFragment gets a child injector and the six shared entries.
         */
        public final class TextColorSubcomponentImpl implements TextColorFragmentInjector {

            public TextColorSubcomponentImpl(TextColorBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                TextColorFragment fragment = (TextColorFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class TextColorBuilder extends TextColorFragmentInjector.Builder {

            public TextColorFragment fragment;

            public TextColorBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(TextColorFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new TextColorSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((TextColorFragment) arg0);
            }
        }

        /**
         * FontListFragment gets the six shared entries and also a cache repository value.
         */
        public final class FontListSubcomponentImpl implements FontListFragmentInjector {

            public FontListSubcomponentImpl(FontListBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                FontListFragment fragment = (FontListFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // The repository is fetched at injection time, after the view-model map is set.
                fragment.cacheRepository = cacheRepository.get();
            }
        }

        public final class FontListBuilder extends FontListFragmentInjector.Builder {

            public FontListFragment fragment;

            public FontListBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(FontListFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new FontListSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((FontListFragment) arg0);
            }
        }

        /**
         * EditSheetFragment also receives a new EditSheetAdapter built from the component's
         * context.
         */
        public final class EditSheetSubcomponentImpl implements EditSheetFragmentInjector {

            public EditSheetSubcomponentImpl(EditSheetBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                EditSheetFragment fragment = (EditSheetFragment) arg;
                fragment.childInjector = fragmentInjector();
                // Qualified with AppComponentImpl.this because a local name here could shadow the
                // outer context field.
                Context context = AppComponentImpl.this.context.get();
                fragment.adapter = new EditSheetAdapter(context);
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class EditSheetBuilder extends EditSheetFragmentInjector.Builder {

            public EditSheetFragment fragment;

            public EditSheetBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(EditSheetFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditSheetSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((EditSheetFragment) arg0);
            }
        }

        /**
         * Creates its own GradientViewModel_Factory for each pattern-picker subcomponent.
         */
        public final class PatternPickerSubcomponentImpl implements PatternPickerFragmentInjector {
            public GradientViewModel_Factory gradientViewModelFactory;

            public PatternPickerSubcomponentImpl(PatternPickerBuilder builder, ReceiverFactory receiverFactory) {
                this.gradientViewModelFactory = new GradientViewModel_Factory(cacheRepository);
            }

            @Override
            public void a(Object arg) {
                PatternPickerFragment fragment = (PatternPickerFragment) arg;
                fragment.childInjector = fragmentInjector();
                // Seven entries give a capacity of 10. The seventh entry is this subcomponent's
                // gradient factory.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(GradientViewModel.class, gradientViewModelFactory);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class PatternPickerBuilder extends PatternPickerFragmentInjector.Builder {

            public PatternPickerFragment fragment;

            public PatternPickerBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(PatternPickerFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // Passes null for the unused ReceiverFactory argument.
                return new PatternPickerSubcomponentImpl(this, null);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((PatternPickerFragment) arg0);
            }
        }

        /**
         * GradientPickerFragment sets its view-model map first and its child injector last. It
         * does not add the gradient view model.
         */
        public final class GradientPickerSubcomponentImpl implements GradientPickerFragmentInjector {

            public GradientPickerSubcomponentImpl(GradientPickerBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                GradientPickerFragment fragment = (GradientPickerFragment) arg;
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                fragment.childInjector = fragmentInjector();
            }
        }

        public final class GradientPickerBuilder extends GradientPickerFragmentInjector.Builder {

            public GradientPickerFragment fragment;

            public GradientPickerBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(GradientPickerFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new GradientPickerSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((GradientPickerFragment) arg0);
            }
        }

        /**
         * LayoutFragment gets a child injector and the six shared entries.
         */
        public final class LayoutSubcomponentImpl implements LayoutFragmentInjector {

            public LayoutSubcomponentImpl(LayoutBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                LayoutFragment fragment = (LayoutFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class LayoutBuilder extends LayoutFragmentInjector.Builder {

            public LayoutFragment fragment;

            public LayoutBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(LayoutFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new LayoutSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((LayoutFragment) arg0);
            }
        }

        /**
         * ColorFragment gets a child injector and the six shared entries.
         */
        public final class ColorSubcomponentImpl implements ColorFragmentInjector {

            public ColorSubcomponentImpl(ColorBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                ColorFragment fragment = (ColorFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class ColorBuilder extends ColorFragmentInjector.Builder {

            public ColorFragment fragment;

            public ColorBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(ColorFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ColorSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((ColorFragment) arg0);
            }
        }

        /**
         * BackgroundFragment gets a child injector and the six shared entries.
         */
        public final class BackgroundSubcomponentImpl implements BackgroundFragmentInjector {

            public BackgroundSubcomponentImpl(BackgroundBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                BackgroundFragment fragment = (BackgroundFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class BackgroundBuilder extends BackgroundFragmentInjector.Builder {

            public BackgroundFragment fragment;

            public BackgroundBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(BackgroundFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new BackgroundSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((BackgroundFragment) arg0);
            }
        }

        /**
         * BorderFragment gets the six shared entries. BorderViewModel in them uses the factory
         * shared across the activity.
         */
        public final class BorderSubcomponentImpl implements BorderFragmentInjector {

            public BorderSubcomponentImpl(BorderBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                BorderFragment fragment = (BorderFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class BorderBuilder extends BorderFragmentInjector.Builder {

            public BorderFragment fragment;

            public BorderBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(BorderFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new BorderSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((BorderFragment) arg0);
            }
        }

        /**
         * RatioBottomSheet also receives a new RatioAdapter built from the component's context.
         */
        public final class RatioBottomSheetSubcomponentImpl implements RatioBottomSheetInjector {

            public RatioBottomSheetSubcomponentImpl(RatioBottomSheetBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                RatioBottomSheet fragment = (RatioBottomSheet) arg;
                fragment.childInjector = fragmentInjector();
                Context context = AppComponentImpl.this.context.get();
                fragment.adapter = new RatioAdapter(context);
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class RatioBottomSheetBuilder extends RatioBottomSheetInjector.Builder {

            public RatioBottomSheet fragment;

            public RatioBottomSheetBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(RatioBottomSheet.class, new StringBuilder(),
                            " must be set"));
                }
                return new RatioBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((RatioBottomSheet) arg0);
            }
        }

        /**
         * EditPhotoFragment has the largest map. It creates a CacheViewModelFactory of its own for
         * each subcomponent.
         */
        public final class EditPhotoSubcomponentImpl implements EditPhotoFragmentInjector {
            public CacheViewModelFactory cacheViewModelFactory;

            public EditPhotoSubcomponentImpl(EditPhotoBuilder builder, ReceiverFactory receiverFactory) {
                this.cacheViewModelFactory = new CacheViewModelFactory(cacheRepository);
            }

            @Override
            public void a(Object arg) {
                EditPhotoFragment fragment = (EditPhotoFragment) arg;
                fragment.childInjector = fragmentInjector();
                // Eleven entries give a capacity of (int)(11 / 0.75 + 1) = (int)15.67 = 15.
                HashMap map = new LinkedHashMap<>((int) (11 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(TextEffectViewModel.class, TextEffectViewModelFactory.INSTANCE);
                map.put(EditLayoutViewModel.class, EditLayoutViewModelFactory.INSTANCE);
                map.put(CacheViewModel.class, cacheViewModelFactory);
                map.put(EditToolsViewModel.class, EditToolsProvider.INSTANCE);
                map.put(ReplaceEventsViewModel.class, EditViewModelProvider.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // backCallback is assigned the cache repository value. Its declared type must
                // therefore accept a CacheRepository.
                fragment.backCallback = cacheRepository.get();
            }
        }

        public final class EditPhotoBuilder extends EditPhotoFragmentInjector.Builder {

            public EditPhotoFragment fragment;

            public EditPhotoBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(EditPhotoFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // Passes null for the unused ReceiverFactory argument.
                return new EditPhotoSubcomponentImpl(this, null);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((EditPhotoFragment) arg0);
            }
        }

        /**
         * SelectedPhotoFragment sets its view-model map and then a new SelectedPhotoAdapter.
         */
        public final class SelectedPhotoSubcomponentImpl implements SelectedPhotoFragmentInjector {

            public SelectedPhotoSubcomponentImpl(SelectedPhotoBuilder builder) {
            }

            @Override
            public void a(Object arg) {
                SelectedPhotoFragment fragment = (SelectedPhotoFragment) arg;
                fragment.childInjector = fragmentInjector();
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                Context context = AppComponentImpl.this.context.get();
                fragment.adapter = new SelectedPhotoAdapter(context);
            }
        }

        public final class SelectedPhotoBuilder extends SelectedPhotoFragmentInjector.Builder {

            public SelectedPhotoFragment fragment;

            public SelectedPhotoBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(SelectedPhotoFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectedPhotoSubcomponentImpl(this);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((SelectedPhotoFragment) arg0);
            }
        }

        /**
         * Keeps the module and the fragment that the builder held when a() was called. The Glide
         * requests are tied to that stored fragment, not to the argument of a(Object).
         */
        public final class GridPhotoSubcomponentImpl implements GridPhotoFragmentInjector {
            public GridPhotoViewModel_Factory gridPhotoViewModelFactory;
            public GridPhotoModule gridPhotoModule;
            public GridPhotoFragment gridPhotoFragment;

            public GridPhotoSubcomponentImpl(GridPhotoBuilder builder, ReceiverFactory receiverFactory) {
                this.gridPhotoViewModelFactory = new GridPhotoViewModel_Factory(cacheRepository);
                this.gridPhotoModule = builder.gridPhotoModule;
                // The builder guarantees this is non-null, because a() throws before construction
                // otherwise.
                this.gridPhotoFragment = builder.fragment;
            }

            @Override
            public void a(Object arg) {
                GridPhotoFragment fragment = (GridPhotoFragment) arg;
                fragment.childInjector = fragmentInjector();
                // Eight entries give a capacity of (int)(8 / 0.75 + 1) = (int)11.67 = 11.
                HashMap map = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, DefaultFactory.INSTANCE);
                map.put(EditorViewModel.class, patternRepositoryFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, contextFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(GridPhotoViewModel.class, gridPhotoViewModelFactory);
                map.put(ReplaceEventsViewModel.class, EditViewModelProvider.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                Object photoGridCompanion = PhotoGridAdapter.Companion;
                Context context = AppComponentImpl.this.context.get();
                // hostFragment is the builder's fragment, not the local named fragment. The two
                // are different objects unless the caller passes the same instance.
                Fragment hostFragment = gridPhotoFragment;
                // Glide request manager bound to the host fragment's lifecycle
                GlideRequests glideRequests = (GlideRequests) p.d.a.c.b(hostFragment.l()).a(hostFragment);
                // Fails at injection time if the request object is null. The adapter is then never
                // built.
                h62.b(glideRequests, "Cannot return null from a non-@Nullable @Provides method");
                // Each injection creates a new adapter, so adapter state does not survive
                // re-injection.
                fragment.photoGridAdapter = new PhotoGridAdapter(context, glideRequests);
                Object categoryCompanion = CategoryAdapter.Companion;
                Context adapterContext = AppComponentImpl.this.context.get();
                fragment.categoryAdapter = new CategoryAdapter(adapterContext);
            }
        }

        /**
         * Holds an optional module and the required fragment.
         */
        public final class GridPhotoBuilder extends GridPhotoFragmentInjector.Builder {
            public GridPhotoModule gridPhotoModule;
            public GridPhotoFragment fragment;

            public GridPhotoBuilder(ReceiverFactory receiverFactory) {
            }

            @Override
            public q.a.a a() {
                // Defaults the module when none was supplied. This happens before the fragment
                // check, so a missing fragment still throws.
                if (gridPhotoModule == null) {
                    gridPhotoModule = new GridPhotoModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(p.c.a.a.a.a(GridPhotoFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new GridPhotoSubcomponentImpl(this, null);
            }

            @Override
            public void b(Object arg0) {
                fragment = checkNotNull((GridPhotoFragment) arg0);
            }
        }
    }

    /**
     * Collects the CollageActivity. a() throws while activity is unset, and each a() call returns
     * a new subcomponent with new shared factories.
     */
    public final class CollageActivityBuilder extends CollageActivityInjector.Builder {

        public CollageActivity activity;

        public CollageActivityBuilder(ReceiverFactory receiverFactory) {
        }

        @Override
        public q.a.a a() {
            if (activity == null) {
                throw new IllegalStateException(p.c.a.a.a.a(CollageActivity.class, new StringBuilder(), " must be set"));
            }
            // Passes null for the unused ReceiverFactory argument.
            return new CollageActivitySubcomponentImpl(this, null);
        }

        @Override
        public void b(Object arg0) {
            activity = checkNotNull((CollageActivity) arg0);
        }
    }

    /**
     * Root builder. Both modules are optional and get defaults, but the application is required.
     */
    public static final class AppComponentBuilderImpl implements AppInjector.Builder {

        public DaggerModule daggerModule;

        public DatabaseModule databaseModule;

        public Application application;

        public AppComponentBuilderImpl(ReceiverFactory receiverFactory) {
        }

        /**
         * The no-argument constructor behaves the same as the other one. Neither constructor sets
         * any field.
         */
        public AppComponentBuilderImpl() {
        }

        @Override
        public AppInjector.Builder setApplication(Application application) {
            // A null application is rejected here with a NullPointerException, not later during
            // build().
            this.application = checkNotNull(application);
            return this;
        }

        @Override
        public AppInjector build() {
            // The modules are defaulted before the application is checked. A failed build() still
            // leaves them set on this builder.
            if (daggerModule == null) {
                this.daggerModule = new DaggerModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (application == null) {
                throw new IllegalStateException(p.c.a.a.a.a(Application.class, new StringBuilder(), " must be set"));
            }
            // Each call creates a new component, with its own providers, from the current builder
            // state.
            return new AppComponentImpl(this, null);
        }
    }

    /**
     * Throws a NullPointerException with no message. Callers get a stack trace but no field name.
     */
    private static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

}
