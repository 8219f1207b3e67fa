/*
 * Protobuf-lite style message holding one int value, whose presence is bit 1 of zzd, and a
 * repeated list of longs in zzf. A default instance is registered with BaseMessage at class load,
 * and newBuilder and dynamicMethod start from it. The static helpers change a message in place.
 */
package unnamed;

import java.util.List;

public final class IntListMessage extends BaseMessage {
	private static final IntListMessage DEFAULT_INSTANCE;
	// Field names are read reflectively through the message schema.
	private int zzd;
	private int zze;
	private ProtoLongList zzf = PackedLongList.EMPTY;

	static {
		IntListMessage instance = new IntListMessage();
		DEFAULT_INSTANCE = instance;
		BaseMessage.registerDefault(IntListMessage.class, instance);
	}

	public static IntListMessageBuilder newBuilder() {
		return (IntListMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
	}

	public static void addAllValues(IntListMessage message, List values) {
		ProtoLongList current = message.zzf;
		// An immutable list is swapped for a mutable copy before adding; the capacity is twice the
		// current count, so 3 elements give 6 and an empty list gives 0.
		if (!((ProtoListBase) current).mutable) {
			PackedLongList packed = (PackedLongList) current;
			int count = packed.count;
			message.zzf = packed.copyWithCapacity(count + count);
		}

		ListHelpers.addAll(values, message.zzf);
	}

	public static void setValue(IntListMessage message, int value) {
		// Setting the presence bit lets hasValue report true even when the value is 0.
		message.zzd |= 1;
		message.zze = value;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// Codes are shifted down by one: code 1 returns byte 1, code 3 returns the schema info,
		// code 4 a new message, code 5 a builder and code 6 the default instance.
		switch (method - 1) {
			case 0:
				return Byte.valueOf((byte) 1);
			case 1:
			default:
				throw null;
			case 2:
				IntListMessage instance = DEFAULT_INSTANCE;
				return new ReflectiveMessageInfo(instance, "", new Object[] { "", "", "" });
			case 3:
				return new IntListMessage();
			case 4:
				return new IntListMessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
		}
	}

	public final int getValuesCount() {
		// Casts zzf to PackedLongList; any other list type here would throw ClassCastException.
		return ((PackedLongList) zzf).size();
	}

	public final int getValue() {
		return zze;
	}

	public final long getValueAt(int index) {
		return ((PackedLongList) zzf).getAt(index);
	}

	/**
	 * Returns the live list, not a copy, so later additions are visible through it.
	 */
	public final List getValuesList() {
		return zzf;
	}

	public final boolean hasValue() {
		boolean result;
		if ((zzd & 1) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}
}
