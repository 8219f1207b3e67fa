/*
 * Specializes JsonRpcResponse with a Result holding an approved flag, nullable chain and network
 * ids, a list of account strings, a peer id and its PeerMeta. Result has value equality over all
 * six fields, and hashCode and toString follow the same field order.
 */
package com.renmetra.app.wc.message.payload;

import java.util.List;

import unnamed.Checks;

public final class SessionResponse extends JsonRpcResponse<com.renmetra.app.wc.message.payload.SessionResponse.Result> {
	public static final class Result {
		private List<String> accounts;
		private boolean approved;
		/**
		 * chainId and networkId are boxed Integers, so they can be null; equals, hashCode and
		 * toString all accept null for them.
		 */
		private Integer chainId;
		private String peerId;
		private PeerMeta peerMeta;
		private Integer networkId;

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
                return true;
            }
            if (!(o instanceof SessionResponse.Result)) {
                return false;
            }
            SessionResponse.Result result = (SessionResponse.Result) o;
            if (this.approved != result.approved) {
                return false;
            }
            if (!Checks.areEqual(this.chainId, result.chainId)) {
                return false;
            }
            if (!Checks.areEqual(this.networkId, result.networkId)) {
                return false;
            }
            if (!Checks.areEqual(this.accounts, result.accounts)) {
                return false;
            }
            if (!Checks.areEqual(this.peerId, result.peerId)) {
                return false;
            }
            return Checks.areEqual(this.peerMeta, result.peerMeta);
		}

		@Override
		public final int hashCode() {
			// 1231 and 1237 are the values Boolean.hashCode gives for true and false; each later
			// field is added and the sum multiplied by 31, with null fields adding 0.
			int i = (this.approved ? 1231 : 1237) * 31;
			Integer chainId = this.chainId;
			int i1 = (i + (chainId == null ? 0 : chainId.hashCode())) * 31;
			Integer networkId = this.networkId;
			int i2 = (i1 + (networkId == null ? 0 : networkId.hashCode())) * 31;
			List<String> accounts = this.accounts;
			int i3 = (i2 + (accounts == null ? 0 : accounts.hashCode())) * 31;
			String peerId = this.peerId;
			int i4 = (i3 + (peerId == null ? 0 : peerId.hashCode())) * 31;
			PeerMeta peerMeta = this.peerMeta;
			return i4 + (peerMeta != null ? peerMeta.hashCode() : 0);
		}

		@Override
		public final String toString() {
			boolean approved = this.approved;
			Integer chainId = this.chainId;
			Integer networkId = this.networkId;
			List accounts = this.accounts;
			String peerId = this.peerId;

			// The text lists fields in the same order as equals and hashCode, with peerMeta last.
			return "Result(approved=" + approved + ", chainId=" + chainId + ", networkId=" + networkId
					+ ", accounts=" + accounts + ", peerId=" + peerId + ", peerMeta=" + this.peerMeta + ")";
		}

	}

}
