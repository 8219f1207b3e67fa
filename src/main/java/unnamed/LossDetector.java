/*
 * Runs loss detection and probe timeouts for one connection, with one ExpiringTaskCache per
 * PacketType. Sent packets reach a space through onPacketSent. updateLossDetectionTimer arms a
 * single scheduled task, either at the earliest loss time reported by the spaces or at a probe
 * timeout from getNextTimeout. When that task fires, onLossDetectionTimeout either trims the space
 * whose loss time came due and tells the connection, or counts a probe timeout and sends probes.
 * timerFuture and alarmTime are replaced under timerLock, and once closed is set, onPacketSent and
 * setConnectionState ignore calls.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Loss detection and probe timeout handling for the packet number spaces of a connection.
 */
public final class LossDetector implements EventHandler, DetectorListener {
    public final RateEstimate rttStats;
    public final Logger logger;

    /**
     * Consecutive probe timeouts; each one doubles the delay in getNextTimeout, and onPacketSent
     * resets it unless a client handshake is in progress.
     */
    public volatile int ptoCount;
    public volatile boolean closed;

    public final Object timerLock;
    public final ScheduledExecutorService timerExecutor;
    public ScheduledFuture timerFuture;
    /**
     * The instant the timer is armed for, or null when no timer is set.
     */
    public volatile Instant alarmTime;

    /**
     * Starts at 1 and is compared only through StringFormatter.bucket; moving into 5 re-arms the
     * timer.
     */
    public volatile int connectionState;
    public final ExpiringTaskCache[] spaces;
    /**
     * Role 1 is the only role for which isClientHandshakeInProgress can be true.
     */
    public final int role;
    public final ConnectionContext connection;

    public LossDetector(Connection2 connection2, int role, RateEstimate rateEstimate, TrafficBudget trafficBudget, ConnectionContext connection, Logger logger) {
        this.spaces = new ExpiringTaskCache[PacketType.values().length];
        this.timerLock = new Object();
        this.connectionState = 1;
        this.closed = false;
        this.role = role;
        this.rttStats = rateEstimate;
        for (PacketType packetType : PacketType.values()) {
            // Every PacketType gets its own space, indexed by ordinal, and all of them share the
            // same rate estimate and traffic budget.
            this.spaces[packetType.ordinal()] = new ExpiringTaskCache(this, rateEstimate, trafficBudget, new Scheduler2(connection, 0));
        }
        this.connection = connection;
        this.logger = logger;
        connection2.listeners.add(this);
        this.timerExecutor = Executors.newScheduledThreadPool(1, new ThreadFactoryImpl("loss-detection", 0));
        synchronized (this.timerLock) {
            // A placeholder future lets the cancel calls elsewhere run before any real timer has
            // been scheduled.
            this.timerFuture = new NoopScheduledFuture();
        }
    }

    public static boolean hasAckElicitingFrames(Connection connection) {
        // True when at least one frame fails SwitchPredicate(5); a packet with no frames gives
        // false.
        return !Collection$_EL.stream(connection.frames).allMatch(new SwitchPredicate(5));
    }

