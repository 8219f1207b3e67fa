/*
 * Caches resolved addresses in memory per host name, each name mapping to a list of Record entries
 * stamped with their creation time and TTL. storeRecords merges fresh records into a name's list,
 * and getRecords returns the unexpired ones. Before a lookup, when more than an hour has passed
 * since the last sweep or the map holds over 1000 names, getRecords runs clearOld to drop expired
 * records and then evictOldest to trim back to 500 names. getRecordsByType narrows the getRecords
 * result to IPv4 or IPv6 addresses. The lookup and store methods are synchronized on the cache
 * instance.
 */
package com.renmetra.app.util.dns;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Callback;
import unnamed.CallbackLambda;
import unnamed.SelectorPredicate;

public final class DnsCache {
	/**
	 * Numeric record type codes accepted by getRecordsByType: 1 selects IPv4 addresses and 28
	 * selects IPv6 addresses.
	 */
	private static final int TYPE_A = 1;
	private static final int TYPE_AAAA = 28;
	public static final Companion Companion = new Companion();
	/**
	 * Milliseconds between time-based sweeps, measured from lastClear; 3,600,000 ms is one hour.
	 */
	private final long cacheClearInterval = 3600000;
	private final int cacheLimit = 1000;
	/**
	 * Number of names evictOldest keeps; it only runs when more than this many names remain after
	 * clearOld.
	 */
	private final int entriesCountAfterExpiration = 500;
	private final HashMap<String, List<Record>> map = new HashMap<>();
	private long lastClear;

	public DnsCache() {
		// Starting the timer here means the first time-based sweep comes an hour after the cache
		// is created.
		this.lastClear = System.currentTimeMillis();
	}

