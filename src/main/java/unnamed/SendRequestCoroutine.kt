/*
 * Sends queued requests from the mailbox until it is exhausted. Before each message the owner's
 * connection must be in state 3. The message is encoded into a header, and a stream is opened, fed
 * the header and dispatched. Losing the connection or failing to open the stream disconnects the
 * connection and ends the loop with an error.
 */
package unnamed

internal suspend fun Connection3.sendRequests()
{
    val me = this
    try
    {
        val mailbox = Mailbox(requests)

        while (mailbox.receive())
        {
            val msg = mailbox.take()

            val peerConnection = me.owner.connection

            if (peerConnection == null || peerConnection.state != 3)
            {
                me.disconnect()
                me.onError(RuntimeException("Connection is lost"))
                break
            } else
            {
                val header = me.encode(msg)

                // A message whose encoding returns null is skipped silently.
                if(header != null)
                {
                    val stream = me.openStream(msg)

                    if(stream == null)
                    {
                        me.disconnect()
                        me.onError(RuntimeException("Unable to open receiver stream"))
                        break
                    }
                    else
                    {
                        stream.readChunk(header)
                        me.streams.dispatchStreamData(stream, msg, header)

                        // A CloseCommand is cleaned up here unless the connection is already
                        // closing.
                        if(msg is CloseCommand && !me.closing)
                        {
                            me.pendingRequests.remove(msg.id)
                            me.removeStream(stream)
                        }
                    }
                }
            }
        }
    } catch (e: Throwable)
    {
        val localConnection = me.owner.connection

        // A failure is reported only while the connection is still in state 3; otherwise it is
        // swallowed.
        if (localConnection != null && localConnection.state == 3)
        {
            me.disconnect()
            me.onError(e)
        }
    }
}
