/*
 * Holds an encrypted data string along with its HMAC and IV strings.
 */
package com.renmetra.app.wc.cipher;

public final class EncryptedData {
	private String data;
	private String hmac;
	private String iv;
}
