/*
 * Mutable holder whose equals and hashCode both use title, subtitle and items, with nulls handled
 * through Objects. Because the fields are public and mutable, changing one after the object is
 * placed in a hash set or map changes its hash.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class TitledItemList {
    public String title;
    public String subtitle;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledItemList)) {
            return false;
        }
        TitledItemList other = (TitledItemList) obj;
        return Objects.equals(this.title, other.title) && Objects.equals(this.subtitle, other.subtitle) && Objects.equals(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.subtitle, this.items);
    }
}
