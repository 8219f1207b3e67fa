package com.renmetra.app.util.dns;

import java.util.Comparator;

import unnamed.Comparisons;
import unnamed.Tuple2;

public final class DnsCache$clearOld$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are swapped, so larger expiry values sort first.
        return Comparisons.compareValues((Long) ((Tuple2) t2).second, (Long) ((Tuple2) t).second);
    }
}
