/*
 * Callback given an extra-field header id and its data size that reads timestamps from source into
 * three ObjectRef holders. Mode 0, from the constructor taking source first, handles header
 * 0x5455: a flags byte, then a little-endian 32-bit value for each set flag. Mode 1, from the
 * constructor taking lastModified first, handles tag 0x0001: exactly three little-endian 64-bit
 * values. Other header ids read nothing and return Unit; every exception reaches the caller
 * unchanged.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.BufferedSource;

public final class ZipExtraFieldParser implements Function2 {

    public final int mode;
    public final ObjectRef lastModified;
    public final BufferedSource source;
    public final ObjectRef lastAccessed;
    public final ObjectRef created;

    public ZipExtraFieldParser(ObjectRef lastModified, BufferedSource source, ObjectRef lastAccessed, ObjectRef created) {
        this.mode = 1;
        this.lastModified = lastModified;
        this.source = source;
        this.lastAccessed = lastAccessed;
        this.created = created;
    }

    public ZipExtraFieldParser(BufferedSource source, ObjectRef lastModified, ObjectRef lastAccessed, ObjectRef created) {
        this.mode = 0;
        this.source = source;
        this.lastModified = lastModified;
        this.lastAccessed = lastAccessed;
        this.created = created;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            int mode = this.mode;
            int headerId = (Integer) object;
            Long size = (Long) object2;
            switch (mode) {
                case 0: {
                    long dataSize = size;
                    // 0x5455: extended timestamp extra field
                    if (headerId == 21589) {
                        long required = 1L;
                        // Even an empty flags set needs its one flags byte.
                        if (dataSize < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        BufferedSource source = this.source;
                        byte flags = source.readByte();
                        int hasCreated = 0;
                        int hasModified;
                        if ((flags & 1) == 1) {
                            hasModified = 1;
                        } else {
                            hasModified = 0;
                        }
                        int hasAccessed;
                        if ((flags & 2) == 2) {
                            hasAccessed = 1;
                        } else {
                            hasAccessed = 0;
                        }
                        if ((flags & 4) == 4) {
                            hasCreated = 1;
                        }
                        // required counts the flags byte plus 4 bytes per timestamp present, the
                        // created one being added at the check: flags 5 (modified and created)
                        // gives 5, then 9 at the check, so a size of 8 fails. Assigning 5 instead
                        // of adding works because required is still 1 here.
                        if (hasModified != 0) {
                            required = 5L;
                        }
                        if (hasAccessed != 0) {
                            required += 4L;
                        }
                        if (dataSize < (hasCreated != 0 ? required + 4L : required)) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        if (hasModified != 0) {
                            // Values are read in the order modified, accessed, created; bits above
                            // the lowest three are ignored and this callback reads no bytes beyond
                            // the values it stores.
                            Integer value = source.readIntLe();
                            this.lastModified.element = value;
                        }
                        if (hasAccessed != 0) {
                            Integer value = source.readIntLe();
                            this.lastAccessed.element = value;
                        }
                        if (hasCreated != 0) {
                            Integer value = source.readIntLe();
                            this.created.element = value;
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    long dataSize = size;
                    if (headerId == 1) {
                        ObjectRef lastModified = this.lastModified;
                        // A repeat is detected by lastModified already being filled; the data must
                        // be exactly 24 bytes, three 8-byte values stored as modified, accessed
                        // and created.
                        if (lastModified.element != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        if (dataSize != 24L) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        BufferedSource source = this.source;
                        lastModified.element = source.readLongLe();
                        Long accessed = source.readLongLe();
                        this.lastAccessed.element = accessed;
                        Long createdTime = source.readLongLe();
                        this.created.element = createdTime;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Function2.invoke declares no checked exceptions, so IOException and any other
            // Throwable pass through sneakyThrow and reach the caller as the original object, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * method never returns, and its return type only lets callers write throw before it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
