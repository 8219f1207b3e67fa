/*
 * A JsonRpcRequest carrying a method name and an untyped params list.
 */
package com.renmetra.app.wc.message.payload;

import java.util.List;

public final class SessionUpdateRequest extends JsonRpcRequest {
	private String method;
	private List<Object> params;
}
