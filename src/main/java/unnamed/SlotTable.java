package unnamed;

/** Positions that are either vacant or hold an item that may be active. */
public interface SlotTable {
    boolean isVacant(int index);

    Slot itemAt(int index);

    /** What a position holds. */
    interface Slot {
        boolean isActive();
    }
}
