/*
 * Builds the app's object graph. An application-level component holds memoized providers for the
 * context, shared preferences, database and cache repository, and hands out one builder per
 * activity. The collage activity's subcomponent in turn hands out one builder per fragment class.
 * The call order is builder(), setApplication, build(), then inject(App); inject(App) installs a
 * class-keyed activity map, and each activity is later matched to its builder, seeded, built and
 * injected. The collage subcomponent creates four view-model factories once and reuses them in
 * every fragment's map, so all its fragments share the same six base entries plus any
 * fragment-specific ones.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.collage.nav.FontInstallViewModel;
import app.collage.nav.FontInstallViewModelFactory;
import app.database2.CollageDbProvider;
import app.database2.DatabaseModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.database.CacheRepository;
import app.database.CacheRepositoryProvider;
import app.background.ui.BackgroundFragment;
import app.background.ui.BackgroundSheetFragment;
import app.background.ui.BorderFragment;
import app.background.ui.BorderViewModel;
import app.background.ui.BorderViewModelFactory;
import app.background.ui.CacheViewModel;
import app.background.ui.CacheViewModelFactory;
import app.background.ui.ColorFragment;
import app.background.ui.EditLayoutViewModel;
import app.background.ui.EditLayoutViewModelFactory;
import app.background.ui.LayoutTypeAdapter;
import app.background.ui.EditSheetFragment;
import app.background.ui.EditToolFragment;
import app.background.ui.EditToolsViewModelFactory;
import app.background.ui.EditToolsViewModel;
import app.background.ui.ReplaceEventsViewModelFactory;
import app.background.ui.ImagePickerFragment;
import app.background.ui.BlurBgFragment;
import app.background.ui.RatioAdapter;
import app.background.ui.RatioBottomSheet;
import app.background.ui.ReplaceEventsViewModel;
import app.background.ui.ReplaceFragment;
import app.background.ui.TextEffectViewModel;
import app.background.ui.TextEffectViewModelFactory;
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
import app.collage.share.CachedPhotosViewModel;
import app.collage.share.CachedPhotosViewModel_Factory;
import app.collage.share.SelectedPhotoAdapter;
import app.collage.share.SelectedPhotoFragment;
import app.gradient.picker.GradientPickerFragment;
import app.gradient.picker.PatternViewModel;
import app.gradient.picker.PatternViewModel_Factory;
import app.gradient.picker.PatternPickerBs;
import app.viewmodel.SaveViewModelFactory;
import app.viewmodel.EditorViewModel;
import app.viewmodel.EditorViewModelFactory;
import app.viewmodel.SaveViewModel;
import app.gallery.photos.CollageViewModel;
import app.gallery.photos.CollageViewModelFactory;
import app.gallery.photos.PhotosViewModelFactory;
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

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Dagger component that wires the application, its activities and their fragments.
 */
public final class AppComponentImpl implements AppInjector {

    /**
     * Keyed by CollageActivity in inject(App); this is what that map entry hands out for that
     * activity.
     */
    public javax.inject.Provider<CollageActivityInjector.Builder> collageActivityBuilder = new CollageActivityBuilderProvider(this);

    /**
     * Keyed by MainActivity in inject(App); this is what that map entry hands out for that activity.
     */
    public javax.inject.Provider<MainActivityInjector.Builder> mainActivityBuilder = new MainActivityBuilderProvider(this);

    /**
     * Wraps the single Application given to the builder, so every get() returns that same object.
     * The context provider below is derived from it, so it must be assigned first.
     */
    public javax.inject.Provider<Application> application;

    /**
     * Memoized through DoubleCheck. The first get() computes the context from the module and the
     * application provider. Every later call, including those made inside the preference, database
     * and repository providers, returns that same object for the life of this component.
     */
    public javax.inject.Provider<Context> context;

    /**
     * Memoized like the context and built from the module plus the context provider. It can only
     * be wired once the context field is assigned, which the constructor's order guarantees.
     */
    public javax.inject.Provider<SharedPreferences> sharedPreferences;

    /**
     * Memoized database handle built by CollageDbProvider from the database module and the context
     * provider. It becomes one of the three inputs to the repository provider.
     */
    public javax.inject.Provider<CollageDb> collageDb;

    /**
     * Memoized repository that depends on context, preferences and database. MainActivity,
     * FontListFragment and EditPhotoFragment read it directly, and several view-model factories
     * receive this provider itself. Because of DoubleCheck, all of them reach the same repository
     * instance.
     */
    public javax.inject.Provider<CacheRepository> cacheRepository;

    /**
     * Wires the providers in dependency order: context first, then preferences and database, which
     * take the context provider, then the repository, which takes all three. Each step passes
     * providers rather than values, so no module method runs until the first get(). Moving an
     * assignment earlier would hand a still-null field to a later provider's constructor.
     */
    public AppComponentImpl(AppComponentBuilderImpl builder) {
        Application app = builder.application;
        // build() already rejects a missing application. This check also covers a builder handed
        // to the constructor directly with no application set, failing with a NullPointerException
        // before any provider is created.
        Preconditions.checkNotNull(app, "instance cannot be null");
        javax.inject.Provider<Application> applicationFactory = InstanceFactory.create(app);
        this.application = applicationFactory;
        // DoubleCheck turns this provider and the three after it into lazy per-component
        // singletons. The wrapped provider runs at most once, even when several threads call get()
        // at the same time.
        this.context = DoubleCheck.provider(new ApplicationContextProvider(builder.daggerModule, applicationFactory));
        this.sharedPreferences = DoubleCheck.provider(new SharedPreferencesProvider(builder.daggerModule, this.context));
        this.collageDb = DoubleCheck.provider(new CollageDbProvider(builder.databaseModule, this.context));
        this.cacheRepository = DoubleCheck.provider(new CacheRepositoryProvider(this.context, this.sharedPreferences, this.collageDb));
    }

