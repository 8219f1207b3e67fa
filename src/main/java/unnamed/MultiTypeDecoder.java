/*
 * Puts three decoding paths behind one Decoder, chosen by the type given at construction. Types 0
 * and 1 decode a ByteBuffer or a ParcelFileDescriptor through a BitmapDecoder delegate, using its
 * pools and the same decode option. Any other type re-wraps an already decoded bitmap with a
 * BitmapPool delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MultiTypeDecoder implements Decoder {
    /**
     * A BitmapDecoder for types 0 and 1 and a BitmapPool otherwise; a mismatch makes the casts in
     * decode throw ClassCastException.
     */
    public final Object delegate;
    public final int type;

    public MultiTypeDecoder(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    @Override // unnamed.Decoder
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BitmapDecoder bitmapDecoder = (BitmapDecoder) this.delegate;
                return bitmapDecoder.decode(new ImageSource(byteBuffer, bitmapDecoder.bitmapPool, bitmapDecoder.arrayPool, 4), i, i2, options, BitmapDecoder.DECODE_OPTION);
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                BitmapDecoder bitmapDecoder2 = (BitmapDecoder) this.delegate;
                return bitmapDecoder2.decode(new ImageSource(parcelFileDescriptor, bitmapDecoder2.bitmapPool, bitmapDecoder2.arrayPool), i, i2, options, BitmapDecoder.DECODE_OPTION);
            default:
                Bitmap bitmap = ((BitmapResource) obj).get();
                return BitmapResources.obtain((BitmapPool) this.delegate, bitmap);
        }
    }

    @Override // unnamed.Decoder
    public final boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                // ByteBuffers and bitmap resources are always accepted; the getClass call only
                // dereferences the delegate.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ((BitmapDecoder) this.delegate).getClass();
                break;
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                String str = Build.MANUFACTURER;
                // Devices from other manufacturers accept any descriptor unless Build.FINGERPRINT
                // equals the literal checked here.
                if (!"HUAWEI".equalsIgnoreCase(str) && !"HONOR".equalsIgnoreCase(str)) {
                    return !"robolectric".equals(Build.FINGERPRINT);
                }
                // Large descriptors are rejected on these manufacturers' devices
                if (!(parcelFileDescriptor.getStatSize() > 536870912)) {
                    return !"robolectric".equals(Build.FINGERPRINT);
                }
                return false;
            default:
                BitmapResource bitmapResource = (BitmapResource) obj;
                break;
        }
        return true;
    }
}