    /**
     * Runs the task n times on the calling thread, sleeping 1 ms after each run; an n of 0 or less
     * runs nothing.
     */
    public static void runNTimes(int n, Runnable task) {
        for (int i = 0; i < n; i++) {
            task.run();
            try {
                Thread.sleep(1L);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public final void onPacketSent(Frame frame, PacketType packetType, Instant instant) {
        EventBatch batch = (EventBatch) frame;
        if (!this.closed) {
            // During a client handshake the count is kept, so repeated probes keep their growing
            // delay.
            if (this.ptoCount > 0) {
                if (!isClientHandshakeInProgress()) {
                    this.ptoCount = 0;
                } else {
                    this.logger.getClass();
                }
            }
            ExpiringTaskCache tc = this.spaces[packetType.ordinal()];
            tc.recordEvents(batch, instant);
        }
    }

    /**
     * Searches all packet spaces for the one with the earliest Instant returned by the given function.
     *
     * @param space A function which can be called on each packet space which returns
     *              an Instant for it (if any).
     * @return The packet space with the earliest Instant and that Instant.
     */
    public final TimeoutCandidate findEarliestInstant(Function space) {
        TimeoutCandidate selected = null;
        for (PacketType type : PacketType.values()) {
            ExpiringTaskCache space2 = this.spaces[type.ordinal()];
            Instant instant = (Instant) space.apply(space2);
            if (instant != null) {
                // Spaces are visited in PacketType order, and a later one wins unless the held
                // instant is strictly earlier, so ties go to the later type: Initial and App both
                // at t pick App. Returns null when every space yields null.
                if (selected == null) {
                    selected = new TimeoutCandidate(10, type, instant);
                } else if (!((Instant) selected.second).isBefore(instant)) {
                    selected = new TimeoutCandidate(10, type, instant);
                }
            }
        }
        return selected;
    }

    /**
     * Returns the filtered frames of the first matching outstanding packet in the given
     * space, or an empty list if there is none.
     */
    public final List getRetransmittableFrames(PacketType packetType) {
        ExpiringTaskCache tc = this.spaces[packetType.ordinal()];

        // Outstanding entries pass two filters and are mapped to their packets; the first packet
        // passing SwitchPredicate 2 and 3, in the entries' iteration order, supplies the frames.
        List packets = (List) Collection$_EL.stream(tc.entries.values()) // values
                .filter(new IndexedPredicate(22))
                .filter(new IndexedPredicate(23))
                .map(new IndexedFunction(23))
                .collect(Collectors.toList());

        Optional packetQuery = Collection$_EL.stream(packets)
                .filter(new SwitchPredicate(2))
                .filter(new SwitchPredicate(3))
                .findFirst();

        if (packetQuery.isPresent()) {
            Connection p = (Connection) packetQuery.get();
            // Only frames passing SwitchPredicate(4) are returned, collected into a new list.
            return (List) Collection$_EL.stream(p.frames)
                    .filter(new SwitchPredicate(4))
                    .collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    public final TimeoutCandidate getNextTimeout() {
        // Without an RTT sample (smoothedRtt -1), initialRtt is used, and a missing variance
        // becomes initialRtt/4, scaled by 4 with a minimum of 1. With initialRtt 500 that gives
        // 500 + 500 = 1000 ms.
        int initialDelay = this.rttStats.smoothedRtt == -1 ? this.rttStats.initialRtt : this.rttStats.smoothedRtt;
        initialDelay += Math.max(1, 4 * (this.rttStats.rttVariance == -1 ? this.rttStats.initialRtt / 4 : this.rttStats.rttVariance));

        // The delay doubles per probe timeout: 1000 ms with a ptoCount of 2 becomes 4000 ms.
        int delay = initialDelay * (int) Math.pow(2.0d, this.ptoCount);
        // During a client handshake the timeout is measured from now, in Initial while the bucket
        // is below 1 and in Handshake after that.
        if (isClientHandshakeInProgress()) {
            if (StringFormatter.bucket(this.connectionState) < 1) {
                this.logger.getClass();
                return new TimeoutCandidate(10, PacketType.Initial, Instant.now().plusMillis(delay));
            }
            this.logger.getClass();
            return new TimeoutCandidate(10, PacketType.Handshake, Instant.now().plusMillis(delay));
        }
        PacketType type = null;
        Instant timeoutTime = Instant.MAX;
        for (PacketType packetType : PacketType.values()) {
            ExpiringTaskCache lostPacketTrimmer = this.spaces[packetType.ordinal()];
            // Only spaces with a nonzero in-flight count are considered, and App only once the
            // bucket reaches 4. The earliest last in-flight send time plus delay wins, and null is
            // returned if no space qualifies.
            if (lostPacketTrimmer.size.get() != 0) {
                if (PacketType.App == packetType && StringFormatter.bucket(this.connectionState) < 4) {
                    this.logger.getClass();
                } else {
                    if (PacketType.App == packetType) {
                        Math.pow(2.0d, (double) this.ptoCount);
                    }
                    Instant instant2 = lostPacketTrimmer.lastPurge;
                    if (instant2 != null && instant2.plusMillis(delay).isBefore(timeoutTime)) {
                        timeoutTime = instant2.plusMillis(delay);
                        type = packetType;
                    }
                }
            }
        }
        if (type == null) {
            return null;
        }
        return new TimeoutCandidate(10, type, timeoutTime);
    }

    public final void setConnectionState(final int i) {
        if (this.closed) {
            return;
        }
        final int i2 = this.connectionState;
        this.connectionState = i;
        // Only the transition into 5 re-arms the timer; setting 5 again does nothing more.
        if (i == 5 && i2 != 5) {
            this.logger.getClass();
            updateLossDetectionTimer();
        }
    }

    public final void onLossDetectionTimeout() {
        Instant instant = this.alarmTime;
        // With no armed alarm there is nothing to handle.
        if (instant == null) {
            this.logger.getClass();
            return;
        }
        Instant now = Instant.now();
        // If the task ran ahead of alarmTime, the timer is scheduled again for that same
        // alarmTime.
        if (!now.isBefore(instant) || Duration.between(Instant.now(), instant).toMillis() <= 0) {
            Instant instant2 = Instant.now(); this.logger.getClass();
        } else {
            Instant instant2 = Instant.now();
            Duration.between(Instant.now(), instant).toMillis();
            Instant alarm = this.alarmTime;
            Objects.toString(instant2);
            Objects.toString(alarm);
            this.logger.getClass();
            setLossDetectionTimer(this.alarmTime);
        }
        final TimeoutCandidate c = findEarliestInstant(new IndexedFunction(27));
        // A due loss time takes priority over probing: that space is trimmed, the connection is
        // told, and the timer is re-armed.
        if ((c != null ? (Instant) c.second : null) != null) {
            ExpiringTaskCache lostPacketTrimmer = this.spaces[((PacketType) c.first).ordinal()];
            lostPacketTrimmer.trim();
            this.connection.onLossDetected();
            updateLossDetectionTimer();
            return;
        }
        this.logger.getClass();
        this.ptoCount++;
        // The first timeout of a run sends one probe and later ones send two: ptoCount going from
        // 0 to 1 gives 1, and from 1 to 2 gives 2.
        int n = this.ptoCount > 1 ? 2 : 1;
        // When a space matches SwitchPredicate(6), probes go to the space getNextTimeout picks;
        // otherwise only a client in handshake probes, once.
        if (Stream.of((Object[]) this.spaces).anyMatch(new SwitchPredicate(6))) {
            TimeoutCandidate candidate = getNextTimeout();
            if (candidate == null) {
                this.logger.getClass();
                return;
            }
            sendProbePackets((PacketType) candidate.first, n);
            return;
        }
        if (isClientHandshakeInProgress()) {
            this.logger.getClass();
            if (StringFormatter.bucket(this.connectionState) < 1) {
                sendProbePackets(PacketType.Initial, 1);
                return;
            }
            sendProbePackets(PacketType.Handshake, 1);
        } else {
            this.logger.getClass();
        }
    }

    public final boolean isClientHandshakeInProgress() {
        // Also requires that largestAcked of the space at ordinal 1 is still negative.
        return this.role == 1 && StringFormatter.bucket(this.connectionState) < 4 && this.spaces[1].largestAcked < 0L;
    }

    public final void setLossDetectionTimer(Instant instant) {
        try {
            synchronized (this.timerLock) {
                // cancel(false) leaves an already running task uninterrupted.
                this.timerFuture.cancel(false);
                this.alarmTime = instant;
                // A past instant gives a negative delay, which the executor treats as running at
                // once.
                long timeout = Duration.between(Instant.now(), instant).toMillis();
                this.timerFuture = this.timerExecutor.schedule(
                        new LossTask(this, 0), timeout, TimeUnit.MILLISECONDS);
            }
        } catch (RejectedExecutionException e) {
            // A rejection is swallowed only after close; otherwise it propagates to the caller.
            if (!this.closed) {
                throw e;
            }
        }
    }

    /**
     * Sends probe packets in the given packet space, resending outstanding frames
     * when there are any.
     *
     * @param packetType The PacketType to probe
     * @param count      The number of times to send packets over the connection
     */
    public final void sendProbePackets(PacketType packetType, int count) {
        Logger logger = this.logger;
        // Initial and Handshake resend the frames of their first outstanding packet when there are
        // any, and otherwise run a LossTask of kind 1 or 2. Other types do the same at their
        // encryption level, with PacketListSendTask or SendTask.
        if (PacketType.Initial == packetType) {
            List frames = getRetransmittableFrames(PacketType.Initial);
            if (!frames.isEmpty()) {
                logger.getClass();
                runNTimes(count, new PacketListTask(this, frames, 0));
            } else {
                logger.getClass();
                runNTimes(count, new LossTask(this, 1));
            }
        } else if (PacketType.Handshake == packetType) {
            List frames = getRetransmittableFrames(
                    PacketType.Handshake);

            if (!frames.isEmpty()) {
                logger.getClass();
                runNTimes(count, new PacketListTask(this, frames, 1));
            } else {
                logger.getClass();
                runNTimes(count, new LossTask(this, 2));
            }
        } else {
            final EncryptionLevel encryptionLevel = packetType.toEncryptionLevel();
            final List retransmittableFrames = getRetransmittableFrames(packetType);

            if (!retransmittableFrames.isEmpty()) {
                Objects.toString(encryptionLevel);
                logger.getClass();
                runNTimes(count, new PacketListSendTask(this, retransmittableFrames, encryptionLevel, 12));
                return;
            }
            Objects.toString(encryptionLevel);
            logger.getClass();
            runNTimes(count, new SendTask(23, this, encryptionLevel));
        }
    }

    public final void updateLossDetectionTimer() {
        Logger logger = this.logger;
        // Order of choice: the earliest loss time first; then a probe timeout if a space matches
        // SwitchPredicate(6) or a client handshake is in progress; otherwise the timer is
        // cancelled with interrupt and alarmTime is cleared.
        TimeoutCandidate candidate = findEarliestInstant(new IndexedFunction(27));
        Instant instant = candidate != null ? (Instant) candidate.second : null;
        if (instant != null) {
            setLossDetectionTimer(instant);
            return;
        }
        boolean anyMatch = Stream.of((Object[]) this.spaces).anyMatch(
                new SwitchPredicate(6));
        boolean isClientHandshakeInProgress = isClientHandshakeInProgress();

        if (anyMatch || isClientHandshakeInProgress) {
            TimeoutCandidate candidate2 = getNextTimeout();
            if (candidate2 == null) {
                // getNextTimeout found no space to time, so the timer is stopped as in the else
                // branch.
                logger.getClass();
                this.timerFuture.cancel(true);
                this.alarmTime = null;
                return;
            }
            setLossDetectionTimer((Instant) candidate2.second);
            logger.getClass();
        } else {
            logger.getClass();
            this.timerFuture.cancel(true);
            this.alarmTime = null;
        }
    }
}
