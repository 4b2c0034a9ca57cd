/*
 * Custom view that draws one line of text through a pluggable TextRenderer and sizes itself
 * exactly to that text plus padding. Setting the text, typeface or renderer requests a new layout.
 * onMeasure measures the text with a lazily created anti-aliased Paint and stores its bounds in
 * textBounds, which onDraw then uses to center the text vertically. Drawing is skipped until both
 * text and renderer are set, but measuring throws if text is still null.
 */
package example.test.phong.core.ui.screen2.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.ui.UiUtils;
import app.ui.overlay.TextRenderer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextEffectView extends View {
   public TextRenderer textEffect;
   public Typeface typeFace;
   public String text;
   public final Lazy paintLazy;
   /**
    * Written in onMeasure and read in onDraw; top is negative because it is measured upward from
    * the baseline.
    */
   public final Rect textBounds = new Rect();

   public final TextRenderer getTextEffect() {
      return this.textEffect;
   }

   public final void setTextEffect(TextRenderer textEffect) {
      this.textEffect = textEffect;
      this.requestLayout();
   }

   public final Typeface getTypeFace() {
      return this.typeFace;
   }

   public final void setTypeFace(Typeface typeFace) {
      this.typeFace = typeFace;
      // The typeface goes onto the paint right away so the next measure and draw use the new glyph
      // metrics.
      this.getPaint().setTypeface(typeFace);
      this.requestLayout();
   }

   public final String getText() {
      return this.text;
   }

   public final void setText(String text) {
      this.text = text;
      this.requestLayout();
   }

   private final Paint getPaint() {
      return (Paint)this.paintLazy.getValue();
   }

   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Width uses measureText, which includes advance spacing, while height uses the tight glyph
      // bounds from getTextBounds.
      float textWidth = this.getPaint().measureText(this.text) + (float)this.getPaddingLeft() + (float)this.getPaddingRight();
      Paint paint = this.getPaint();
      String text = this.text;
      if (text == null) {
         Intrinsics.throwNpe();
         throw new NullPointerException();
      } else {
         paint.getTextBounds(text, 0, text.length(), this.textBounds);
         int width = (int)textWidth;
         int height = this.textBounds.height() + this.getPaddingTop() + this.getPaddingBottom();
         // EXACTLY: the parent's constraints are ignored and the view takes the text size.
         super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      }
   }

   public void onDraw(Canvas canvas) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      super.onDraw(canvas);
      if (this.textEffect != null && this.text != null) {
         // Example: height 100, bounds top −30 and bottom 8 (height 38) give a baseline at 50 − 19
         // + 30 = 61, so the glyphs span 31 to 69, centered on 50.
         float offsetY = (float)this.getHeight() / 2.0F - (float)this.textBounds.height() / 2.0F + (float)Math.abs(this.textBounds.top);
         TextRenderer effect = this.textEffect;
         if (effect == null) {
            Intrinsics.throwNpe();
            throw new NullPointerException();
         } else {
            String text = this.text;
            if (text == null) {
               Intrinsics.throwNpe();
               throw new NullPointerException();
            } else {
               // Text starts at the left padding; the renderer decides how the paint is applied.
               effect.drawText(canvas, text, this.getPaint(), (float)this.getPaddingLeft(), offsetY);
            }
         }
      }
   }

   public TextEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Builds the paint on first access to paintLazy, after the view is constructed.
      final class PaintFactory extends Lambda implements Function0 {
         public Object invoke() {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Text size is 32 times the value UiUtils.density returns for this view.
            paint.setTextSize(UiUtils.density(TextEffectView.this) * 32);
            return paint;
         }

         PaintFactory() {
            super(0);
         }
      }
      this.paintLazy = kotlin.LazyKt.lazy(new PaintFactory());
      // Software rendering, used for every instance of this view.
      this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
   }

   /**
    * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example,
    * mask 6 resets both.
    */
   public TextEffectView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public TextEffectView(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and uses a default style attribute of 0.
      this(context, attrs, 0, 4, null);
   }

   public TextEffectView(Context context) {
      // Mask 6 gives null attrs and style 0, the form used when creating the view in code.
      this(context, null, 0, 6, null);
   }
}
