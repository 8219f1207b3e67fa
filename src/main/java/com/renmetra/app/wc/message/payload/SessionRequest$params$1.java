/*
 * Groups a peer id, its PeerMeta and a numeric chain id.
 */
package com.renmetra.app.wc.message.payload;

public final class SessionRequest$params$1 {
	private int chainId;
	private String peerId;
	private PeerMeta peerMeta;
}
