/*
 * Serializes a frame holding a direction flag and a stream count. It writes one type byte, 22 when
 * bidirectional and 23 otherwise, followed by the count as a variable-length integer.
 */
package unnamed;

import j$.time.Instant;

import java.nio.ByteBuffer;

public final class StreamsBlockedFrame extends Frame {
   public boolean bidirectional;
   public long streamCount;

   public final void onSent(Connection2 sender, Connection connection, Instant sentAt) {
   }

   public final int encodedLength() {
      // One byte for the frame type plus the var-int size of the count.
      return ByteUtils.varIntLength(this.streamCount) + 1;
   }

   public final void write(ByteBuffer buffer) {
      byte frameType;
      if (this.bidirectional) {
         frameType = 22;
      } else {
         frameType = 23;
      }

      buffer.put(frameType);
      ByteUtils.writeVarInt(this.streamCount, buffer);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String direction;
      if (this.bidirectional) {
         direction = "B";
      } else {
         direction = "U";
      }

      builder.append(direction);
      builder.append("|");
      builder.append(this.streamCount);
      builder.append("]");
      // A bidirectional frame with count 5 yields StreamsBlockedFrame[B|5].
      return "StreamsBlockedFrame[" + builder.toString();
   }
}
