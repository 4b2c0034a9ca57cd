/*
 * Value item holding one color int. Two instances are equal exactly when their ints match, and the
 * hash is that int itself, because Integer.hashCode returns its argument.
 */
package app.model;

public final class ColorBgModel extends ItemModel {
    public final int color;

    public ColorBgModel(int color) {
        super();
        this.color = color;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ColorBgModel) && this.color == ((ColorBgModel) obj).color;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.color);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorBgModel(color=");
        sb.append(this.color);
        sb.append(")");
        return sb.toString();
    }
}
