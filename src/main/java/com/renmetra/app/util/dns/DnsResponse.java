package com.renmetra.app.util.dns;

import java.util.List;

import unnamed.Checks;
import unnamed.JsonField;
import unnamed.ResourceIdFormatter;

/**
 * answer can be null; equals and hashCode allow for that.
 */
public final class DnsResponse {
	@JsonField("Answer")
	private List<com.renmetra.app.util.dns.DnsResponse.Record> answer;

	public final List<com.renmetra.app.util.dns.DnsResponse.Record> getAnswer() {
		return this.answer;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			return o instanceof DnsResponse && Checks.areEqual(this.answer, ((DnsResponse) o).answer);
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

	/**
	 * One answer entry; TTL is in seconds, matching DnsCache.Record.ttl.
	 */
	public static final class Record {

		@JsonField("data")
		private String data;

		@JsonField("name")
		private String name;

		@JsonField("TTL")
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
            if (!Checks.areEqual(this.name, record.name)) {
                return false;
            }
            if (!Checks.areEqual(this.data, record.data)) {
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

		@Override
		public final int hashCode() {
			// The hash chains name, data and ttl with multiplier 31, over the same fields as
			// equals. name must be non-null here.
			int i = this.name.hashCode() * 31;
			int h = ResourceIdFormatter.addHash(this.data, i, 31);
			long ttl = this.ttl;
			return h + (int) (ttl ^ ttl >>> 32);
		}

		@Override
		public final String toString() {
			String name = this.name;
			String data = this.data;
			long ttl = this.ttl;
			return ResourceIdFormatter.finish(ResourceIdFormatter.builderOf("Record(name=", name, ", data=", data, ", ttl="), ttl, ")");
		}
	}
}
