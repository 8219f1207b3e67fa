/*
 * Base for request payloads, holding the shared id and jsonrpc fields.
 */
package com.renmetra.app.wc.message.payload;

public abstract class JsonRpcRequest {
	private int id;
	private String jsonrpc;

}
