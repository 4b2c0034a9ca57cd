package app.background.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.collagemaker.R;

import java.util.List;

import example.test.phong.core.ui.widget.ColorView;

/**
 * The colour swatches: the colours of data, then the shades of the selected colour (dark to light,
 * the colour itself in the middle). offset is the selected shade, -1 for none.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * Shade indexes 0 to 6 darken, 7 is the base colour itself, and 8 to 14 lighten.
     */
    public static final int SHADES = 15;
    public List<String> data;
    public int selectedIndex = -1;
    /**
     * 7 is the shade that equals the selected colour.
     */
    public int offset = SHADES / 2;
    public OnColorSelectListener listener;

    public interface OnColorSelectListener {
        void onColorPicked(String color);

        void onSwatchClick(int offset);

        void onColorSelected(int position);
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(View view) {
            super(view);
        }
    }

    /** The shade index of an adapter position past the colours. */
    public int toListIndex(int position) {
        // With 21 colours, position 28 gives shade index 7.
        return position - data.size();
    }

    /** The colour string of a position: a colour of data, or a shade of the selected colour. */
    public String getItem(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        // Needs selectedIndex to be a valid data index. Shade positions exist only while
        // selectedIndex is 0 or more.
        int base = Color.parseColor(data.get(selectedIndex));
        int step = toListIndex(position) - SHADES / 2;
        int target = step < 0 ? 0 : 255;
        // The divisor is 8, so the outermost shades go 7/8 of the way to black or white and never
        // reach them. A channel of 244 at step +4 becomes 244 + 11 × 0.5 = 249.5, truncated to
        // 249.
        float f = Math.abs(step) / (float) (SHADES / 2 + 1);
        int r = (int) (Color.red(base) + (target - Color.red(base)) * f);
        int g = (int) (Color.green(base) + (target - Color.green(base)) * f);
        int b = (int) (Color.blue(base) + (target - Color.blue(base)) * f);
        // f never exceeds 7/8, so each channel stays within 0 to 255 and fits two hex digits.
        return String.format("#%02x%02x%02x", r, g, b);
    }

    @Override
    public int getItemCount() {
        // The shade rows are listed only once a colour is selected.
        return data.size() + (selectedIndex >= 0 ? SHADES : 0);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        ColorViewHolder holder = new ColorViewHolder(view);
        // One listener per holder; it reads the position when the click happens.
        view.setOnClickListener(new ColorClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ColorView colorView = holder.itemView.findViewById(R.id.colorView);
        colorView.setColor(Color.parseColor(getItem(position)));
        // Colour rows are marked by selectedIndex and shade rows by offset. An offset of -1 marks
        // no shade.
        boolean selected = position < data.size() ? position == selectedIndex : toListIndex(position) == offset;
        colorView.setDrawable(selected ? ContextCompat.getDrawable(colorView.getContext(), R.drawable.ic_color_selected) : null);
    }
}
