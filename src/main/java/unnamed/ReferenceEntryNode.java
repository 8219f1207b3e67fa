/*
 * Reuses one pair of link fields and one time field for different accessors depending on variant.
 * With variant 0, nextInChain and previousInChain hold the access-queue links and accessTime holds
 * the write time. With variant 1, they hold the write-queue links and accessTime holds the access
 * time. Every accessor a variant does not cover goes to BaseReferenceEntry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Reference entry whose {@code variant} selects which of the base class's link and time
 * accessors are backed by the fields of this class.
 */
public final class ReferenceEntryNode extends BaseReferenceEntry {
    public final int variant;
    /**
     * The field is volatile, so a time written on one thread is visible to readers on another.
     * Despite its name, it stores the write time under variant 0.
     */
    public volatile long accessTime;

    public ReferenceEntry nextInChain;

    public ReferenceEntry previousInChain;

    /**
     * variant is fixed at construction, and any value other than 0 or 1 uses the base accessors
     * for everything.
     */
    public ReferenceEntryNode(
            ReferenceQueue<?> queue,
            Object key,
            int hash,
            ReferenceEntry next,
            int variant) {
        super(queue, key, hash, next);
        this.variant = variant;
    }

    @Override
    public ReferenceEntry getPreviousInAccessQueue() {
        // Example with variant 0: after setNextInAccessQueue(e), getNextInAccessQueue() returns e
        // from nextInChain, while getNextInWriteQueue() still reads from the base class.
        switch (variant) {
            case 0:
                return previousInChain;
            default:
                return super.getPreviousInAccessQueue();
        }
    }

    @Override
    public long getAccessTime() {
        switch (variant) {
            case 1:
                return accessTime;
            default:
                return super.getAccessTime();
        }
    }

    @Override
    public void setPreviousInWriteQueue(ReferenceEntry reference) {
        // Each setter must use the same variant case as its getter; otherwise a value stored here
        // would be read back from the base class.
        switch (variant) {
            case 1: {
                previousInChain = reference;
                break;
            }
            default:
                super.setPreviousInWriteQueue(reference);
        }
    }

    @Override
    public void setNextInWriteQueue(ReferenceEntry reference) {
        switch (variant) {
            case 1: {
                nextInChain = reference;
                break;
            }
            default:
                super.setNextInWriteQueue(reference);
        }
    }

    @Override
    public void setWriteTime(long time) {
        // Under variant 0 this shares accessTime with getWriteTime, and setAccessTime goes to the
        // base class.
        switch (variant) {
            case 0: {
                accessTime = time;
                break;
            }
            default:
                super.setWriteTime(time);
        }
    }

    @Override
    public void setPreviousInAccessQueue(ReferenceEntry reference) {
        switch (variant) {
            case 0: {
                previousInChain = reference;
                break;
            }
            default:
                super.setPreviousInAccessQueue(reference);
        }
    }

    @Override
    public ReferenceEntry getNextInWriteQueue() {
        switch (variant) {
            case 1:
                return nextInChain;
            default:
                return super.getNextInWriteQueue();
        }
    }

    @Override
    public long getWriteTime() {
        switch (variant) {
            case 0:
                return accessTime;
            default:
                return super.getWriteTime();
        }
    }

    @Override
    public void setAccessTime(long time) {
        switch (variant) {
            case 1: {
                accessTime = time;
                break;
            }
            default:
                super.setAccessTime(time);
        }
    }

    @Override
    public ReferenceEntry getNextInAccessQueue() {
        switch (variant) {
            case 0:
                return nextInChain;
            default:
                return super.getNextInAccessQueue();
        }
    }

    @Override
    public void setNextInAccessQueue(ReferenceEntry reference) {
        switch (variant) {
            case 0: {
                nextInChain = reference;
                break;
            }
            default:
                super.setNextInAccessQueue(reference);
        }
    }

    @Override
    public ReferenceEntry getPreviousInWriteQueue() {
        switch (variant) {
            case 1:
                return previousInChain;
            default:
                return super.getPreviousInWriteQueue();
        }
    }
}
