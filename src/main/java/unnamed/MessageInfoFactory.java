/*
 * Supplies message metadata for protobuf lite classes. Only mode 0, used by the shared INSTANCE,
 * does any work: isSupported tests assignability to GeneratedMessageLite, and messageInfoFor asks
 * that class's default instance to build its info. Any other mode reports every class as
 * unsupported and throws if asked for info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);

    public final int mode;

    @Override
    public final boolean isSupported(Class cls) {
        int i = this.mode;
        if (i != 0) {
            return false;
        }
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    public MessageInfoFactory(int i) {
        this.mode = i;
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        if (this.mode != 0) {
            throw new IllegalStateException("This should never be called.");
        } else if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        } else {
            try {
                // Any exception from the default-instance lookup or buildMessageInfo is wrapped in
                // a RuntimeException that names the class.
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        }
    }
}
