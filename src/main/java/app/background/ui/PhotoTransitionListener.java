/*
 * Runs a one-shot animation when the target view first lays out, moving and scaling a
 * BitmapTransitionView bitmap from its source position and scale to the target view's on-screen
 * bounds. The listener removes itself, captures the source view's current scale, hides the source
 * view and starts a translate-and-scale animation. When the transition starts, the holder becomes
 * visible. When it ends, the photo container is revealed, either at once or after the photo layout
 * stops being busy, and the holder is hidden again. The replace grid and sticker title fragments
 * are then attached to the host fragment.
 */
package app.background.ui;

import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.collage.nav.IdRes;
import app.photo.sticker.StickerTitleFragment;
import app.photo.layout.LayoutCompleteCallback;
import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.UiUtils;
import app.ui.transition.BitmapTransitionView;

public final class PhotoTransitionListener implements View.OnLayoutChangeListener {
    /**
     * Shown for the duration of the transition and hidden again once the photo container is
     * revealed.
     */
    public final BitmapTransitionView srcHolder;
    public final EditPhotoFragment fragment;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            // Detaching first makes this a one-shot handler, so later layout passes of the target
            // view do not restart the animation.
            view.removeOnLayoutChangeListener(this);

            BitmapTransitionView transition = this.srcHolder;

            // Shows the photo group and re-applies its state to the views it references in the
            // root constraint layout. It then hides the transition holder so only one copy of the
            // photo is on screen.
            final class RevealAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Group container = (Group) PhotoTransitionListener.this.fragment.findCachedViewById(IdRes.containerPhoto);
                    Intrinsics.checkExpressionValueIsNotNull(container, "containerPhoto");
                    UiUtils.setVisible(container);

                    ((Group) PhotoTransitionListener.this.fragment.findCachedViewById(IdRes.containerPhoto))
                            .updatePreLayout((ConstraintLayout) PhotoTransitionListener.this.fragment.findCachedViewById(IdRes.rootEditPhoto));

