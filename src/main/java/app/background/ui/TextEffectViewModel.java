/*
 * Holds five SingleLiveEvent channels for the text-effect screens: closing the effect panel,
 * choosing an effect, selecting an effect, closing the text tool and reporting a text sticker
 * change. Each event is built lazily by a factory on the first call to its getter and reused after
 * that. So senders and observers calling the same getter share one event within this view model.
 * The factory objects are shared singletons, but each invoke returns a new event, so separate view
 * model instances never share events.
 */
package app.background.ui;

import app.model.TextModel;
import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

public final class TextEffectViewModel extends ViewModel {

    /**
     * Kotlin property references for the five lazy properties, in field order: index 0 is
     * closeTextEffect and index 4 is textStickerChange.
     */
    public static final KProperty[] delegates;
    public final Lazy closeTextEffect$delegate;
    public final Lazy chooseTextEffect$delegate;
    public final Lazy selectTextEffect$delegate;
    public final Lazy closeTextTool$delegate;
    public final Lazy textStickerChange$delegate;

    static {
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl closeTextEffect = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextEffectViewModel.class), "closeTextEffect", "getCloseTextEffect()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(closeTextEffect);
        properties[0] = closeTextEffect;
        PropertyReference1Impl chooseTextEffect = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextEffectViewModel.class), "chooseTextEffect", "getChooseTextEffect()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(chooseTextEffect);
        properties[1] = chooseTextEffect;
        PropertyReference1Impl selectTextEffect = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextEffectViewModel.class), "selectTextEffect", "getSelectTextEffect()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(selectTextEffect);
        properties[2] = selectTextEffect;
        PropertyReference1Impl closeTextTool = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextEffectViewModel.class), "closeTextTool", "getCloseTextTool()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(closeTextTool);
        properties[3] = closeTextTool;
        PropertyReference1Impl textStickerChange = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextEffectViewModel.class), "textStickerChange", "getTextStickerChange()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(textStickerChange);
        properties[4] = textStickerChange;
        delegates = properties;
    }

    public TextEffectViewModel() {
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still
        // create only one event per property.
        this.closeTextEffect$delegate = LazyKt.lazy(ToolEventFactory.CLOSE_TEXT_EFFECT);
        this.chooseTextEffect$delegate = LazyKt.lazy(LiveEventFactory.INSTANCE);
        this.selectTextEffect$delegate = LazyKt.lazy(TextEventFactory.SELECT_TEXT_EFFECT);
        this.closeTextTool$delegate = LazyKt.lazy(ToolEventFactory.CLOSE_TEXT_TOOL);
        this.textStickerChange$delegate = LazyKt.lazy(TextEventFactory.TEXT_STICKER_CHANGE);
    }

    /**
     * Typed as Unit, so the event carries no data beyond the fact that it fired.
     */
    public final SingleLiveEvent<Unit> getCloseTextEffect() {
        return (SingleLiveEvent) this.closeTextEffect$delegate.getValue();
    }

    /**
     * Carries the chosen TextModel; the cast relies on the factory's untyped result being a
     * SingleLiveEvent.
     */
    public final SingleLiveEvent<TextModel> getChooseTextEffect() {
        return (SingleLiveEvent) this.chooseTextEffect$delegate.getValue();
    }

    public final SingleLiveEvent<Object> getSelectTextEffect() {
        return (SingleLiveEvent) this.selectTextEffect$delegate.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseTextTool() {
        return (SingleLiveEvent) this.closeTextTool$delegate.getValue();
    }

    public final SingleLiveEvent<TextModel> getTextStickerChange() {
        return (SingleLiveEvent) this.textStickerChange$delegate.getValue();
    }
}
