/*
 * Keeps outstanding entries in a concurrent map beside an atomic counter, and feeds
 * acknowledgement and expiry results into a shared TrafficBudget and RateEstimate. recordEvents
 * picks the entries a batch matches, lowers the counter, charges them to the budget and calls
 * trim. It may then take a round-trip sample, and finally it hands each entry to a
 * RemovalConsumer. trim filters entries against a cutoff derived from the estimate, releases their
 * share of the budget, may halve its timeout, and sets nextExpiry. After clear, both methods
 * return without doing anything.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExpiringTaskCache {
   /**
    * Set by clear; once it is true, trim and recordEvents return at once.
    */
   public volatile boolean cleared;
   public volatile Instant lastPurge;
   /**
    * The earliest remaining entry time plus the trim window, or null when no entry qualifies; it
    * is recomputed at the end of every trim.
    */
   public volatile Instant nextExpiry;
   /**
    * recordEvents keeps the highest batch.lastSequence seen so far; the value is -1 until the
    * first batch arrives.
    */
   public volatile long latestSequence = -1L;
   public final ConcurrentHashMap entries;
   public final AtomicInteger size;
   public final Scheduler2 flusher;
   public final RateEstimate config;
   public final TrafficBudget budget;
   public final ti3 sink;

   public ExpiringTaskCache(ti3 sink, RateEstimate config, TrafficBudget budget, Scheduler2 flusher) {
      this.sink = sink;
      this.config = config;
      this.budget = budget;
      this.flusher = flusher;
      this.size = new AtomicInteger();
      this.entries = new ConcurrentHashMap<>();
   }

   public final void trim() {
      if (!this.cleared) {
         RateEstimate estimate = this.config;
         int smoothed = estimate.smoothed;
         // -1 means no round-trip sample has been taken yet, because recordEvents sets smoothed
         // from the first sample; until then the initial value is used.
         if (smoothed == -1) {
            smoothed = estimate.initial;
         }

         // The window is 9/8 of the larger of smoothed and latest, truncated. For example,
         // smoothed 200 and latest 240 give 270 ms, and the cutoff is now minus that.
         int window = (int)((float)Math.max(smoothed, estimate.latest) * 1.125F);
         Instant now = Instant.now();
         long windowMillis = (long)window;
         Instant cutoff = now.minusMillis(windowMillis);
         // ExpiryPredicate is given this cache and the cutoff, so which entries become candidates
         // depends on the current window.
         List candidates = (List)Collection$_EL.stream(this.entries.values()).filter(new IndexedPredicate(27)).filter(new ExpiryPredicate(1, this, cutoff)).filter(new IndexedPredicate(15)).collect(Collectors.toList());
         if (!candidates.isEmpty()) {
            List lost = (List)Collection$_EL.stream(candidates).filter(new IndexedPredicate(18)).collect(Collectors.toList());
            int lostCount = (int)Collection$_EL.stream(lost).filter(new IndexedPredicate(19)).count();
            // Only lost entries that pass the extra filter are subtracted, so the counter can drop
            // by less than lost.size().
            this.size.getAndAdd(lostCount * -1);
            Collection$_EL.stream(lost).forEach(new PurgeConsumer(this));
            this.flusher.run();
            TrafficBudget budget = this.budget;
            List counted = (List)Collection$_EL.stream(lost).filter(new IndexedPredicate(21)).collect(Collectors.toList());
            // Locking the budget keeps this release and the listener call from interleaving with
            // recordEvents, which locks the same object.
            synchronized (budget) {
               long released = Collection$_EL.stream(counted).map(new IndexedFunction(2)).mapToInt(new IndexedToIntFunction(2)).sum();
               budget.remaining -= released;
               budget.listener.onChanged();
               if (released > 0L) {
                  budget.notifyAvailable();
                  counted.size();
               }
            }

            if (!counted.isEmpty()) {
               Optional latest = Collection$_EL.stream(counted).max(new IndexedComparator(5));
               Instant sentAt = ((PendingEntry)latest.get()).timestamp;
               // Only an entry sent after the budget's last update halves timeoutMs, with a floor
               // of 2400. For example, 10000 becomes 5000, while 4000 would become 2000 and is
               // raised to 2400. deadline then takes the new timeout.
               if (sentAt.isAfter(budget.lastUpdate)) {
                  budget.lastUpdate = Instant.now();
                  budget.timeoutMs /= 2L;
                  long timeout = budget.timeoutMs;
                  if (timeout < 2400L) {
                     budget.timeoutMs = 2400L;
                  }

                  budget.deadline = budget.timeoutMs;
               }
            }

            // Removal comes last, after the counter, budget and timeout have been updated from the
            // lost list.
            Collection$_EL.stream(lost).forEach(new RemovalConsumer(this, 0));
         }

         // This is recomputed even when nothing was lost. nextExpiry is the earliest matching
         // timestamp plus the window if that timestamp is still after the cutoff, and null
         // otherwise.
         Optional earliest = Collection$_EL.stream(this.entries.values()).filter(new IndexedPredicate(16)).filter(new FilterPredicate(this, 0)).filter(new IndexedPredicate(17)).map(new IndexedFunction(22)).min(new IndexedComparator(4));
         if (earliest.isPresent() && ((Instant)earliest.get()).isAfter(cutoff)) {
            this.nextExpiry = ((Instant)earliest.get()).plusMillis(windowMillis);
         } else {
            this.nextExpiry = null;
         }
      }
   }

   public final void recordEvents(EventBatch batch, Instant receivedAt) {
      if (!this.cleared) {
         this.latestSequence = Math.max(this.latestSequence, batch.lastSequence);
         // Each batch event is flattened into entries, filtered against this cache, mapped through
         // a function given this cache, and then filtered twice more.
         List acked = (List)Collection$_EL.stream(batch.events).flatMap(new IndexedFunction(4)).filter(new FilterPredicate(this, 1)).map(new MapWithOwner(3, this)).filter(new IndexedPredicate(24)).filter(new IndexedPredicate(25)).collect(Collectors.toList());
         this.size.getAndAdd((int)Collection$_EL.stream(acked).filter(new IndexedPredicate(26)).count() * -1);
         TrafficBudget budget = this.budget;
         List counted = (List)Collection$_EL.stream(acked).filter(new IndexedPredicate(21)).collect(Collectors.toList());
         synchronized (budget) {
            // Headroom is measured before consume. At 3 or less the budget counts as near its
            // limit; for example, timeoutMs 5000 and remaining 4998 give a headroom of 2.
            long headroom = budget.timeoutMs - budget.remaining;
            boolean nearLimit = true;
            if (headroom > 3) {
               nearLimit = false;
            }

            budget.consume(counted);
            Stream increments = Collection$_EL.stream(counted).filter(new SelectorPredicate(8, budget)).map(new IndexedFunction(24));
            // Per-entry increments are forwarded to the budget only when it was near its limit
            // before consume.
            if (nearLimit) {
               long previous = budget.timeoutMs;
               increments.forEach(new Forwarder(4, budget));
               if (budget.timeoutMs != previous) {
                  long current = budget.timeoutMs;
                  int state;
                  if (current >= budget.deadline) {
                     state = 2;
                  } else {
                     state = 1;
                  }

                  if (state != 1 && state != 2) {
                     throw null;
                  }
               }
            }
         }

         // trim runs after the acknowledged entries are charged to the budget, but before the
         // round-trip sample and before those entries are removed.
         this.trim();
         this.sink.l();
         RateEstimate estimate = this.config;
         Optional match = Collection$_EL.stream(acked).filter(new SelectorPredicate(9, batch)).findFirst();
         boolean sample;
         // A sample needs an acknowledged entry that matches the batch and at least one
         // acknowledged entry whose state is ready.
         if (match.isPresent() && Collection$_EL.stream(acked).anyMatch(new SwitchPredicate(7))) {
            sample = true;
         } else {
            sample = false;
         }

         if (sample) {
            Instant sentAt = ((PendingEntry)match.get()).timestamp;
            // ackDelay is packetCount times averageSize divided by 1000, capped at maxAckDelay;
            // for example, 3 and 25000 give 75.
            int ackDelay = batch.packetCount * batch.averageSize / 1000;
            // A receive time earlier than the send time yields no sample at all.
            if (receivedAt.isBefore(sentAt)) {
               Objects.toString(sentAt);
               receivedAt.toString();
            } else {
               if (ackDelay > estimate.maxAckDelay) {
                  ackDelay = estimate.maxAckDelay;
               }

               int rtt = (int)Duration.between(sentAt, receivedAt).toMillis();
               if (rtt < estimate.minimum) {
                  estimate.minimum = rtt;
               }

               // The ack delay is subtracted only if the sample stays at or above minimum +
               // ackDelay, so the adjusted value never falls below the minimum seen.
               if (rtt >= estimate.minimum + ackDelay) {
                  rtt -= ackDelay;
               }

               estimate.latest = rtt;
               if (estimate.smoothed == -1) {
                  estimate.smoothed = rtt;
                  estimate.variance = rtt / 2;
               } else {
                  // rtt is reused here to hold the absolute gap between the old smoothed value and
                  // the new sample.
                  rtt = Math.abs(estimate.smoothed - rtt);
                  // These are integer updates, and the +2 and +4 round to nearest. For example,
                  // smoothed 100, variance 50 and sample 140 give a gap of 40, a variance of
                  // (150+40+2)/4 = 48 and a smoothed value of (700+140+4)/8 = 105.
                  estimate.variance = (estimate.variance * 3 + rtt + 2) / 4;
                  estimate.smoothed = (estimate.smoothed * 7 + estimate.latest + 4) / 8;
               }
            }
         }

         Collection$_EL.stream(acked).forEach(new RemovalConsumer(this, 1));
      }
   }

   public final synchronized void clear() {
      // Entries passing the two filters are given to budget.discard before the map and counter are
      // reset.
      List pending = (List)Collection$_EL.stream(this.entries.values()).filter(new IndexedPredicate(14)).filter(new IndexedPredicate(20)).collect(Collectors.toList());
      this.budget.discard(pending);
      this.size.set(0);
      this.entries.clear();
      this.nextExpiry = null;
      this.lastPurge = null;
      // Written last, so the volatile write publishes the cleared state only after every other
      // field has been reset.
      this.cleared = true;
   }
}