    /**
     * Callers must call setApplication before build(), or build() throws.
     */
    public static AppInjector.Builder builder() {
        // Returns a fresh builder holding no application and no modules. Modules left unset are
        // filled with default instances inside build().
        return new AppComponentBuilderImpl();
    }

    /**
     * Injects the App instance. It installs the activity-to-builder map and then marks the app as injected.
     */
    @Override
    public void inject(App app) {
        // Capacity 3 holds the two entries below without a resize, and LinkedHashMap keeps their
        // insertion order. Raw types are used, so the key and value types are not checked here.
        HashMap map = new LinkedHashMap<>(3);
        map.put(CollageActivity.class, this.collageActivityBuilder);
        map.put(MainActivity.class, this.mainActivityBuilder);
        // Both activities are put above, so size is 2 and the read-only wrapper is used. The
        // empty-map branch would only apply if no activity were registered.
        Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        // Only the activity injector receives entries. The second argument, a string-keyed map, is
        // left empty here, as it is for every dispatching injector in this file.
        DaggerApplication_MembersInjector.injectActivityInjector(app, DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap()));
        // This injector and the fragment, service and content-provider injectors below are all
        // built from two empty maps, so the App level resolves none of those types. Fragments are
        // resolved instead through the injector the collage activity receives.
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        DaggerApplication_MembersInjector.injectFragmentInjector(app, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        DaggerApplication_MembersInjector.injectServiceInjector(app, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        DaggerApplication_MembersInjector.injectContentProviderInjector(app, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        // Runs last, after all five injector fields are set, so the app is flagged as injected
        // only once every field it depends on is filled.
        DaggerApplication_MembersInjector.injectSetInjected(app);
    }

    /**
     * Keeps nothing from its builder and holds no state of its own. At injection time it reads the
     * outer component's repository provider.
     */
    public final class MainActivitySubcomponentImpl implements MainActivityInjector {

        public MainActivitySubcomponentImpl(MainActivityBuilder builder) {
        }

        @Override
        public void inject(MainActivity activity) {
            // No fragment class is registered under MainActivity, so the support-fragment injector
            // it receives has nothing to dispatch to. The framework-fragment injector on the next
            // line is likewise built from empty maps.
            Map injectorMap = Collections.emptyMap();
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap()));
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
            // Reads the memoized repository, so MainActivity holds the same object that the
            // collage fragments and view-model factories reach.
            activity.cacheRepository = cacheRepository.get();
        }
    }

    /**
     * Collects the MainActivity before building. build() refuses to build while activity is still
     * null.
     */
    public final class MainActivityBuilder extends MainActivityInjector.Builder {

        /**
         * Assigned only through seedInstance. It stays null on a fresh builder, and that null is
         * the state build() checks for.
         */
        public MainActivity activity;

