/*
 * Joins several small callback interfaces in one class, using the int kind to choose behaviour
 * where a method has more than one branch. apply with kind 3 encodes an event into bytes; with any
 * other kind it reads, from a SQLite database, the distinct transport contexts that have events.
 * produce picks one of three TransportRegistrar factories by kind, and wrap turns a fixed corner
 * size into a bounded one. The five static instances hold kinds 20 to 24.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class MultiFunction implements CertificateCheck, StoreFunction, ComponentCreator, CornerTransform, ValueProvider, EncodeFunction, SharedCallback {
	public static final MultiFunction VERSION_20;
	public static final MultiFunction VERSION_21;
	public static final MultiFunction VERSION_22;
	public static final MultiFunction VERSION_23;
	public static final MultiFunction VERSION_24;
	public final int kind;

	public MultiFunction(int value) {
		kind = value;
	}

	static {
		VERSION_20 = new MultiFunction(20);
		VERSION_21 = new MultiFunction(21);
		VERSION_22 = new MultiFunction(22);
		VERSION_23 = new MultiFunction(23);
		VERSION_24 = new MultiFunction(24);
	}

	/**
	 * fontWeightAdjustment exists only from API 31, so this must run only there.
	 */
	public static int getFontWeightAdjustment(Configuration configuration) {
		return configuration.fontWeightAdjustment;
	}

	public static MeasurementManager asMeasurementManager(Object service) {
		return (MeasurementManager) service;
	}

	public static Bitmap.Config getRgbaF16Config() {
		return Bitmap.Config.RGBA_F16;
	}

	public static Class getMeasurementManagerClass() {
		return MeasurementManager.class;
	}

	@Override
	public final boolean isTrusted(String string, X509Certificate x509Certificate) {
		return true;
	}

	@Override
	public Object apply(Object object) {
		switch (kind) {
			case 3:
				EncodableEvent event = (EncodableEvent) object;
				EventEncoder encoder = EventEncoders.ENCODER;
				ByteArrayOutputStream stream = new ByteArrayOutputStream();

				// The event is encoded into memory; if encode throws IOException, the bytes
				// written so far are returned.
				try {
					encoder.encode(event, stream);
				} catch (IOException e) {
				}

				return stream.toByteArray();
			default:
				SQLiteDatabase database = (SQLiteDatabase) object;
				// The join on context_id keeps only contexts with at least one event, and DISTINCT
				// folds a context with several events into one row; column 0 is selected but not
				// read below.
				Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

				Object result;
				try {
					ArrayList contexts = new ArrayList();

					while (cursor.moveToNext()) {
						ContextBuilder builder = ContextFactory.newBuilder();
						builder.setBackendName(cursor.getString(1));
						// The stored priority int is mapped back through PriorityValues; extras
						// are Base64 text decoded with flags 0, and a null column stays null.
						builder.priority = PriorityValues.fromValue(cursor.getInt(2));
						String extras = cursor.getString(3);
						builder.extras = extras == null ? null : Base64.decode(extras, 0);
						contexts.add(builder.build());
					}

					result = contexts;
				} finally {
					// The cursor is closed even when building a context throws.
					cursor.close();
				}

				return result;
		}
	}

	@Override
	public Object produce(DependencyContainer container) {
		switch (kind) {
			// Kinds 26 and 27 call c and b; every other kind, including the five static instances,
			// calls a.
			case 26:
				return TransportRegistrar.c(container);
			case 27:
				return TransportRegistrar.b(container);
			default:
				return TransportRegistrar.a(container);
		}
	}

	@Override
	public CornerValue wrap(CornerValue cornerValue) {
		// Reading the field makes sure MaskableFrameLayout is initialized.
		int ignored = MaskableFrameLayout.i;
		// Only a FixedCornerValue is replaced, by a BoundedCornerValue of the same size; any other
		// value is returned unchanged.
		return (CornerValue) (cornerValue instanceof FixedCornerValue ? new BoundedCornerValue(((FixedCornerValue) cornerValue).size) : cornerValue);
	}

	@Override
	public Object get() {
		// This provider holds no value; every call throws IllegalStateException.
		throw new IllegalStateException();
	}
}
