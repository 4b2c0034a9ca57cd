/*
 * Holds the editor screen's observable state and one-off event channels as LiveData and
 * SingleLiveEvent holders. Each holder is wrapped in a Kotlin Lazy, so it is built when its getter
 * is first read and reused for the life of the view model. Every getter calls getValue() on its
 * Lazy, which on first use runs one of the nested factory objects; each factory simply returns a
 * fresh empty holder. The constructor assigns the remaining Lazy fields and then seeds two
 * holders, the background view and the photo ratio, so observers of those start with a value.
 */
package app.viewmodel;

import app.database.CacheRepository;
import app.filter.picker.FilterModel;
import app.model.BlurBgModel;
import app.model.ColorBgModel;
import app.model.ItemModel;
import app.model.PatternModel;
import app.model.GradientModel;
import app.model.ImagePickerModel;
import app.model.SelectedImage;
import app.background.ui.BackgroundType;

import java.util.List;
import app.photo.layout.PhotoRatio;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditorViewModel extends ViewModel {
    /**
     * These fields are initialised at declaration, so they run right after super() and before any
     * constructor statement. The factory constants passed in are shared static objects, but each
     * lazy call makes its own Lazy, so every view model instance gets its own holders. LazyKt.lazy
     * with no mode argument is synchronized, so two threads reading a getter at once still see a
     * single holder.
     */
    public final Lazy closeRatio = LazyKt.lazy(EventArrayFactory.CLOSE_RATIO);
    public final Lazy closeLayout = LazyKt.lazy(EventArrayFactory.CLOSE_LAYOUT);
    public final Lazy closeFilter = LazyKt.lazy(EventArrayFactory.CLOSE_FILTER);
    public final Lazy closeBg = LazyKt.lazy(EventArrayFactory.CLOSE_BG);
    public final Lazy closeSticker = LazyKt.lazy(EventArrayFactory.CLOSE_STICKER);
    public final Lazy closeGradient = LazyKt.lazy(EventArrayFactory.CLOSE_GRADIENT);
    public final Lazy openGradient = LazyKt.lazy(EventArrayFactory.OPEN_GRADIENT);
    public final Lazy closePattern = LazyKt.lazy(EventArrayFactory.CLOSE_PATTERN);
    public final Lazy openPattern = LazyKt.lazy(EventArrayFactory.OPEN_PATTERN);
    /**
     * The constructor calls getBgView(), so this Lazy must be assigned before the constructor body
     * runs; declaring it with an initializer ensures that.
     */
    public final Lazy bgView = LazyKt.lazy(BgViewFactory.INSTANCE);
    public final Lazy frameIndex = LazyKt.lazy(LiveDataArrayFactory.FRAME_INDEX);
    public final Lazy pickerImage = LazyKt.lazy(EventPairFactoryAlt.PICKER_IMAGE);
    public final Lazy selectBgType = LazyKt.lazy(SelectBgTypeFactory.INSTANCE);
    public final Lazy fontOutlineStrokeWidth = LazyKt.lazy(LiveDataArrayFactory.FONT_OUTLINE_STROKE_WIDTH);
    public final Lazy enableFontShadow = LazyKt.lazy(EnableFontShadowFactory.INSTANCE);
    public final Lazy fontAlpha = LazyKt.lazy(LiveDataArrayFactory.FONT_ALPHA);
    public final Lazy chooseDrawableString = LazyKt.lazy(EventPairFactoryAlt.CHOOSE_DRAWABLE_STRING);
    public final Lazy chooseColorPos = LazyKt.lazy(LiveDataArrayFactory.CHOOSE_COLOR_POS);
    public final Lazy chooseSpecificColorPos = LazyKt.lazy(LiveDataArrayFactory.CHOOSE_SPECIFIC_COLOR_POS);
    public final Lazy changeFilter = LazyKt.lazy(ChangeFilterFactory.INSTANCE);
    public final Lazy textColor = LazyKt.lazy(LiveDataArrayFactory.TEXT_COLOR);
    public final Lazy textFontPos = LazyKt.lazy(LiveDataArrayFactory.TEXT_FONT_POS);
    public final Lazy setGradient = LazyKt.lazy(SetGradientFactory.INSTANCE);
    public final Lazy closeColorBgScreen = LazyKt.lazy(EventQuadFactory.CLOSE_COLOR_BG_SCREEN);
    public final Lazy openColorBg = LazyKt.lazy(EventQuadFactory.OPEN_COLOR_BG);
    public final Lazy blurModel = LazyKt.lazy(BlurModelFactory.INSTANCE);
    /**
     * These Lazy fields have no initializer and are assigned only inside the constructor. Until
     * then they are null, so no getter for them may be reached from field initializers or from
     * super().
     */
    public final Lazy data;
    public final Lazy layoutTypeIndex;
    public final Lazy layoutPos;
    public final Lazy ratioType;
    public final Lazy closeBlurBgScreen;
    public final Lazy openSticker;
    public final Lazy openDraw;
    public final Lazy background;
    public final Lazy setBgColor;
    public final Lazy openBlurBg;
    public final Lazy setPattern;

    /**
     * Reads the blur background event.
     */
    public final SingleLiveEvent<BlurBgModel> getBlurModel() {
        // The Lazy is raw, so only the SingleLiveEvent class is checked by this cast; the
        // BlurBgModel type argument is not checked at runtime, as in every getter here.
        return (SingleLiveEvent) this.blurModel.getValue();
    }

    /**
     * Returns the same MutableLiveData on every call. Its first value is the ColorBgModel set in
     * the constructor, and because the holder is typed as ItemModel, any ItemModel may replace it.
     */
    public final MutableLiveData<ItemModel> getBgView() {
        return (MutableLiveData) this.bgView.getValue();
    }

    public final SingleLiveEvent<FilterModel> getChangeFilter() {
        return (SingleLiveEvent) this.changeFilter.getValue();
    }

    public final MutableLiveData<Integer> getFrameIndex() {
        return (MutableLiveData) this.frameIndex.getValue();
    }

    public final MutableLiveData<Integer> getLayoutPos() {
        return (MutableLiveData) this.layoutPos.getValue();
    }

    public final MutableLiveData<Integer> getLayoutTypeIndex() {
        return (MutableLiveData) this.layoutTypeIndex.getValue();
    }

    /**
     * Starts with the ratio read from the repository at construction; this class never writes a
     * new ratio back to the repository.
     */
    public final MutableLiveData<PhotoRatio> getRatioType() {
        return (MutableLiveData) this.ratioType.getValue();
    }

    public final SingleLiveEvent<PatternModel> getSetPattern() {
        return (SingleLiveEvent) this.setPattern.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseRatio() {
        return (SingleLiveEvent) this.closeRatio.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseLayout() {
        return (SingleLiveEvent) this.closeLayout.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseFilter() {
        return (SingleLiveEvent) this.closeFilter.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseBg() {
        return (SingleLiveEvent) this.closeBg.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseSticker() {
        return (SingleLiveEvent) this.closeSticker.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseGradient() {
        return (SingleLiveEvent) this.closeGradient.getValue();
    }

    public final SingleLiveEvent<Unit> getOpenGradient() {
        return (SingleLiveEvent) this.openGradient.getValue();
    }

    public final SingleLiveEvent<Unit> getClosePattern() {
        return (SingleLiveEvent) this.closePattern.getValue();
    }

    public final SingleLiveEvent<Unit> getOpenPattern() {
        return (SingleLiveEvent) this.openPattern.getValue();
    }

    public final SingleLiveEvent<String> getPickerImage() {
        return (SingleLiveEvent) this.pickerImage.getValue();
    }

    public final MutableLiveData<BackgroundType> getSelectBgType() {
        return (MutableLiveData) this.selectBgType.getValue();
    }

    public final MutableLiveData<Integer> getFontOutlineStrokeWidth() {
        return (MutableLiveData) this.fontOutlineStrokeWidth.getValue();
    }

    public final MutableLiveData<Boolean> getEnableFontShadow() {
        return (MutableLiveData) this.enableFontShadow.getValue();
    }

    public final MutableLiveData<Integer> getFontAlpha() {
        return (MutableLiveData) this.fontAlpha.getValue();
    }

    public final SingleLiveEvent<String> getChooseDrawableString() {
        return (SingleLiveEvent) this.chooseDrawableString.getValue();
    }

    public final MutableLiveData<Integer> getChooseColorPos() {
        return (MutableLiveData) this.chooseColorPos.getValue();
    }

    public final MutableLiveData<Integer> getChooseSpecificColorPos() {
        return (MutableLiveData) this.chooseSpecificColorPos.getValue();
    }

    public final MutableLiveData<Integer> getTextColor() {
        return (MutableLiveData) this.textColor.getValue();
    }

    public final MutableLiveData<Integer> getTextFontPos() {
        return (MutableLiveData) this.textFontPos.getValue();
    }

    public final SingleLiveEvent<GradientModel> getSetGradient() {
        return (SingleLiveEvent) this.setGradient.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseColorBgScreen() {
        return (SingleLiveEvent) this.closeColorBgScreen.getValue();
    }

    public final SingleLiveEvent<Unit> getOpenColorBg() {
        return (SingleLiveEvent) this.openColorBg.getValue();
    }

    /**
     * DataFactory creates the holder with no value, so getValue() on it returns null until some
     * caller sets a list.
     */
    public final MutableLiveData<List<SelectedImage>> getData() {
        return (MutableLiveData) this.data.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseBlurBgScreen() {
        return (SingleLiveEvent) this.closeBlurBgScreen.getValue();
    }

    public final SingleLiveEvent<Unit> getOpenSticker() {
        return (SingleLiveEvent) this.openSticker.getValue();
    }

    public final SingleLiveEvent<ImagePickerModel> getOpenDraw() {
        return (SingleLiveEvent) this.openDraw.getValue();
    }

    public final SingleLiveEvent<String> getBackground() {
        return (SingleLiveEvent) this.background.getValue();
    }

    public final SingleLiveEvent<Integer> getSetBgColor() {
        return (SingleLiveEvent) this.setBgColor.getValue();
    }

    public final SingleLiveEvent<Unit> getOpenBlurBg() {
        return (SingleLiveEvent) this.openBlurBg.getValue();
    }

    /**
     * Needs a non-null CacheRepository, which is read once here and not stored, so later changes
     * to its ratio are not seen through this view model. Both setValue calls below use
     * LiveData.setValue, which asserts the main thread, so the view model must be constructed
     * there.
     */
    public EditorViewModel(CacheRepository repository) {
        super();
        // Fails straight away with an exception naming "repository" if null is passed. This stops
        // the later getRatio() call from failing less clearly.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        // Assignment order matters for ratioType, which must be assigned before the getRatioType()
        // call below; reading a still-null Lazy field would throw NullPointerException.
        this.data = LazyKt.lazy(DataFactory.INSTANCE);
        this.layoutTypeIndex = LazyKt.lazy(LiveDataArrayFactory.LAYOUT_TYPE_INDEX);
        this.layoutPos = LazyKt.lazy(LiveDataArrayFactory.LAYOUT_POS);
        this.ratioType = LazyKt.lazy(RatioTypeFactory.INSTANCE);
        this.closeBlurBgScreen = LazyKt.lazy(EventQuadFactory.CLOSE_BLUR_BG_SCREEN);
        this.openSticker = LazyKt.lazy(EventPairFactory.OPEN_STICKER);
        this.openDraw = LazyKt.lazy(EventPairFactory.OPEN_DRAW);
        this.background = LazyKt.lazy(BackgroundFactory.INSTANCE);
        this.setBgColor = LazyKt.lazy(SetBgColorFactory.INSTANCE);
        this.openBlurBg = LazyKt.lazy(EventQuadFactory.OPEN_BLUR_BG);
        this.setPattern = LazyKt.lazy(SetPatternFactory.INSTANCE);
        // Calling getBgView() here makes its Lazy create the holder now. MutableLiveData keeps its
        // latest value, so observers attached later still receive this ColorBgModel.
        this.getBgView().setValue(new ColorBgModel(-1));
        // The repository is asked for its ratio once, synchronously, while the view model is being
        // built.
        this.getRatioType().setValue(repository.getRatio());
    }

    /**
     * Builds the nine parameterless SingleLiveEvent holders. The index carried by each static
     * constant selects a switch case, which lets one class serve nine Lazy fields.
     */
    public static final class EventArrayFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final EventArrayFactory CLOSE_BG = new EventArrayFactory(0);
        public static final EventArrayFactory CLOSE_FILTER = new EventArrayFactory(1);
        public static final EventArrayFactory CLOSE_GRADIENT = new EventArrayFactory(2);
        public static final EventArrayFactory CLOSE_LAYOUT = new EventArrayFactory(3);
        public static final EventArrayFactory CLOSE_PATTERN = new EventArrayFactory(4);
        public static final EventArrayFactory CLOSE_RATIO = new EventArrayFactory(5);
        public static final EventArrayFactory CLOSE_STICKER = new EventArrayFactory(6);
        public static final EventArrayFactory OPEN_GRADIENT = new EventArrayFactory(7);
        public static final EventArrayFactory OPEN_PATTERN = new EventArrayFactory(8);
        /**
         * Ranges from 0 to 8, as fixed by the static constants. A new instance built with any
         * other value throws when invoked.
         */
        public final int index;

        public EventArrayFactory(int index) {
            // Lambda's constructor takes the function arity; 0 matches Function0's no-argument
            // invoke().
            super(0);
            this.index = index;
        }

        @Override
        public final SingleLiveEvent invoke() {
            // Every case creates a new empty SingleLiveEvent, so the index does not change the
            // result. For example, CLOSE_PATTERN has index 4 and reaches case 4, which returns a
            // new holder exactly as case 0 would. Lazy calls invoke() only once per field, so each
            // field keeps that one instance.
            switch(this.index) {
                case 0:
                    return new SingleLiveEvent();
                case 1:
                    return new SingleLiveEvent();
                case 2:
                    return new SingleLiveEvent();
                case 3:
                    return new SingleLiveEvent();
                case 4:
                    return new SingleLiveEvent();
                case 5:
                    return new SingleLiveEvent();
                case 6:
                    return new SingleLiveEvent();
                case 7:
                    return new SingleLiveEvent();
                case 8:
                    return new SingleLiveEvent();
                default:
                    // In Java, throw null raises a NullPointerException, so an index outside 0 to
                    // 8 fails on the first read of the getter instead of yielding a holder.
                    throw null;
            }
        }
    }

    /**
     * Uses the same index scheme as EventArrayFactory, for the nine MutableLiveData fields whose
     * getters type them as Integer. Each new holder starts with no value, so observers get nothing
     * until a value is set.
     */
    public static final class LiveDataArrayFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final LiveDataArrayFactory CHOOSE_COLOR_POS = new LiveDataArrayFactory(0);
        public static final LiveDataArrayFactory CHOOSE_SPECIFIC_COLOR_POS = new LiveDataArrayFactory(1);
        public static final LiveDataArrayFactory FONT_ALPHA = new LiveDataArrayFactory(2);
        public static final LiveDataArrayFactory FONT_OUTLINE_STROKE_WIDTH = new LiveDataArrayFactory(3);
        public static final LiveDataArrayFactory FRAME_INDEX = new LiveDataArrayFactory(4);
        public static final LiveDataArrayFactory LAYOUT_POS = new LiveDataArrayFactory(5);
        public static final LiveDataArrayFactory LAYOUT_TYPE_INDEX = new LiveDataArrayFactory(6);
        public static final LiveDataArrayFactory TEXT_COLOR = new LiveDataArrayFactory(7);
        public static final LiveDataArrayFactory TEXT_FONT_POS = new LiveDataArrayFactory(8);
        public final int index;

        public LiveDataArrayFactory(int index) {
            super(0);
            this.index = index;
        }

        @Override
        public final MutableLiveData invoke() {
            // All nine cases return a new empty MutableLiveData. Index 5 (LAYOUT_POS) and index 6
            // (LAYOUT_TYPE_INDEX) are used from the constructor, while the rest are used by field
            // initializers.
            switch(this.index) {
                case 0:
                    return new MutableLiveData();
                case 1:
                    return new MutableLiveData();
                case 2:
                    return new MutableLiveData();
                case 3:
                    return new MutableLiveData();
                case 4:
                    return new MutableLiveData();
                case 5:
                    return new MutableLiveData();
                case 6:
                    return new MutableLiveData();
                case 7:
                    return new MutableLiveData();
                case 8:
                    return new MutableLiveData();
                default:
                    // Any index outside 0 to 8 ends here and raises NullPointerException on first
                    // read.
                    throw null;
            }
        }
    }

    /**
     * Index-switched factory for the two SingleLiveEvent fields openDraw (index 0) and openSticker
     * (index 1). Both cases build a new holder, and indices outside 0 to 1 throw
     * NullPointerException.
     */
    public static final class EventPairFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final EventPairFactory OPEN_DRAW = new EventPairFactory(0);
        public static final EventPairFactory OPEN_STICKER = new EventPairFactory(1);
        public final int index;

        public EventPairFactory(int index) {
            super(0);
            this.index = index;
        }

        @Override
        public final SingleLiveEvent invoke() {
            switch(this.index) {
                case 0:
                    return new SingleLiveEvent();
                case 1:
                    return new SingleLiveEvent();
                default:
                    throw null;
            }
        }
    }

    /**
     * Follows the same two-case pattern, serving chooseDrawableString (index 0) and pickerImage
     * (index 1), whose getters type the holder as SingleLiveEvent<String>.
     */
    public static final class EventPairFactoryAlt extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final EventPairFactoryAlt CHOOSE_DRAWABLE_STRING = new EventPairFactoryAlt(0);
        public static final EventPairFactoryAlt PICKER_IMAGE = new EventPairFactoryAlt(1);
        public final int index;

        public EventPairFactoryAlt(int index) {
            super(0);
            this.index = index;
        }

        @Override
        public final SingleLiveEvent invoke() {
            switch(this.index) {
                case 0:
                    return new SingleLiveEvent();
                case 1:
                    return new SingleLiveEvent();
                default:
                    throw null;
            }
        }
    }

    /**
     * Four-case factory for the color and blur background open and close events.
     * CLOSE_BLUR_BG_SCREEN and OPEN_BLUR_BG are used from the constructor, and the other two from
     * field initializers.
     */
    public static final class EventQuadFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final EventQuadFactory CLOSE_BLUR_BG_SCREEN = new EventQuadFactory(0);
        public static final EventQuadFactory CLOSE_COLOR_BG_SCREEN = new EventQuadFactory(1);
        public static final EventQuadFactory OPEN_BLUR_BG = new EventQuadFactory(2);
        public static final EventQuadFactory OPEN_COLOR_BG = new EventQuadFactory(3);
        public final int index;

        public EventQuadFactory(int index) {
            super(0);
            this.index = index;
        }

        @Override
        public final SingleLiveEvent invoke() {
            switch(this.index) {
                case 0:
                    return new SingleLiveEvent();
                case 1:
                    return new SingleLiveEvent();
                case 2:
                    return new SingleLiveEvent();
                case 3:
                    return new SingleLiveEvent();
                default:
                    throw null;
            }
        }
    }

    /**
     * From here on the factories carry no index; each has one shared INSTANCE whose invoke()
     * returns a new holder on every call. Sharing the instance across view models therefore still
     * gives every view model its own holder.
     */
    public static final class SetGradientFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final SetGradientFactory INSTANCE = new SetGradientFactory();

        public SetGradientFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }

    public static final class SetBgColorFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final SetBgColorFactory INSTANCE = new SetBgColorFactory();

        public SetBgColorFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }

    public static final class BackgroundFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final BackgroundFactory INSTANCE = new BackgroundFactory();

        public BackgroundFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }

    public static final class SetPatternFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final SetPatternFactory INSTANCE = new SetPatternFactory();

        public SetPatternFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }

    public static final class ChangeFilterFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final ChangeFilterFactory INSTANCE = new ChangeFilterFactory();

        public ChangeFilterFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }

    public static final class BlurModelFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final BlurModelFactory INSTANCE = new BlurModelFactory();

        public BlurModelFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }

    /**
     * Factories of this form produce MutableLiveData rather than SingleLiveEvent; the value type,
     * BackgroundType here, is fixed only by the getter's cast.
     */
    public static final class SelectBgTypeFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final SelectBgTypeFactory INSTANCE = new SelectBgTypeFactory();

        public SelectBgTypeFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }

    /**
     * Creates the ratio holder that the constructor fills from the repository right after the
     * getter first builds it.
     */
    public static final class RatioTypeFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final RatioTypeFactory INSTANCE = new RatioTypeFactory();

        public RatioTypeFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }

    /**
     * Creates the background holder; the constructor's getBgView() call is what first triggers
     * this invoke().
     */
    public static final class BgViewFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final BgViewFactory INSTANCE = new BgViewFactory();

        public BgViewFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }

    public static final class EnableFontShadowFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final EnableFontShadowFactory INSTANCE = new EnableFontShadowFactory();

        public EnableFontShadowFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }

    /**
     * Creates the holder behind getData(). The constructor assigns its Lazy but never reads it, so
     * this invoke() first runs in whichever caller reads getData() first.
     */
    public static final class DataFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final DataFactory INSTANCE = new DataFactory();

        public DataFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }
}
