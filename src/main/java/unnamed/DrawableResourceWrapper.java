/*
 * Wraps a non-null Drawable as a loaded resource, with behaviour picked by kind. Kind 0 treats the
 * drawable as an AnimatedGifDrawable: initialize prepares its current frame, size is counted from
 * decoder buffers plus frame size, and recycle stops it, returns bitmaps and arrays to their pools
 * and untracks its frame targets. Any other kind handles generic drawables, estimates size at 4
 * bytes per intrinsic pixel and has nothing to recycle. get() returns a new Drawable built from
 * the constant state, or the wrapped one when no constant state exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper implements LoadedResource, InitializableResource {
    /**
     * With kind 0 every method casts the drawable to AnimatedGifDrawable, so any other drawable
     * type throws ClassCastException.
     */
    public final int kind;
    public final Drawable drawable;

    public DrawableResourceWrapper(Drawable drawable, int kind) {
        this.kind = kind;
        // The check comes before the assignment, so a null drawable is rejected at construction.
        ArgumentChecks.checkNotNull("Argument must not be null", drawable);
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        switch (kind) {
            case 0:
                ((Bitmap) ((GifFrameState) ((AnimatedGifDrawable) this.drawable).state.frameState).currentFrame).prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // Drawables that are neither bitmaps nor GIFs get no preparation.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof AnimatedGifDrawable) {
                    ((Bitmap) ((GifFrameState) ((AnimatedGifDrawable) drawable).state.frameState).currentFrame).prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return AnimatedGifDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                GifFrameState frameState = (GifFrameState) ((AnimatedGifDrawable) this.drawable).state.frameState;
                GifFrameDecoder decoder = (GifFrameDecoder) frameState.decoder;
                // Decoder buffers plus the size of the frame bitmap
                int bufferSize = decoder.rawData.limit() + decoder.workBuffer.length;
                // Each color-table entry is an int, counted as 4 bytes. Example: 256 colors,
                // rawData limit 10000, workBuffer 4096 and frameSize 40000 give 1024 + 14096 +
                // 40000 = 55120.
                return decoder.colorTable.length * 4 + bufferSize + frameState.frameSize;
            default:
                Drawable drawable = this.drawable;
                // Intrinsic sizes are -1 when a drawable has none; the floor of 1 turns results
                // such as -1 * 100 * 4 = -400 into 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) this.drawable;
                // The animation is stopped and flagged recycled before its frames are released.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameState state = (GifFrameState) gifDrawable.state.frameState;
                TargetTracker requestTracker = (TargetTracker) state.requestTracker;
                state.pendingFrames.clear();
                Bitmap currentFrame = (Bitmap) state.currentFrame;
                // The current frame goes back to the bitmap pool and the reference is cleared.
                if (currentFrame != null) {
                    ((BitmapStore) state.bitmapPool).put(currentFrame);
                    state.currentFrame = null;
                }
                state.ready = false;
                FrameTarget frameTarget = (FrameTarget) state.pendingFrame;
                // Each of the three frame targets is untracked and cleared only when present, so
                // empty slots are skipped.
                if (frameTarget != null) {
                    requestTracker.untrack(frameTarget);
                    state.pendingFrame = null;
                }
                FrameTarget frameTarget2 = (FrameTarget) state.nextFrame;
                if (frameTarget2 != null) {
                    requestTracker.untrack(frameTarget2);
                    state.nextFrame = null;
                }
                FrameTarget frameTarget3 = (FrameTarget) state.lastFrame;
                if (frameTarget3 != null) {
                    requestTracker.untrack(frameTarget3);
                    state.lastFrame = null;
                }
                GifFrameDecoder gifFrameDecoder = (GifFrameDecoder) state.decoder;
                DecoderPools pools = gifFrameDecoder.pools;
                // The pending bitmap is dropped without pooling, unlike frameBitmap below.
                gifFrameDecoder.pendingBitmap = null;
                byte[] bArr = gifFrameDecoder.workBuffer;
                // Arrays return to the array pool only when the decoder has one; otherwise they
                // are simply dropped.
                if (bArr != null) {
                    BufferPool bufferPool = (BufferPool) pools.arrayPool;
                    if (bufferPool != null) {
                        bufferPool.put(bArr);
                    }
                }
                int[] iArr = gifFrameDecoder.colorTable;
                if (iArr != null) {
                    BufferPool bufferPool = (BufferPool) pools.arrayPool;
                    if (bufferPool != null) {
                        bufferPool.put(iArr);
                    }
                }
                Bitmap bitmap = gifFrameDecoder.frameBitmap;
                if (bitmap != null) {
                    ((BitmapStore) pools.bitmapPool).put(bitmap);
                }
                // The references are cleared after their contents were pooled.
                gifFrameDecoder.frameBitmap = null;
                gifFrameDecoder.rawData = null;
                gifFrameDecoder.scratch = null;
                byte[] bArr2 = gifFrameDecoder.blockBuffer;
                if (bArr2 != null) {
                    BufferPool bufferPool = (BufferPool) pools.arrayPool;
                    if (bufferPool != null) {
                        bufferPool.put(bArr2);
                    }
                }
                // The recycled flag is set only after every resource above has been released.
                state.recycled = true;
                return;
            default:
                // Non-GIF kinds hold no pooled resources.
                return;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }
}
