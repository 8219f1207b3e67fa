package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/** Passes each received chunk to onChunk and records when the last one arrived. */
public class ChunkReceiver {
    public final Function1 onChunk;
    public final AtomicLong lastChunkTime = new AtomicLong(0L);

    public ChunkReceiver(Function1 onChunk) {
        this.onChunk = onChunk;
    }
}
