/*
 * HTTP response body with a fixed length, an optional content type string and a buffered source
 * given at construction. getContentType parses the string on each call and returns null when it is
 * missing or cannot be parsed.
 */
package unnamed;

public final class TypedResponseBody extends HttpBody {
	public final String contentType;
	public final long contentLength;
	public final BufferedBodySource source;

	public TypedResponseBody(String contentType, long contentLength, BufferedBodySource source) {
		this.contentType = contentType;
		this.contentLength = contentLength;
		this.source = source;
	}

	@Override
	public final long getContentLength() {
		return contentLength;
	}

	@Override
	public final ContentKind getContentType() {
		ContentKind result = null;
		String type = contentType;
		// A null or malformed type yields null, because the IllegalArgumentException from parsing
		// is caught.
		if (type != null) {
			try {
				result = ContentKindParser.parse(type);
			} catch (IllegalArgumentException e) {
			}
		}

		return result;
	}

	@Override
	public final BodySource getSource() {
		return source;
	}
}
