/*
 * Message describing traffic over a time span: a name, start and end times in milliseconds, a
 * count and a repeated list of TrafficReportEntry items. Scalar setters set presence bits (1 for
 * name, 2 for start, 4 for end), and hasCount tests bit 8. The list mutators call
 * ensureItemsMutable first, so a frozen list is replaced by a mutable copy before any change. The
 * default instance is registered with BaseMessage when the class loads, and dynamicMethod supplies
 * the instance, builder, default or layout for each code.
 */
package unnamed;

import java.util.List;

public final class TrafficReport extends BaseMessage {
    private static final TrafficReport DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private long endMillis_;
    private long startMillis_;
    private MessageList items_;
    private String name_;

    static {
        BaseMessage.registerDefault(TrafficReport.class, DEFAULT_INSTANCE = new TrafficReport());
    }

    public TrafficReport() {
        // New instances start with the shared empty list and an empty name; the list is replaced
        // on its first mutation.
        this.items_ = ArrayMessageList.EMPTY;
        this.name_ = "";
    }

    public static void setItem(TrafficReport report, int i, TrafficReportEntry entry) {
        report.ensureItemsMutable();
        report.items_.set(i, entry);
    }

    public static void setEndMillis(long v, TrafficReport report) {
        report.bitField0 |= 4;
        report.endMillis_ = v;
    }

    public static void setStartMillis(long v, TrafficReport report) {
        report.bitField0 |= 2;
        report.startMillis_ = v;
    }

    public static TrafficReportBuilder newBuilder() {
        return (TrafficReportBuilder)((BaseMessage)TrafficReport.DEFAULT_INSTANCE).createBuilder();
    }

    public static void addAllItems(TrafficReport report, Iterable iterable) {
        report.ensureItemsMutable();
        MessageListHelper.addAll(iterable, report.items_);
    }

    public static void addItem(TrafficReport report, TrafficReportEntry entry) {
        // getClass raises NullPointerException for a null entry before the list is touched.
        entry.getClass();
        report.ensureItemsMutable();
        report.items_.add(entry);
    }

    public static void clearItems(TrafficReport report) {
        // Clearing swaps in the shared empty list instead of emptying the current one, so any
        // later mutator again goes through ensureItemsMutable.
        report.items_ = ArrayMessageList.EMPTY;
    }

    public static void removeItem(TrafficReport report, int index) {
        report.ensureItemsMutable();
        report.items_.remove(index);
    }

    public static void setName(String v, TrafficReport report) {
        // A null name fails here before the presence bit or the field changes.
        v.getClass();
        report.bitField0 |= 1;
        report.name_ = v;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasEndMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasStartMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public final void ensureItemsMutable() {
        MessageList currentItems = this.items_;
        // For example, a frozen list of 3 items is replaced by a mutable copy with capacity 6, and
        // a frozen empty list by one with capacity 0.
        if(!((AbstractMessageList)currentItems).mutable) {
            // Replace the frozen list with a mutable copy of twice the size
            int size = currentItems.size();
            this.items_ = currentItems.copyWithCapacity(size + size);
        }
    }

    @Override
    public final Object dynamicMethod(int code) {
        // 0: initialized flag, 2: field layout, 3: new instance, 4: builder, 5: default instance
        switch(code - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The layout names TrafficReportEntry as the element type of the repeated items
                // field.
                Object[] fieldInfo = {"", "", TrafficReportEntry.class, "", "", "", ""};
                return new MessageLayout(TrafficReport.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new TrafficReport();
            }
            case 4: {
                return new TrafficReportBuilder(TrafficReport.DEFAULT_INSTANCE);
            }
            case 5: {
                return TrafficReport.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final long getEndMillis() {
        return this.endMillis_;
    }

    public final long getStartMillis() {
        return this.startMillis_;
    }

    public final TrafficReportEntry getItem(int index) {
        return (TrafficReportEntry)this.items_.get(index);
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * Returns the current list object itself; a later mutator that swaps in a copy or the empty
     * list leaves an earlier returned list unchanged.
     */
    public final List getItemsList() {
        return this.items_;
    }
}
