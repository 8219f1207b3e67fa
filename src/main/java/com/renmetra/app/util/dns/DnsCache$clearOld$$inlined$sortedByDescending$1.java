/*
 * Orders pairs by their Long second value from largest to smallest; DnsCache.evictOldest uses it
 * to rank names by latest expiry.
 */
package com.renmetra.app.util.dns;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class DnsCache$clearOld$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are swapped, so for seconds 5 and 9 this computes compareValues(9, 5),
        // which is positive, and the 9 pair sorts first.
        return ComparisonsKt.compareValues((Long) ((Pair) t2).getSecond(), (Long) ((Pair) t).getSecond());
    }
}