        public MainActivityBuilder() {
        }

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // Rejects null with a NullPointerException here, so build() can only fail when
            // seedInstance(...) was never called.
            activity = checkNotNull(instance);
        }
    }

    /**
     * Holds one builder provider per fragment class and four view-model factories created in the
     * constructor. The fragment subcomponents are inner classes, so they reach those factories and
     * fragmentInjector() through this instance. Each CollageActivityBuilder.build() creates a new
     * instance, so the factories are shared per activity subcomponent, not per application.
     */
    public final class CollageActivitySubcomponentImpl implements CollageActivityInjector {
        /**
         * Each builder provider receives this subcomponent, so the fragment builders it hands out
         * are nested in it. There are 25 providers here and 25 keys in fragmentInjector(); a
         * provider that is added here but not put into that map is never reached.
         */
        public javax.inject.Provider<GridPhotoFragmentInjector.Builder> gridPhotoBuilder = new GridPhotoBuilderProvider(this);
        public javax.inject.Provider<SelectedPhotoFragmentInjector.Builder> selectedPhotoBuilder = new SelectedPhotoBuilderProvider(this);
        public javax.inject.Provider<EditPhotoFragmentInjector.Builder> editPhotoBuilder = new EditPhotoBuilderProvider(this);
        public javax.inject.Provider<RatioBottomSheetInjector.Builder> ratioBottomSheetBuilder = new RatioBottomSheetBuilderProvider(this);
        public javax.inject.Provider<BorderFragmentInjector.Builder> borderBuilder = new BorderBuilderProvider(this);
        public javax.inject.Provider<BackgroundFragmentInjector.Builder> backgroundBuilder = new BackgroundBuilderProvider(this);
        public javax.inject.Provider<ColorFragmentInjector.Builder> colorBuilder = new ColorBuilderProvider(this);
        public javax.inject.Provider<BlurBgFragmentInjector.Builder> blurBgBuilder = new BlurBgBuilderProvider(this);
        public javax.inject.Provider<GradientPickerFragmentInjector.Builder> gradientPickerBuilder = new GradientPickerBuilderProvider(this);
        public javax.inject.Provider<PatternPickerFragmentInjector.Builder> patternPickerBuilder = new PatternPickerBuilderProvider(this);
        public javax.inject.Provider<EditSheetFragmentInjector.Builder> editSheetBuilder = new EditSheetBuilderProvider(this);
        public javax.inject.Provider<FontListFragmentInjector.Builder> fontListBuilder = new FontListBuilderProvider(this);
        public javax.inject.Provider<TextColorFragmentInjector.Builder> textColorBuilder = new TextColorBuilderProvider(this);
        public javax.inject.Provider<FilterSheetFragmentInjector.Builder> filterSheetBuilder = new FilterSheetBuilderProvider(this);
        public javax.inject.Provider<StickerListFragmentInjector.Builder> stickerListBuilder = new StickerListBuilderProvider(this);
        public javax.inject.Provider<ImagePickerFragmentInjector.Builder> imagePickerBuilder = new ImagePickerBuilderProvider(this);
        public javax.inject.Provider<StickerTitleFragmentInjector.Builder> stickerTitleBuilder = new StickerTitleBuilderProvider(this);
        public javax.inject.Provider<BackgroundSheetFragmentInjector.Builder> backgroundSheetBuilder = new BackgroundSheetBuilderProvider(this);
        public javax.inject.Provider<TextFragmentInjector.Builder> textBuilder = new TextBuilderProvider(this);
        public javax.inject.Provider<TextEffectFragmentInjector.Builder> textEffectBuilder = new TextEffectBuilderProvider(this);
        public javax.inject.Provider<SaveFragmentInjector.Builder> saveFragmentBuilder = new SaveBuilderProvider(this);
        public javax.inject.Provider<RecommendLayoutFragmentInjector.Builder> recommendLayoutBuilder = new RecommendLayoutBuilderProvider(this);
        public javax.inject.Provider<HomeFragmentInjector.Builder> homeFragmentBuilder = new HomeBuilderProvider(this);
        public javax.inject.Provider<EditToolFragmentInjector.Builder> editToolBuilder = new EditToolBuilderProvider(this);
        public javax.inject.Provider<ReplaceFragmentInjector.Builder> replaceBuilder = new ReplaceBuilderProvider(this);
        /**
         * Created once in the constructor and put by reference into every fragment map below.
         * Every fragment of one activity therefore resolves EditorViewModel through the same
         * factory object, and the same holds for the next three fields.
         */
        public EditorViewModelFactory editorViewModelFactory;
        public FontInstallViewModelFactory fontInstallViewModelFactory;
        public BorderViewModelFactory borderViewModelFactory;
        public PhotosViewModelFactory photosViewModelFactory;

        /**
         * Builds the four shared factories from the outer component's providers, passing providers
         * rather than resolved values. The builder's activity is not kept by this subcomponent.
         */
        public CollageActivitySubcomponentImpl(CollageActivityBuilder builder) {
            this.editorViewModelFactory = new EditorViewModelFactory(cacheRepository);
            this.fontInstallViewModelFactory = new FontInstallViewModelFactory(application);
            this.borderViewModelFactory = new BorderViewModelFactory(cacheRepository);
            this.photosViewModelFactory = new PhotosViewModelFactory(context);
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Sized for the 25 fragment builders: (int) (25 / 0.75F + 1.0F) = (int) 34.33 = 34,
            // which keeps 25 entries under the 0.75 load factor, so no rehash happens while the
            // map is filled.
            HashMap map = new LinkedHashMap<>((int) (25 / 0.75F + 1.0F));
            map.put(GridPhotoFragment.class, this.gridPhotoBuilder);
            map.put(SelectedPhotoFragment.class, this.selectedPhotoBuilder);
            map.put(EditPhotoFragment.class, this.editPhotoBuilder);
            map.put(RatioBottomSheet.class, this.ratioBottomSheetBuilder);
            map.put(BorderFragment.class, this.borderBuilder);
            map.put(BackgroundFragment.class, this.backgroundBuilder);
            map.put(ColorFragment.class, this.colorBuilder);
            map.put(BlurBgFragment.class, this.blurBgBuilder);
            map.put(GradientPickerFragment.class, this.gradientPickerBuilder);
            map.put(PatternPickerBs.class, this.patternPickerBuilder);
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
            // All 25 entries are present, so the read-only wrapper is taken. Callers cannot add
            // fragment classes to the map after this point.
            Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            // A new dispatching injector is built on every call. The activity and each fragment
            // that receives a child injector hold separate injector objects over maps with the
            // same entries.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap());
        }

        /**
         * Builds the six base entries: two singleton factories plus the four factories created in
         * the constructor. The capacity is (int) (6 / 0.75F + 1.0F) = (int) 9.0 = 9. Every
         * fragment map below starts with these same six keys, in this order.
         */
        public final ViewModelMap viewModelMap() {
            HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
            map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
            map.put(EditorViewModel.class, this.editorViewModelFactory);
            map.put(FontInstallViewModel.class, this.fontInstallViewModelFactory);
            map.put(BorderViewModel.class, this.borderViewModelFactory);
            map.put(PhotosViewModel.class, this.photosViewModelFactory);
            map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
            Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelMap(viewModels);
        }

        @Override
        public void inject(CollageActivity activity) {
            // Sets both fields on every call. A second inject replaces them with new objects that
            // are built from the same shared factories.
            activity.fragmentInjector = fragmentInjector();
            activity.viewModelFactory = viewModelMap();
        }

        /**
         * Adds ReplaceEventsViewModel as a seventh entry after the six base ones. It sets no child
         * injector; it is one of only four fragment subcomponents here that omit one, the others
         * being edit tool, home and recommend layout.
         */
        public final class ReplaceSubcomponentImpl implements ReplaceFragmentInjector {

            public ReplaceSubcomponentImpl(ReplaceBuilder builder) {
            }

            @Override
            public void inject(ReplaceFragment fragment) {
                // Seven entries: (int) (7 / 0.75F + 1.0F) = (int) 10.33 = 10, which keeps seven
                // keys under the load factor.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                // A static singleton factory. The grid photo and edit photo maps register the same
                // object under this key.
                map.put(ReplaceEventsViewModel.class, ReplaceEventsViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same pattern as the other builders: seedInstance(...) stores a non-null fragment, and
         * build() throws while it is unset.
         */
        public final class ReplaceBuilder extends ReplaceFragmentInjector.Builder {

            /**
             * Holds the fragment seeded by the dispatcher. build() checks only that it is
             * non-null, and the subcomponent built from it does not keep it.
             */
            public ReplaceFragment fragment;

            public ReplaceBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ReplaceFragment.class.getCanonicalName() + " must be set");
                }
                return new ReplaceSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReplaceFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Same shape as the replace subcomponent, except that the seventh entry is
         * EditToolsViewModel. It gives the fragment a view-model map and no child injector.
         */
        public final class EditToolSubcomponentImpl implements EditToolFragmentInjector {

            public EditToolSubcomponentImpl(EditToolBuilder builder) {
            }

            @Override
            public void inject(EditToolFragment fragment) {
                // Seven entries again, so capacity 10, as in the replace subcomponent.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                // The same static factory is also put into the edit photo map, so both fragments
                // resolve EditToolsViewModel through one object.
                map.put(EditToolsViewModel.class, EditToolsViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class EditToolBuilder extends EditToolFragmentInjector.Builder {

            public EditToolFragment fragment;

            public EditToolBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(EditToolFragment.class.getCanonicalName() + " must be set");
                }
                return new EditToolSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EditToolFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Gives the home fragment exactly the activity's six-entry map and no child injector. It
         * delegates to viewModelMap() instead of building its own map.
         */
        public final class HomeSubcomponentImpl implements HomeFragmentInjector {

            public HomeSubcomponentImpl(HomeBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                // viewModelMap() builds a new map and wrapper on each call, so the home fragment's
                // factory object differs from the activity's, though both hold the same six
                // factories.
                fragment.viewModelFactory = viewModelMap();
            }
        }

        public final class HomeBuilder extends HomeFragmentInjector.Builder {

            public HomeFragment fragment;

            public HomeBuilder() {
            }

            @Override
            public AndroidInjector build() {
                // A missing seedInstance surfaces here as an IllegalStateException naming
                // HomeFragment. The null check in seedInstance already rejected null input with a
                // NullPointerException.
                if (fragment == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Creates its own CachedPhotosViewModel_Factory per subcomponent, so this factory is not
         * shared with other fragments.
         */
        public final class RecommendLayoutSubcomponentImpl implements RecommendLayoutFragmentInjector {
            /**
             * Created in the constructor from the repository provider. Each
             * RecommendLayoutBuilder.build() yields a new subcomponent and therefore a new
             * factory, unlike the four activity-wide factories.
             */
            public CachedPhotosViewModel_Factory cachedPhotosViewModelFactory;

            public RecommendLayoutSubcomponentImpl(RecommendLayoutBuilder builder) {
                this.cachedPhotosViewModelFactory = new CachedPhotosViewModel_Factory(cacheRepository);
            }

            @Override
            public void inject(RecommendLayoutFragment fragment) {
                // Seven entries, capacity 10. The seventh key, CachedPhotosViewModel, appears only
                // in this subcomponent's map.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(CachedPhotosViewModel.class, cachedPhotosViewModelFactory);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class RecommendLayoutBuilder extends RecommendLayoutFragmentInjector.Builder {

            public RecommendLayoutFragment fragment;

            public RecommendLayoutBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(RecommendLayoutFragment.class.getCanonicalName() + " must be set");
                }
                return new RecommendLayoutSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RecommendLayoutFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Assigns childInjector directly as a field instead of going through
         * DaggerFragment_MembersInjector. It adds no view model beyond the six base entries.
         */
        public final class SaveSubcomponentImpl implements SaveFragmentInjector {

            public SaveSubcomponentImpl(SaveBuilder builder) {
            }

            @Override
            public void inject(SaveFragment fragment) {
                // The child injector covers the same 25 fragment classes as the activity's, so any
                // fragment nested under the save fragment is resolved through this subcomponent's
                // builders.
                fragment.childInjector = fragmentInjector();
                // Six entries: (int) (6 / 0.75F + 1.0F) = 9, the same sizing as viewModelMap().
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class SaveBuilder extends SaveFragmentInjector.Builder {

            public SaveFragment fragment;

            public SaveBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(SaveFragment.class.getCanonicalName() + " must be set");
                }
                return new SaveSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SaveFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Sets the child injector through DaggerFragment_MembersInjector, then a seven-entry map
         * whose extra key is TextEffectViewModel.
         */
        public final class TextEffectSubcomponentImpl implements TextEffectFragmentInjector {

            public TextEffectSubcomponentImpl(TextEffectBuilder builder) {
            }

            @Override
            public void inject(TextEffectFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                // Reads the factory's static instance field, which has a lower-case name here. The
                // text subcomponent and the edit photo map read the same field.
                map.put(TextEffectViewModel.class, TextEffectViewModelFactory.instance);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Builds a fresh TextEffectSubcomponentImpl on each successful build(). The seeded
         * fragment is checked here but is not passed on.
         */
        public final class TextEffectBuilder extends TextEffectFragmentInjector.Builder {

            public TextEffectFragment fragment;

            public TextEffectBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(TextEffectFragment.class.getCanonicalName() + " must be set");
                }
                return new TextEffectSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TextEffectFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Injects exactly the same seven entries as the text-effect subcomponent, so both fragment
         * types resolve TextEffectViewModel through the same static factory.
         */
        public final class TextSubcomponentImpl implements TextFragmentInjector {

            public TextSubcomponentImpl(TextBuilder builder) {
            }

            @Override
            public void inject(TextFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                // Seven entries, capacity 10.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(TextEffectViewModel.class, TextEffectViewModelFactory.instance);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        public final class TextBuilder extends TextFragmentInjector.Builder {

            public TextFragment fragment;

            public TextBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(TextFragment.class.getCanonicalName() + " must be set");
                }
                return new TextSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TextFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus a seven-entry map whose extra key is EditLayoutViewModel. The same
         * static factory also appears in the edit photo map.
         */
        public final class BackgroundSheetSubcomponentImpl implements BackgroundSheetFragmentInjector {

            public BackgroundSheetSubcomponentImpl(BackgroundSheetBuilder builder) {
            }

            @Override
            public void inject(BackgroundSheetFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(EditLayoutViewModel.class, EditLayoutViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same seed-then-build rule as the other builders. seedInstance rejects null immediately,
         * and build() rejects a builder that was never seeded.
         */
        public final class BackgroundSheetBuilder extends BackgroundSheetFragmentInjector.Builder {

            public BackgroundSheetFragment fragment;

            public BackgroundSheetBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(BackgroundSheetFragment.class.getCanonicalName() + " must be set");
                }
                return new BackgroundSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BackgroundSheetFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus a seven-entry map whose extra key is StickerTitleViewModel, resolved
         * through the factory's static instance field.
         */
        public final class StickerTitleSubcomponentImpl implements StickerTitleFragmentInjector {

            public StickerTitleSubcomponentImpl(StickerTitleBuilder builder) {
            }

            @Override
            public void inject(StickerTitleFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(StickerTitleViewModel.class, StickerTitleViewModelFactory.instance);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * The returned subcomponent keeps nothing from this builder. Every build() call therefore
         * yields an equivalent, independent subcomponent.
         */
        public final class StickerTitleBuilder extends StickerTitleFragmentInjector.Builder {

            public StickerTitleFragment fragment;

            public StickerTitleBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(StickerTitleFragment.class.getCanonicalName() + " must be set");
                }
                return new StickerTitleSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(StickerTitleFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus the six base entries only. The extra TextEffect, sticker and edit
         * layout entries are not added here.
         */
        public final class ImagePickerSubcomponentImpl implements ImagePickerFragmentInjector {

            public ImagePickerSubcomponentImpl(ImagePickerBuilder builder) {
            }

            @Override
            public void inject(ImagePickerFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Guards against injecting an image picker that was never seeded. The message uses the
         * canonical class name of ImagePickerFragment.
         */
        public final class ImagePickerBuilder extends ImagePickerFragmentInjector.Builder {

            public ImagePickerFragment fragment;

            public ImagePickerBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ImagePickerFragment.class.getCanonicalName() + " must be set");
                }
                return new ImagePickerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImagePickerFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus a seven-entry map whose extra key is StickerViewModel, taken from
         * the factory's static instance field.
         */
        public final class StickerListSubcomponentImpl implements StickerListFragmentInjector {

            public StickerListSubcomponentImpl(StickerListBuilder builder) {
            }

            @Override
            public void inject(StickerListFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(StickerViewModel.class, StickerViewModelFactory.instance);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Builds a new StickerListSubcomponentImpl per call once a non-null fragment has been
         * seeded.
         */
        public final class StickerListBuilder extends StickerListFragmentInjector.Builder {

            public StickerListFragment fragment;

            public StickerListBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(StickerListFragment.class.getCanonicalName() + " must be set");
                }
                return new StickerListSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(StickerListFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus the six base entries, with nothing specific to filters.
         */
        public final class FilterSheetSubcomponentImpl implements FilterSheetFragmentInjector {

            public FilterSheetSubcomponentImpl(FilterSheetBuilder builder) {
            }

            @Override
            public void inject(FilterSheetFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same contract as the other fragment builders: seed first, then build, or build() throws.
         */
        public final class FilterSheetBuilder extends FilterSheetFragmentInjector.Builder {

            public FilterSheetFragment fragment;

            public FilterSheetBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(FilterSheetFragment.class.getCanonicalName() + " must be set");
                }
                return new FilterSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterSheetFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus the six base entries, with no text-effect entry, unlike the text and
         * text-effect subcomponents.
         */
        public final class TextColorSubcomponentImpl implements TextColorFragmentInjector {

            public TextColorSubcomponentImpl(TextColorBuilder builder) {
            }

            @Override
            public void inject(TextColorFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * A builder that was never seeded throws here; it does not produce a subcomponent with a
         * null fragment.
         */
        public final class TextColorBuilder extends TextColorFragmentInjector.Builder {

            public TextColorFragment fragment;

            public TextColorBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(TextColorFragment.class.getCanonicalName() + " must be set");
                }
                return new TextColorSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TextColorFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector, the six base entries, and a direct repository field, which is set after
         * the view-model map.
         */
        public final class FontListSubcomponentImpl implements FontListFragmentInjector {

            public FontListSubcomponentImpl(FontListBuilder builder) {
            }

            @Override
            public void inject(FontListFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // The memoized repository, so the font list works on the same instance as
                // MainActivity and the edit photo fragment.
                fragment.cacheRepository = cacheRepository.get();
            }
        }

        /**
         * Seed-then-build builder for FontListFragment. The seeded fragment is checked but not
         * carried into the subcomponent.
         */
        public final class FontListBuilder extends FontListFragmentInjector.Builder {

            public FontListFragment fragment;

            public FontListBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(FontListFragment.class.getCanonicalName() + " must be set");
                }
                return new FontListSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FontListFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Assigns childInjector directly, creates a LayoutTypeAdapter, then sets the six base
         * entries.
         */
        public final class EditSheetSubcomponentImpl implements EditSheetFragmentInjector {

            public EditSheetSubcomponentImpl(EditSheetBuilder builder) {
            }

            @Override
            public void inject(EditSheetFragment fragment) {
                fragment.childInjector = fragmentInjector();
                // A new adapter on each injection, built from the component's context provider.
                // That context is derived from the Application, not from the fragment being
                // injected.
                fragment.adapter = new LayoutTypeAdapter(context.get());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same seed-then-build rule; the resulting subcomponent keeps nothing from the builder.
         */
        public final class EditSheetBuilder extends EditSheetFragmentInjector.Builder {

            public EditSheetFragment fragment;

            public EditSheetBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(EditSheetFragment.class.getCanonicalName() + " must be set");
                }
                return new EditSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EditSheetFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Creates its own PatternViewModel_Factory for each pattern-picker subcomponent.
         */
        public final class PatternPickerSubcomponentImpl implements PatternPickerFragmentInjector {
            /**
             * Created in the constructor from the repository provider. It is placed in this
             * subcomponent's map only, so no other fragment can resolve PatternViewModel.
             */
            public PatternViewModel_Factory patternViewModelFactory;

            public PatternPickerSubcomponentImpl(PatternPickerBuilder builder) {
                this.patternViewModelFactory = new PatternViewModel_Factory(cacheRepository);
            }

            @Override
            public void inject(PatternPickerBs fragment) {
                // Direct field assignment, made before the map is built. The injector itself is a
                // fresh one from fragmentInjector().
                fragment.childInjector = fragmentInjector();
                // Seven entries give a capacity of 10. The seventh entry is this subcomponent's
                // pattern factory.
                HashMap map = new LinkedHashMap<>((int) (7 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(PatternViewModel.class, patternViewModelFactory);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Seeded with a PatternPickerBs. build() throws when the fragment is unset and otherwise
         * creates a new pattern factory through the subcomponent's constructor.
         */
        public final class PatternPickerBuilder extends PatternPickerFragmentInjector.Builder {

            public PatternPickerBs fragment;

            public PatternPickerBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(PatternPickerBs.class.getCanonicalName() + " must be set");
                }
                return new PatternPickerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PatternPickerBs instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * GradientPickerFragment sets its view-model map first and its child injector last. It
         * does not add the pattern view model.
         */
        public final class GradientPickerSubcomponentImpl implements GradientPickerFragmentInjector {

            public GradientPickerSubcomponentImpl(GradientPickerBuilder builder) {
            }

            @Override
            public void inject(GradientPickerFragment fragment) {
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // fragmentInjector() builds a new dispatching injector here too, just as it does
                // when the child injector is assigned first.
                fragment.childInjector = fragmentInjector();
            }
        }

        /**
         * Seed-then-build builder for GradientPickerFragment; a null seed fails in seedInstance,
         * and a missing seed fails in build().
         */
        public final class GradientPickerBuilder extends GradientPickerFragmentInjector.Builder {

            public GradientPickerFragment fragment;

            public GradientPickerBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(GradientPickerFragment.class.getCanonicalName() + " must be set");
                }
                return new GradientPickerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GradientPickerFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * BlurBgFragment gets a child injector and the six shared entries.
         */
        public final class BlurBgSubcomponentImpl implements BlurBgFragmentInjector {

            public BlurBgSubcomponentImpl(BlurBgBuilder builder) {
            }

            @Override
            public void inject(BlurBgFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                // Six entries, capacity 9. BlurBg reuses the activity-wide factories without
                // adding any of its own.
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same seed-then-build contract as its siblings.
         */
        public final class BlurBgBuilder extends BlurBgFragmentInjector.Builder {

            public BlurBgFragment fragment;

            public BlurBgBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(BlurBgFragment.class.getCanonicalName() + " must be set");
                }
                return new BlurBgSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BlurBgFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus the six base entries. This is the same shape as the background,
         * blur, border, filter, image picker and text color subcomponents.
         */
        public final class ColorSubcomponentImpl implements ColorFragmentInjector {

            public ColorSubcomponentImpl(ColorBuilder builder) {
            }

            @Override
            public void inject(ColorFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Rejects an unseeded builder with an IllegalStateException naming ColorFragment.
         */
        public final class ColorBuilder extends ColorFragmentInjector.Builder {

            public ColorFragment fragment;

            public ColorBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ColorFragment.class.getCanonicalName() + " must be set");
                }
                return new ColorSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ColorFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus the six base entries, with no fragment-specific view model.
         */
        public final class BackgroundSubcomponentImpl implements BackgroundFragmentInjector {

            public BackgroundSubcomponentImpl(BackgroundBuilder builder) {
            }

            @Override
            public void inject(BackgroundFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same seed-then-build contract; the subcomponent does not keep the fragment.
         */
        public final class BackgroundBuilder extends BackgroundFragmentInjector.Builder {

            public BackgroundFragment fragment;

            public BackgroundBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(BackgroundFragment.class.getCanonicalName() + " must be set");
                }
                return new BackgroundSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BackgroundFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector plus the six base entries. BorderViewModel comes from the activity-wide
         * borderViewModelFactory, so every border fragment of one activity shares that factory.
         */
        public final class BorderSubcomponentImpl implements BorderFragmentInjector {

            public BorderSubcomponentImpl(BorderBuilder builder) {
            }

            @Override
            public void inject(BorderFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Guards build() against a missing BorderFragment seed.
         */
        public final class BorderBuilder extends BorderFragmentInjector.Builder {

            public BorderFragment fragment;

            public BorderBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(BorderFragment.class.getCanonicalName() + " must be set");
                }
                return new BorderSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BorderFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector, a RatioAdapter, then the six base entries.
         */
        public final class RatioBottomSheetSubcomponentImpl implements RatioBottomSheetInjector {

            public RatioBottomSheetSubcomponentImpl(RatioBottomSheetBuilder builder) {
            }

            @Override
            public void inject(RatioBottomSheet fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                // A new adapter per injection, built from the component's memoized context, which
                // is derived from the Application, not from the fragment.
                fragment.adapter = new RatioAdapter(context.get());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
            }
        }

        /**
         * Same seed-then-build contract for RatioBottomSheet.
         */
        public final class RatioBottomSheetBuilder extends RatioBottomSheetInjector.Builder {

            public RatioBottomSheet fragment;

            public RatioBottomSheetBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(RatioBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new RatioBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RatioBottomSheet instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Builds the largest map in the file, eleven entries. It also sets a direct child injector
         * and the shared repository.
         */
        public final class EditPhotoSubcomponentImpl implements EditPhotoFragmentInjector {
            /**
             * Created per subcomponent from the repository provider. Only this subcomponent's map
             * contains CacheViewModel.
             */
            public CacheViewModelFactory cacheViewModelFactory;

            public EditPhotoSubcomponentImpl(EditPhotoBuilder builder) {
                this.cacheViewModelFactory = new CacheViewModelFactory(cacheRepository);
            }

            @Override
            public void inject(EditPhotoFragment fragment) {
                // Direct field assignment, made before the view-model map is built.
                fragment.childInjector = fragmentInjector();
                // Eleven entries: (int) (11 / 0.75F + 1.0F) = (int) 15.67 = 15, which keeps all
                // eleven under the load factor.
                HashMap map = new LinkedHashMap<>((int) (11 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                // From here the map also carries the extra entries of the text, background sheet,
                // edit tool and replace subcomponents, along with its own CacheViewModel entry.
                map.put(TextEffectViewModel.class, TextEffectViewModelFactory.instance);
                map.put(EditLayoutViewModel.class, EditLayoutViewModelFactory.INSTANCE);
                map.put(CacheViewModel.class, cacheViewModelFactory);
                map.put(EditToolsViewModel.class, EditToolsViewModelFactory.INSTANCE);
                map.put(ReplaceEventsViewModel.class, ReplaceEventsViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // Assigned after the view-model map. It is the same memoized repository that the
                // cache view-model factory reaches through its provider.
                fragment.cacheRepository = cacheRepository.get();
            }
        }

        /**
         * Each successful build() creates a new edit photo subcomponent and, with it, a new cache
         * view-model factory.
         */
        public final class EditPhotoBuilder extends EditPhotoFragmentInjector.Builder {

            public EditPhotoFragment fragment;

            public EditPhotoBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(EditPhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new EditPhotoSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EditPhotoFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Child injector and the six base entries, followed by a SelectedPhotoAdapter.
         */
        public final class SelectedPhotoSubcomponentImpl implements SelectedPhotoFragmentInjector {

            public SelectedPhotoSubcomponentImpl(SelectedPhotoBuilder builder) {
            }

            @Override
            public void inject(SelectedPhotoFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                HashMap map = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // Set last, from the component's memoized context. A new adapter is created on
                // every injection.
                fragment.adapter = new SelectedPhotoAdapter(context.get());
            }
        }

        /**
         * Same seed-then-build contract for SelectedPhotoFragment.
         */
        public final class SelectedPhotoBuilder extends SelectedPhotoFragmentInjector.Builder {

            public SelectedPhotoFragment fragment;

            public SelectedPhotoBuilder() {
            }

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(SelectedPhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new SelectedPhotoSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SelectedPhotoFragment instance) {
                fragment = checkNotNull(instance);
            }
        }

        /**
         * Keeps the module and the fragment that the builder held when build() was called. The
         * Glide requests are tied to that stored fragment, not to the argument of inject(...).
         */
        public final class GridPhotoSubcomponentImpl implements GridPhotoFragmentInjector {
            /**
             * Created in the constructor from the repository provider. It is used only in this
             * subcomponent's map, under GridPhotoViewModel.
             */
            public GridPhotoViewModel_Factory gridPhotoViewModelFactory;
            /**
             * Copied from the builder, whose build() fills in a new module when none was set, so
             * it is never null here.
             */
            public GridPhotoModule gridPhotoModule;
            public GridPhotoFragment gridPhotoFragment;

            public GridPhotoSubcomponentImpl(GridPhotoBuilder builder) {
                this.gridPhotoViewModelFactory = new GridPhotoViewModel_Factory(cacheRepository);
                this.gridPhotoModule = builder.gridPhotoModule;
                // The builder guarantees this is non-null, because build() throws before
                // construction otherwise.
                this.gridPhotoFragment = builder.fragment;
            }

            @Override
            public void inject(GridPhotoFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, fragmentInjector());
                // Eight entries: (int) (8 / 0.75F + 1.0F) = (int) 11.67 = 11. The two extra keys
                // are GridPhotoViewModel and ReplaceEventsViewModel.
                HashMap map = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
                map.put(SaveViewModel.class, SaveViewModelFactory.INSTANCE);
                map.put(EditorViewModel.class, editorViewModelFactory);
                map.put(FontInstallViewModel.class, fontInstallViewModelFactory);
                map.put(BorderViewModel.class, borderViewModelFactory);
                map.put(PhotosViewModel.class, photosViewModelFactory);
                map.put(CollageViewModel.class, CollageViewModelFactory.INSTANCE);
                map.put(GridPhotoViewModel.class, gridPhotoViewModelFactory);
                map.put(ReplaceEventsViewModel.class, ReplaceEventsViewModelFactory.INSTANCE);
                Map viewModels = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
                fragment.viewModelFactory = new ViewModelMap(viewModels);
                // The outer component's memoized context. The read on the category-adapter line
                // returns the same object, so both adapters share one context.
                Context context = AppComponentImpl.this.context.get();
                // Glide request manager bound to the lifecycle of the builder's fragment, not the
                // injected one. The two are different objects unless the caller passes the same
                // instance.
                RequestManager glideRequests = Glide.with(gridPhotoFragment);
                // If Glide returns null, this fails with a NullPointerException that carries this
                // message instead of passing null into the adapter.
                Preconditions.checkNotNull(glideRequests, "Cannot return null from a non-@Nullable @Provides method");
                // The adapter receives the application-level context together with the request
                // manager tied to the builder's fragment.
                fragment.photoGridAdapter = new PhotoGridAdapter(context, glideRequests);
                fragment.categoryAdapter = new CategoryAdapter(AppComponentImpl.this.context.get());
            }
        }

        /**
         * The only fragment builder here with a module field. The field is public and may be
         * assigned before build(); otherwise build() creates a default.
         */
        public final class GridPhotoBuilder extends GridPhotoFragmentInjector.Builder {
            public GridPhotoModule gridPhotoModule;
            public GridPhotoFragment fragment;

            public GridPhotoBuilder() {
            }

            @Override
            public AndroidInjector build() {
                // The module is defaulted before the fragment check. A build() that fails on a
                // missing fragment still leaves a module on the builder, and a module assigned
                // beforehand is kept.
                if (gridPhotoModule == null) {
                    gridPhotoModule = new GridPhotoModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(GridPhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new GridPhotoSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GridPhotoFragment instance) {
                fragment = checkNotNull(instance);
            }
        }
    }

    /**
     * Collects the CollageActivity. build() throws while activity is unset, and each build() call
     * returns a new subcomponent with new shared factories.
     */
    public final class CollageActivityBuilder extends CollageActivityInjector.Builder {

        /**
         * Filled only by seedInstance. The resulting subcomponent does not store it, so build()
         * uses it only for the null check.
         */
        public CollageActivity activity;

        public CollageActivityBuilder() {
        }

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(CollageActivity.class.getCanonicalName() + " must be set");
            }
            return new CollageActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CollageActivity instance) {
            activity = checkNotNull(instance);
        }
    }

    /**
     * Collects the Application and the two modules. The modules are public fields that build()
     * fills with new instances when they are left null; only the application is required.
     */
    public static final class AppComponentBuilderImpl implements AppInjector.Builder {

        public DaggerModule daggerModule;

        public DatabaseModule databaseModule;

        public Application application;

        public AppComponentBuilderImpl() {
        }

        @Override
        public AppInjector.Builder setApplication(Application application) {
            // Null is rejected at once with a message-less NullPointerException. An application
            // that was never set is therefore only caught later, in build().
            this.application = checkNotNull(application);
            return this;
        }

        @Override
        public AppInjector build() {
            // Missing modules are defaulted before the application check, so build() fails only
            // when setApplication was never called.
            if (daggerModule == null) {
                this.daggerModule = new DaggerModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new component with its own memoized providers. Two build() calls
            // yield two separate contexts, preference stores, databases and repositories.
            return new AppComponentImpl(this);
        }
    }

    /**
     * Throws a NullPointerException with no message, unlike Preconditions.checkNotNull used in the
     * constructor and grid-photo injection, which carries one. Every seedInstance and
     * setApplication use this helper, so a null seed fails at the call site, not later in build().
     */
    private static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

}
