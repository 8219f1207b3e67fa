package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports about the proxy service kept until they are handed on.
 */
public final class ReportStorage {
    private final List<String> reports = new ArrayList<>();

    public final synchronized void add(String report) {
        reports.add(report);
    }

    public final synchronized List<String> drain() {
        List<String> copy = new ArrayList<>(reports);
        reports.clear();
        return copy;
    }
}
