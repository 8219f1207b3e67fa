/*
 * Holds the JSON body read through the Gson SerializedName mappings: an Answer array whose entries
 * each carry a name, a data string and a TTL. DnsApi.query returns it, and equality, hashing and
 * toString follow the field values.
 */
package com.renmetra.app.util.dns;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DnsResponse {
	/**
	 * Null when the JSON has no Answer key; hashCode maps that to 0, and equals treats two null
	 * lists as equal.
	 */
	@SerializedName("Answer")
	private List<com.renmetra.app.util.dns.DnsResponse.Record> answer;

	public final List<com.renmetra.app.util.dns.DnsResponse.Record> getAnswer() {
		return this.answer;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			return o instanceof DnsResponse && Intrinsics.areEqual(this.answer, ((DnsResponse) o).answer);
		}
	}

	@Override
	public final int hashCode() {
		return this.answer == null ? 0 : this.answer.hashCode();
	}

	@Override
	public final String toString() {
		return "DnsResponse(answer=" + this.answer + ")";
	}

	public static final class Record {

		@SerializedName("data")
		private String data;

		@SerializedName("name")
		private String name;

		/**
		 * Read from the TTL key as a long; Gson leaves it at 0 when the key is missing.
		 */
		@SerializedName("TTL")
		private long ttl;

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
                return true;
            }
            if (!(o instanceof DnsResponse.Record)) {
                return false;
            }
            DnsResponse.Record record = (DnsResponse.Record) o;
            if (!Intrinsics.areEqual(this.name, record.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, record.data)) {
                return false;
            }
            return this.ttl == record.ttl;
		}

		public final String getData() {
			return this.data;
		}

		public final String getName() {
			return this.name;
		}

		public final long getTtl() {
			return this.ttl;
		}

		/**
		 * Combines name, data and ttl with the usual multiplier of 31; a null data contributes 0,
		 * and the long ttl is folded to an int by XORing its high and low halves.
		 */
		@Override
		public final int hashCode() {
			int i = this.name.hashCode() * 31;
			int h = (i + (this.data == null ? 0 : this.data.hashCode())) * 31;
			long ttl = this.ttl;
			return h + (int) (ttl ^ ttl >>> 32);
		}

		@Override
		public final String toString() {
			String name = this.name;
			String data = this.data;
			long ttl = this.ttl;
			return "Record(name=" + name + ", data=" + data + ", ttl=" + ttl + ")";
		}
	}
}
