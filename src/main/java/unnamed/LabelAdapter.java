package unnamed;

/** Labels next to items that have labels of their own, index by index. */
public abstract class LabelAdapter {
    public final String[] labels;

    protected LabelAdapter(String[] labels) {
        this.labels = labels;
    }

    public abstract Labeled getItem(int index);

    /** An item known by its label. */
    public interface Labeled {
        String getLabel();
    }
}
