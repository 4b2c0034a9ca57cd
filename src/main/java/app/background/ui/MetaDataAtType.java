/*
 * Holds one mutable position with value equality: instances are equal and hash alike exactly when
 * their positions match, so changing position alters its hash.
 */
package app.background.ui;

public final class MetaDataAtType {
    public int position;

    public MetaDataAtType(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaDataAtType) && this.position == ((MetaDataAtType) obj).position;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public String toString() {
        return "MetaDataAtType(pos=" + this.position + ")";
    }
}