	// keeps only the names whose records expire last, removes the others
	public final void evictOldest() {
		Iterable entries = this.map.entrySet();
		// Pairs each name with the expiry, in ms, of its latest-expiring record; a ttl of 300 s
		// stored at 1,000,000 ms gives 300 * 1000 + 1,000,000 = 1,300,000.
		ArrayList namesWithExpiry = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
		for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
			String name = (String) entry.getKey();
			Iterator iterator = ((List) entry.getValue()).iterator();
			// the record of this name that expires last
			Object latest;
			if (!iterator.hasNext()) {
				latest = null;
			} else {
				latest = iterator.next();
				if (iterator.hasNext()) {
					Record first = (Record) latest;
					long latestExpiry = first.getTtl() * 1000 + first.getTimestamp();
					do {
						Object next = iterator.next();
						Record record = (Record) next;
						long expiry = record.getTtl() * 1000 + record.getTimestamp();
						if (latestExpiry < expiry) {
							latest = next;
							latestExpiry = expiry;
						}
					} while (iterator.hasNext());
				}
			}
			Record latestRecord = (Record) latest;
			long expiresAt;
			if (latestRecord != null) {
				expiresAt = latestRecord.getTtl() * 1000 + latestRecord.getTimestamp();
			} else {
				// A name with an empty list gets expiry 0, so it sorts last and is among the first
				// removed.
				expiresAt = 0L;
			}
			namesWithExpiry.add(new Pair(name, Long.valueOf(expiresAt)));
		}
		Iterable sorted = CollectionsKt.sortedWith(namesWithExpiry, new DnsCache$clearOld$$inlined$sortedByDescending$1<>());
		ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
		for (Pair pair : (Iterable<Pair>) sorted) {
			names.add((String) pair.getFirst());
		}
		// The names run from latest to earliest expiry, so skipping the first 500 leaves those to
		// delete; with 800 names, the 300 expiring soonest are removed.
		Iterable toRemove = CollectionsKt.drop(names, this.entriesCountAfterExpiration);
		for (String name : (Iterable<String>) toRemove) {
			this.map.remove(name);
		}
	}

	public final synchronized ArrayList<Record> getRecords(String name) {
		// A sweep runs when the map holds more than 1000 names or over an hour has passed; for
		// example, a 1001st name triggers it on the next lookup.
		if ((this.map.size() > this.cacheLimit) || (System.currentTimeMillis() - this.lastClear > this.cacheClearInterval)) {
			// lastClear is reset whichever condition fired, so a size-triggered sweep also
			// restarts the hour.
			this.lastClear = System.currentTimeMillis();
			clearOld();
			// evictOldest only runs if removing expired records alone left more than 500 names.
			if (this.map.size() > this.entriesCountAfterExpiration) {
				this.evictOldest();
			}
		}
		List<Record> list = this.map.get(name);
		if (list == null) {
			return null;
		}
		// Records are filtered again because some may have expired since the last sweep.
		ArrayList activeRecords = new ArrayList();
		for (Record element : list) {
			if (!element.isExpired()) {
				activeRecords.add(element);
			}
		}
		if (!(activeRecords.isEmpty())) {
			// The list is written back only when some records were dropped, which keeps expired
			// entries out of the cache without copying on every hit.
			if (activeRecords.size() != list.size()) {
				this.map.put(name, CollectionsKt.toMutableList((java.util.Collection) activeRecords));
			}
			// The returned list is built here, so callers changing it do not alter the cached
			// list.
			return activeRecords;
		}
		// A name whose records have all expired is removed; this path and an unknown name both
		// return null, never an empty list.
		this.map.remove(name);
		return null;
	}

	public final synchronized ArrayList<Record> getRecordsByType(int type, String name) {
		ArrayList result = null;
		// Any code other than 1 or 28 returns null without reading the cache or starting a sweep.
		if (type != TYPE_A && type != TYPE_AAAA) {
			return null;
		}
		ArrayList records = getRecords(name);
		if (records != null) {
			ArrayList matching = new ArrayList();
			for (Object element : records) {
				Record record = (Record) element;
				// Type 1 keeps Inet4Address entries and type 28 keeps Inet6Address entries.
				boolean matches = type == TYPE_A
						? record.getAddress() instanceof Inet4Address
						: record.getAddress() instanceof Inet6Address;
				if (matches) {
					matching.add(element);
				}
			}
			// When nothing matches, result stays null rather than becoming an empty list.
			if (!matching.isEmpty()) {
				result = matching;
			}
		}
		return result;
	}

	// new records replace cached ones with the same address; other unexpired cached records are kept
	public final synchronized void storeRecords(String name, ArrayList records) {
		// Host address strings of the incoming records, used to find cached records for the same
		// address.
		ArrayList newAddressList = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
		for (Record next : (ArrayList<Record>) records) {
			newAddressList.add(next.getAddress().getHostAddress());
		}
		List merged = records;
		List<Record> existing = this.map.get(name);
		if (existing != null) {
			ArrayList active = new ArrayList();
			for (Record element : existing) {
				// Expired cached records are discarded here rather than carried into the merged
				// list.
				if (!element.isExpired()) {
					active.add(element);
				}
			}
			ArrayList kept = new ArrayList();
			for (Object element2 : active) {
				// Example: cached records for addresses X and Y and a new record for X; the old X
				// is dropped and the merged list becomes [new X, old Y], with new records first.
				if (!newAddressList.contains(((Record) element2).getAddress().getHostAddress())) {
					kept.add(element2);
				}
			}
			merged = CollectionsKt.plus((java.util.Collection) records, (Iterable) kept);
		}
		// Stored lists stay mutable: clearOld removes expired records from them in place.
		this.map.put(name, CollectionsKt.toMutableList((java.util.Collection) merged));
	}

	// removes expired records, then the names left without records
	public final void clearOld() {
		ArrayList emptyKeys = new ArrayList();
		for (Map.Entry<String, List<Record>> entry : this.map.entrySet()) {
			String key = entry.getKey();
			List<Record> value = entry.getValue();
			// The predicate built from these objects decides which records removeIf drops from
			// each list in place.
			Callback isExpired = new CallbackLambda(24);
			value.removeIf(new SelectorPredicate(5, isExpired));
			if (value.isEmpty()) {
				emptyKeys.add(key);
			}
		}
		// Keys are removed in a second pass because removing from a HashMap while iterating its
		// entrySet would throw ConcurrentModificationException.
		for (String key : (ArrayList<String>) emptyKeys) {
			this.map.remove(key);
		}
	}

	public static final class Companion {
	}

	/**
	 * The timestamp is taken in the constructor, so a record's lifetime counts from when the
	 * object is made, not from when the answer was fetched.
	 */
	public static final class Record {
		private final InetAddress address;
		private final long ttl;
		private final long timestamp;

		public Record(InetAddress address, long ttl) {
			long now = System.currentTimeMillis();
			this.address = address;
			this.ttl = ttl;
			this.timestamp = now;
		}

		public final InetAddress getAddress() {
			return this.address;
		}

		public final long getTimestamp() {
			return this.timestamp;
		}

		public final long getTtl() {
			return this.ttl;
		}

		// ttl is in seconds, timestamp in milliseconds
		public final boolean isExpired() {
			// Example: ttl 60 created at time T counts as expired once the clock passes T + 60,000
			// ms.
			return this.ttl * 1000 + this.timestamp < System.currentTimeMillis();
		}

		/**
		 * The timestamp is part of equality and hashCode, so two records for the same address made
		 * in different milliseconds are not equal.
		 */
		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Record)) {
				return false;
			}
			Record record = (Record) o;
			if (!Intrinsics.areEqual(this.address, record.address)) {
				return false;
			}
			if (this.ttl != record.ttl) {
				return false;
			}
			return this.timestamp == record.timestamp;
		}

		@Override
		public final int hashCode() {
			int i = this.address.hashCode() * 31;
			long ttl = this.ttl;
			long timestamp = this.timestamp;
			return (i + (int) (ttl ^ ttl >>> 32)) * 31 + (int) (timestamp ^ timestamp >>> 32);
		}

		@Override
		public final String toString() {
			return "Record(address=" + this.address + ", ttl=" + this.ttl + ", timestamp=" + this.timestamp + ")";
		}
	}
}
