/*
 * Carries a topic, a type, a payload string and a silent flag.
 */
package com.renmetra.app.wc.message;

public final class WcMessage {
	private boolean silent;

	private String topic;

	private String type;

	private String payload;
}
