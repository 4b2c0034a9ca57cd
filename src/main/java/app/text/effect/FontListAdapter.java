/*
 * Shows a list of typefaces, drawing each row's name in its own face and highlighting the row at
 * selectedPos. Rows are bound from the fonts list and from a string array of display names read at
 * the same position. Taps go through FontItemClickListener, which moves selectedPos and refreshes
 * the list. The selected row takes the theme's colorSecondary and every other row a fixed
 * onBackground colour.
 */
package app.text.effect;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.ColorIds;
import app.collage.nav.FontArrayResources;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.ResourceAttrs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FontListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Index of the highlighted row, written by FontItemClickListener and compared in
     * onBindViewHolder; a value outside 0..size-1, such as -1, leaves no row highlighted.
     */
    public int selectedPos;

    /**
     * Kept as the list passed in, not copied, so its size is the item count and each row reads its
     * Typeface here by position.
     */
    public final List<Typeface> fonts;

    /**
     * May stay null, in which case taps only move the highlight.
     */
    public FontListAdapter.OnFontSelectedListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontHolder = (FontViewHolder) holder;
        if (fontHolder == null) {
            throw new IllegalArgumentException("holder");
        } else {
            if (position == this.selectedPos) {
                TextView selectedView = (TextView) fontHolder.itemView.findViewById(IdRes.tv);
                Context themeContext = this.context;
                int attrRes = ResourceAttrs.colorSecondary;
                TypedValue outValue = new TypedValue();
                if (themeContext == null) {
                    Intrinsics.checkNotNullParameter(themeContext, "$this$getColorAttribute");
                    throw null;
                }

                // resolve the theme attribute to either a color resource or a raw color value
                themeContext.getTheme().resolveAttribute(attrRes, outValue, true);
                // resourceId is 0 when the attribute holds a literal color rather than a
                // reference, so the raw data is the color itself.
                int colorRes = outValue.resourceId;
                int color = colorRes == 0 ? outValue.data : ContextCompat.getColor(themeContext, colorRes);

                selectedView.setTextColor(color);
            } else {
                TextView otherView = (TextView) fontHolder.itemView.findViewById(IdRes.tv);
                // Both branches set the colour explicitly because a recycled row keeps whatever
                // colour its previous binding gave it.
                otherView.setTextColor(ContextCompat.getColor(this.context, ColorIds.onBackground));
            }

            TextView fontView = (TextView) fontHolder.itemView.findViewById(IdRes.tv);
            Typeface typeface = this.fonts.get(position);
            fontView.setTypeface(typeface);
            fontView = (TextView) fontHolder.itemView.findViewById(IdRes.tv);
            // The names array must have at least as many entries as fonts, or binding a row past
            // its end throws ArrayIndexOutOfBoundsException; entry i names fonts[i].
            String[] fontNames = this.context.getResources().getStringArray(FontArrayResources.font_array);
            String fontName = fontNames[position];
            fontView.setText(fontName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new IllegalArgumentException("parent");
        } else {
            // attachToRoot is false because the RecyclerView adds the row to itself when it lays
            // it out.
            View item = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_font, parent, false);
            FontViewHolder holder = new FontViewHolder(item);
            // The listener is set once per holder and reads the position at click time, so it
            // stays correct after the holder is rebound to other rows.
            holder.itemView.setOnClickListener(new FontItemClickListener(this, holder));
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    public FontListAdapter(Context mContext, int selectedPos, List<? extends Typeface> mListFont) {
        if (mContext == null) {
            throw new IllegalArgumentException("mContext");
        } else if (mListFont == null) {
            throw new IllegalArgumentException("mListFont");
        } else {
            this.context = mContext;
            this.selectedPos = selectedPos;
            // The caller's list is kept by reference, so later changes to it show only after the
            // next notify call.
            this.fonts = (List<Typeface>) mListFont;
        }
    }

    public interface OnFontSelectedListener {
        void onFontSelected(int position, Typeface typeface);
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {

        public final View root;

        public FontViewHolder(View item) {
            super(item);
            if (item == null) {
                throw new IllegalArgumentException("item");
            } else {
                this.root = item;
            }
        }
    }
}
