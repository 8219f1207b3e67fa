/*
 * Generic JSON-RPC response shape: an id, a jsonrpc version string, a result of type T and an
 * Error with a code and a message. Only Error defines value equality, hashing and toString.
 */
package com.renmetra.app.wc.message.payload;

import unnamed.Checks;

public class JsonRpcResponse<T> {
	private Error error;
	private int id;
	private String jsonrpc;
	private T result;

	public static final class Error {
		private int code;
		private String message;

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
                return true;
            }
            if (!(o instanceof JsonRpcResponse.Error)) {
                return false;
            }
            JsonRpcResponse.Error error = (JsonRpcResponse.Error) o;
            if (this.code != error.code) {
                return false;
            }
            return Checks.areEqual(this.message, error.message);
		}

		@Override
		public final int hashCode() {
			// The hash is code times 31 plus the message hash, so code 2 gives 62 +
			// message.hashCode().
			int i = this.code * 31;
			return this.message.hashCode() + i;
		}

		@Override
		public final String toString() {
			return "Error(code=" + this.code + ", message=" + this.message + ")";
		}

	}

}
