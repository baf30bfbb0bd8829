/*
 * List item whose only data is an int type, returned by getType. Equality and hashCode both rest
 * on that type alone, so two instances with the same type are equal and hash alike.
 */
package app.cpr;

public final class FillTextItem extends ListItem {
    public final int type;

    public FillTextItem(final int type) {
        this.type = type;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FillTextItem)) {
            return false;
        } else {
            FillTextItem other = (FillTextItem) o;
            return this.type == other.type;
        }
    }

    @Override
    public final int hashCode() {
        return type;
    }

    @Override
    public final String toString() {
        return "FillText(type=" + type + ")";
    }
}