                    UiUtils.setInvisible(PhotoTransitionListener.this.srcHolder);
                    return Unit.INSTANCE;
                }

                RevealAction() {
                    super(0);
                }
            }

            final class TransitionCallback implements BitmapTransitionView.TransitionListener {
                @Override
                public void onEnd() {
                    PhotoLayoutTypeView layoutView = (PhotoLayoutTypeView) PhotoTransitionListener.this
                        .fragment.findCachedViewById(IdRes.photoLayoutView);
                    Function0<Unit> reveal = new RevealAction();
                    // While the photo layout reports itself busy, the reveal is handed to a
                    // LayoutCompleteCallback to run later; otherwise it runs at once.
                    if (!layoutView.isBusy) {
                        reveal.invoke();
                    } else {
                        layoutView.setCallback(new LayoutCompleteCallback(layoutView, reveal));
                    }
                    EditPhotoFragment host = PhotoTransitionListener.this.fragment;
                    // A fresh ReplaceFragment is stored on the host before being attached to the
                    // grid container, replacing any earlier reference. The sticker title fragment
                    // goes into the second bottom sheet under the tag TAG_STICKER.
                    host.gridFragment = new ReplaceFragment();
                    host = PhotoTransitionListener.this.fragment;
                    ReplaceFragment gridFragment = host.gridFragment;
                    if (gridFragment != null) {
                        UiUtils.addChildFragment(host, gridFragment, IdRes.grid, null, false, false);
                        UiUtils.addChildFragment(PhotoTransitionListener.this.fragment, new StickerTitleFragment(), IdRes.bottomSheet2, "TAG_STICKER", true, false);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }

                @Override
                public void onStart() {
                    // The holder becomes visible as the animation begins; the source view has
                    // already been hidden by then.
                    UiUtils.setVisible(PhotoTransitionListener.this.srcHolder);
                }

                TransitionCallback() {
                }
            }

            TransitionCallback callback = new TransitionCallback();

            // Every read of srcView is checked, and an unset source view raises the
            // uninitialized-property exception.
            View srcView = transition.getSrcView();
            float scaleXStart;
            float scaleYStart;
            if (srcView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("srcView");
                throw null;
            } else {
                // The current scale is captured before it is reset to 1 below, so the animation
                // starts from the scale already on screen instead of jumping.
                scaleXStart = srcView.getScaleX();
                srcView = transition.getSrcView();
                if (srcView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("srcView");
                    throw null;
                } else {
                    scaleYStart = srcView.getScaleY();
                    // updateSourceRect runs before the source view's running animation is
                    // cancelled and its scale reset.
                    transition.updateSourceRect();
                    srcView = transition.getSrcView();
                    if (srcView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("srcView");
                        throw null;
                    } else {
                        // Cancelling any running ViewPropertyAnimator stops it from overriding the
                        // values set just below.
                        srcView.animate().cancel();
                        srcView = transition.getSrcView();
                        if (srcView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("srcView");
                            throw null;
                        } else {
                            // The source view is hidden so only the holder's bitmap moves on
                            // screen, and its scale is then returned to 1.
                            UiUtils.setInvisible(srcView);
                            srcView = transition.getSrcView();
                            if (srcView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("srcView");
                                throw null;
                            } else {
                                srcView.setScaleX(1.0F);
                                srcView = transition.getSrcView();
                                if (srcView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("srcView");
                                    throw null;
                                } else {
                                    srcView.setScaleY(1.0F);
                                    transition.setListener(callback);
                                    Rect endBounds = new Rect();

                                    // The end position is the target view's visible rectangle in
                                    // global coordinates, read right after its layout completed.
                                    view.getGlobalVisibleRect(endBounds);
                                    int startLeft = transition.getSrcRect().left;
                                    if (endBounds == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // Translation runs in pixels from the source rectangle's left
                                    // and top to the target rectangle's left and top.
                                    PropertyValuesHolder animTranslateX = PropertyValuesHolder.ofInt("translateX",
                                        new int[]{startLeft, endBounds.left});
                                    int startTop = transition.getSrcRect().top;
                                    if (endBounds == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    PropertyValuesHolder animTranslateY = PropertyValuesHolder.ofInt("translateY",
                                        new int[]{startTop, endBounds.top});
                                    if (endBounds == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // The end scale maps the bitmap onto the target bounds: a
                                    // 540-pixel-wide target and a 1080-pixel-wide bitmap give
                                    // scaleX 0.5. scaleY is computed the same way from heights, so
                                    // the two axes may end at different scales.
                                    float endWidth = (float) endBounds.width();
                                    Bitmap bitmap = transition.getBitmap();
                                    // The transition's bitmap must be set by this point; a null
                                    // bitmap throws a NullPointerException.
                                    if (bitmap == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    PropertyValuesHolder animScaleX = PropertyValuesHolder.ofFloat("scaleX",
                                        new float[]{scaleXStart, endWidth / (float) bitmap.getWidth()});
                                    if (endBounds == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    float endHeight = (float) endBounds.height();
                                    bitmap = transition.getBitmap();
                                    if (bitmap == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    PropertyValuesHolder animScaleY = PropertyValuesHolder.ofFloat("scaleY",
                                        new float[]{scaleYStart, endHeight / (float) bitmap.getHeight()});
                                    Intrinsics.checkExpressionValueIsNotNull(animTranslateX, "animTranslateX");
                                    Intrinsics.checkExpressionValueIsNotNull(animTranslateY, "animTranslateY");
                                    Intrinsics.checkExpressionValueIsNotNull(animScaleX, "animScaleX");
                                    Intrinsics.checkExpressionValueIsNotNull(animScaleY, "animScaleY");
                                    // The NoOpAction start and end actions passed here are
                                    // separate from the TransitionCallback registered above.
                                    transition.startAnimation(animTranslateX, animTranslateY, animScaleX, animScaleY, NoOpAction.onStart, NoOpAction.onEnd);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public PhotoTransitionListener(EditPhotoFragment fragment, BitmapTransitionView srcHolder) {
        this.fragment = fragment;
        this.srcHolder = srcHolder;
    }
}
