package core.minion.protocontract;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteStringType;
import unnamed.ByteStrings;
import unnamed.CodedInputStream;
import unnamed.DependencyBootstrap;
import unnamed.ExtensionRegistry;
import unnamed.MessageCase;
import unnamed.MessageParser;
import unnamed.ParseException2;
import unnamed.ProtoMessageOrBuilder;
import unnamed.Utf8Checker;

public final class MultiStreamRequestCommand extends
		com.google.protobuf.GeneratedMessageLite<MultiStreamRequestCommand, MultiStreamRequestCommandBuilder> implements
		ProtoMessageOrBuilder {
	private static final core.minion.protocontract.MultiStreamRequestCommand DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new core.minion.protocontract.MultiStreamRequestCommand();
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(core.minion.protocontract.MultiStreamRequestCommand.class,
				DEFAULT_INSTANCE);
	}

	public static final int ID_FIELD_NUMBER = 1;
	public static final int PROXY_ID_FIELD_NUMBER = 2;
	public static final int CONNECT_FIELD_NUMBER = 5;
	public static final int CHUNK_FIELD_NUMBER = 6;
	public static final int CLOSE_FIELD_NUMBER = 7;
	public static final int CONNECTED_FIELD_NUMBER = 8;

	/**
	 * Field number of the message variant currently held in {@code message_}, 0 if none.
	 */
	private int messageCase_ = 0;
	private String id_ = "";
	private String proxyId_ = "";
	private Object message_;
	private static volatile MessageParser PARSER;

	private MultiStreamRequestCommand() {
	}

	public java.lang.String getId() {
		return id_;
	}

	private void clearId() {

		id_ = getDefaultInstance().getId();
	}

	private void setId(java.lang.String value) {
		value.getClass();

		id_ = value;
	}

	public ByteStrings getIdBytes() {
		return ByteStrings.copyFromUtf8(id_);
	}

	private void setIdBytes(ByteStrings byteString) {
		Utf8Checker.checkByteStringIsUtf8(byteString);
		id_ = byteString.toStringUtf8();
	}

	public java.lang.String getProxyId() {
		return proxyId_;
	}

	private void clearProxyId() {

		proxyId_ = getDefaultInstance().getProxyId();
	}

	private void setProxyId(java.lang.String value) {
		value.getClass();

		proxyId_ = value;
	}

	public ByteStrings getProxyIdBytes() {
		return ByteStrings.copyFromUtf8(proxyId_);
	}

	private void setProxyIdBytes(ByteStrings byteString) {
		Utf8Checker.checkByteStringIsUtf8(byteString);
		proxyId_ = byteString.toStringUtf8();
	}

	public core.minion.protocontract.MultiStreamRequestCommand.Connect getConnect() {
		if (messageCase_ == 5) {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) message_;
		}
		return core.minion.protocontract.MultiStreamRequestCommand.Connect.getDefaultInstance();
	}

	private void clearConnect() {
		if (messageCase_ == 5) {
			messageCase_ = 0;
			message_ = null;
		}
	}

	private void setConnect(core.minion.protocontract.MultiStreamRequestCommand.Connect value) {
		value.getClass();
		message_ = value;
		messageCase_ = 5;
	}

	private void mergeConnect(core.minion.protocontract.MultiStreamRequestCommand.Connect value) {
		value.getClass();
		if (messageCase_ == 5
				&& message_ != core.minion.protocontract.MultiStreamRequestCommand.Connect.getDefaultInstance()) {
			message_ =
					((MultiStreamConnectBuilder) core.minion.protocontract.MultiStreamRequestCommand.Connect
							.newBuilder((core.minion.protocontract.MultiStreamRequestCommand.Connect) message_)
							.mergeFrom(value)).buildPartial();
		} else {
			message_ = value;
		}
		messageCase_ = 5;
	}

	public core.minion.protocontract.MultiStreamRequestCommand.Chunk getChunk() {
		if (messageCase_ == 6) {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) message_;
		}
		return core.minion.protocontract.MultiStreamRequestCommand.Chunk.getDefaultInstance();
	}

	private void clearChunk() {
		if (messageCase_ == 6) {
			messageCase_ = 0;
			message_ = null;
		}
	}

	private void setChunk(core.minion.protocontract.MultiStreamRequestCommand.Chunk value) {
		value.getClass();
		message_ = value;
		messageCase_ = 6;
	}

	private void mergeChunk(core.minion.protocontract.MultiStreamRequestCommand.Chunk value) {
		value.getClass();
		if (messageCase_ == 6
				&& message_ != core.minion.protocontract.MultiStreamRequestCommand.Chunk.getDefaultInstance()) {
			message_ =
					((ChunkDataBuilder) core.minion.protocontract.MultiStreamRequestCommand.Chunk
							.newBuilder((core.minion.protocontract.MultiStreamRequestCommand.Chunk) message_).mergeFrom(value))
							.buildPartial();
		} else {
			message_ = value;
		}
		messageCase_ = 6;
	}

	public core.minion.protocontract.MultiStreamRequestCommand.Close getClose() {
		if (messageCase_ == 7) {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) message_;
		}
		return core.minion.protocontract.MultiStreamRequestCommand.Close.getDefaultInstance();
	}

	private void clearClose() {
		if (messageCase_ == 7) {
			messageCase_ = 0;
			message_ = null;
		}
	}

	private void setClose(core.minion.protocontract.MultiStreamRequestCommand.Close value) {
		value.getClass();
		message_ = value;
		messageCase_ = 7;
	}

	private void mergeClose(core.minion.protocontract.MultiStreamRequestCommand.Close value) {
		value.getClass();
		if (messageCase_ == 7
				&& message_ != core.minion.protocontract.MultiStreamRequestCommand.Close.getDefaultInstance()) {
			message_ =
					((SingleStreamStatusBuilder) core.minion.protocontract.MultiStreamRequestCommand.Close
							.newBuilder((core.minion.protocontract.MultiStreamRequestCommand.Close) message_).mergeFrom(value))
							.buildPartial();
		} else {
			message_ = value;
		}
		messageCase_ = 7;
	}

	public core.minion.protocontract.MultiStreamRequestCommand.Connected getConnected() {
		if (messageCase_ == 8) {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) message_;
		}
		return core.minion.protocontract.MultiStreamRequestCommand.Connected.getDefaultInstance();
	}

	private void clearConnected() {
		if (messageCase_ == 8) {
			messageCase_ = 0;
			message_ = null;
		}
	}

	private void setConnected(core.minion.protocontract.MultiStreamRequestCommand.Connected value) {
		value.getClass();
		message_ = value;
		messageCase_ = 8;
	}

	private void mergeConnected(core.minion.protocontract.MultiStreamRequestCommand.Connected value) {
		value.getClass();
		if (messageCase_ == 8
				&& message_ != core.minion.protocontract.MultiStreamRequestCommand.Connected.getDefaultInstance()) {
			message_ =
					((MultiStreamResponseBuilder) core.minion.protocontract.MultiStreamRequestCommand.Connected
							.newBuilder((core.minion.protocontract.MultiStreamRequestCommand.Connected) message_).mergeFrom(value))
							.buildPartial();
		} else {
			message_ = value;
		}
		messageCase_ = 8;
	}

	private void clearMessage() {
		messageCase_ = 0;
		message_ = null;
	}

	public static core.minion.protocontract.MultiStreamRequestCommand getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static MultiStreamRequestCommandBuilder newBuilder() {
		return (MultiStreamRequestCommandBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static MultiStreamRequestCommandBuilder newBuilder(
			core.minion.protocontract.MultiStreamRequestCommand prototype) {
		return (MultiStreamRequestCommandBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final ByteBuffer data) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final ByteBuffer data, ExtensionRegistry extensionRegistry) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final ByteStrings data) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final ByteStrings data, ExtensionRegistry extensionRegistry) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final byte[] data) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final byte[] data, ExtensionRegistry extensionRegistry) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final InputStream input) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final CodedInputStream input) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseFrom(
			final CodedInputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseDelimitedFrom(
			final InputStream input) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static core.minion.protocontract.MultiStreamRequestCommand parseDelimitedFrom(
			final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
		return (core.minion.protocontract.MultiStreamRequestCommand) com.google.protobuf.GeneratedMessageLite
				.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static MessageParser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public MessageCase getMessageCase() {
		switch (messageCase_) {
			case 5: {
				return MessageCase.CONNECT;
			}
			case 6: {
				return MessageCase.CHUNK;
			}
			case 7: {
				return MessageCase.CLOSE;
			}
			case 8: {
				return MessageCase.CONNECTED;
			}
			case 0: {
				return MessageCase.MESSAGE_NOT_SET;
			}
			default: {
				return null;
			}
		}
	}

	public boolean hasChunk() {
		return (messageCase_ == 6);
	}

	public boolean hasClose() {
		return (messageCase_ == 7);
	}

	public boolean hasConnect() {
		return (messageCase_ == 5);
	}

	public boolean hasConnected() {
		return (messageCase_ == 8);
	}

	public static void assignChunk(
			core.minion.protocontract.MultiStreamRequestCommand instance, core.minion.protocontract.MultiStreamRequestCommand.Chunk payload) {
		instance.setChunk(payload);
	}

	public static void assignClose(
			core.minion.protocontract.MultiStreamRequestCommand instance, core.minion.protocontract.MultiStreamRequestCommand.Close value) {
		instance.setClose(value);
	}

	public static void assignConnected(
			core.minion.protocontract.MultiStreamRequestCommand instance, core.minion.protocontract.MultiStreamRequestCommand.Connected value) {
		instance.setConnected(value);
	}

	public static void assignId(
			core.minion.protocontract.MultiStreamRequestCommand instance, String value) {
		instance.setId(value);
	}

	public static void assignProxyId(
			core.minion.protocontract.MultiStreamRequestCommand instance, String value) {
		instance.setProxyId(value);
	}

	/**
	 * Dispatches on the ordinal of the requested operation.
	 */
	@Override
	public final Object dynamicMethod(
			unnamed.MethodToInvoke method,
			Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 3: {
				return new core.minion.protocontract.MultiStreamRequestCommand();
			}
			case 4: {
				return new MultiStreamRequestCommandBuilder(
						DEFAULT_INSTANCE);
			}
			case 2: {
				Object[] objects = new Object[] { "message_", "messageCase_", "id_", "proxyId_", core.minion.protocontract.MultiStreamRequestCommand.Connect.class,
										core.minion.protocontract.MultiStreamRequestCommand.Chunk.class, core.minion.protocontract.MultiStreamRequestCommand.Close.class, core.minion.protocontract.MultiStreamRequestCommand.Connected.class, };
				String info = "\0\u0006\u0001\0\u0001\b\u0006\0\0\0\u0001\u0208\u0002\u0208\u0005<\0\u0006<\0\u0007<\0\b<\0";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (core.minion.protocontract.MultiStreamRequestCommand.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER =
									parser =
											new DependencyBootstrap();
						}
					}
				}
				return parser;
			}
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static final class Chunk
			extends
			com.google.protobuf.GeneratedMessageLite<Chunk, ChunkDataBuilder> implements
			ProtoMessageOrBuilder {

		public static final int PAYLOAD_FIELD_NUMBER = 1;
		private static final core.minion.protocontract.MultiStreamRequestCommand.Chunk DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new core.minion.protocontract.MultiStreamRequestCommand.Chunk();
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(core.minion.protocontract.MultiStreamRequestCommand.Chunk.class,
					DEFAULT_INSTANCE);
		}

		private ByteStrings payload_ = ByteStrings.EMPTY;

		private static volatile MessageParser PARSER;

		private Chunk() {
		}

		public ByteStrings getPayload() {
			return payload_;
		}

		private void clearPayload() {

			payload_ = getDefaultInstance().getPayload();
		}

		private void setPayload(
				ByteStrings value) {
			value.getClass();

			payload_ = value;
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static ChunkDataBuilder newBuilder() {
			return (ChunkDataBuilder) DEFAULT_INSTANCE
					.createBuilder();
		}

		public static ChunkDataBuilder newBuilder(
				core.minion.protocontract.MultiStreamRequestCommand.Chunk prototype) {
			return (ChunkDataBuilder) DEFAULT_INSTANCE
					.createBuilder(prototype);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final ByteBuffer data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final ByteBuffer data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final ByteStrings data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final ByteStrings data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final byte[] data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final byte[] data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final CodedInputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseFrom(
				final CodedInputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseDelimitedFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Chunk parseDelimitedFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Chunk) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static void assignPayload(
				core.minion.protocontract.MultiStreamRequestCommand.Chunk instance, ByteStringType value) {
			instance.setPayload(value);
		}

		public static MessageParser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Dispatches on the ordinal of the requested operation.
		 */
		@Override
		public final Object dynamicMethod(
				unnamed.MethodToInvoke method,
				Object arg1, Object arg2) {
			switch (method.ordinal()) {
				case 3: {
					return new core.minion.protocontract.MultiStreamRequestCommand.Chunk();
				}
				case 4: {
					return new ChunkDataBuilder(
							DEFAULT_INSTANCE);
				}
				case 2: {
					Object[] objects = new Object[] { "payload_" };
					String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					MessageParser parser =
							PARSER;
					if (parser == null) {
						synchronized (core.minion.protocontract.MultiStreamRequestCommand.Chunk.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER =
										parser =
												new DependencyBootstrap();
							}
						}
					}
					return parser;
				}
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
			}
			throw new UnsupportedOperationException();
		}

	}

	public static final class Close
			extends
			com.google.protobuf.GeneratedMessageLite<Close, SingleStreamStatusBuilder> implements
			ProtoMessageOrBuilder {

		public static final int REASON_FIELD_NUMBER = 1;
		public static final int MESSAGE_FIELD_NUMBER = 2;
		private static final core.minion.protocontract.MultiStreamRequestCommand.Close DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new core.minion.protocontract.MultiStreamRequestCommand.Close();
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(core.minion.protocontract.MultiStreamRequestCommand.Close.class,
					DEFAULT_INSTANCE);
		}

		private int reason_;
		private java.lang.String message_ = "";

		private static volatile MessageParser PARSER;

		private Close() {
		}

		/**
		 * Maps the stored reason number to its constant; unknown numbers give
		 * {@code UNRECOGNIZED}.
		 */
		public core.minion.protocontract.RequestFailureReason getReason() {
			core.minion.protocontract.RequestFailureReason result;
			switch (reason_) {
				case 0:
					result = core.minion.protocontract.RequestFailureReason.REASON_UNSPECIFIED;
					break;
				case 2:
					result = core.minion.protocontract.RequestFailureReason.REASON_LOST_CONNECTION;
					break;
				case 3:
					result = core.minion.protocontract.RequestFailureReason.REASON_UNABLE_TO_RESOLVE_HOSTNAME;
					break;
				case 5:
					result = core.minion.protocontract.RequestFailureReason.REASON_REQUEST_DUPLICATE;
					break;
				case 6:
					result = core.minion.protocontract.RequestFailureReason.REASON_REQUEST_NOT_FOUND;
					break;
				case 7:
					result = core.minion.protocontract.RequestFailureReason.REASON_UNEXPECTED_COMMAND;
					break;
				case 9:
					result = core.minion.protocontract.RequestFailureReason.REASON_UNEXPECTED_ERROR;
					break;
				case 10:
					result = core.minion.protocontract.RequestFailureReason.REASON_FAILED_CONNECT_TO_TARGET;
					break;
				case 11:
					result = core.minion.protocontract.RequestFailureReason.REASON_REQUEST_LIMIT_REACHED;
					break;
				default:
					result = null;
					break;
			}
			return result == null ? core.minion.protocontract.RequestFailureReason.UNRECOGNIZED : result;
		}

		public int getReasonValue() {
			return reason_;
		}

		private void clearReason() {

			reason_ = 0;
		}

		private void setReason(core.minion.protocontract.RequestFailureReason value) {
			reason_ = value.getNumber();

		}

		private void setReasonValue(int value) {
			reason_ = value;
		}

		public java.lang.String getMessage() {
			return message_;
		}

		private void clearMessage() {

			message_ = getDefaultInstance().getMessage();
		}

		private void setMessage(java.lang.String value) {
			value.getClass();

			message_ = value;
		}

		public ByteStrings getMessageBytes() {
			return ByteStrings.copyFromUtf8(message_);
		}

		private void setMessageBytes(ByteStrings byteString) {
			Utf8Checker.checkByteStringIsUtf8(byteString);
			message_ = byteString.toStringUtf8();
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static SingleStreamStatusBuilder newBuilder() {
			return (SingleStreamStatusBuilder) DEFAULT_INSTANCE
					.createBuilder();
		}

		public static SingleStreamStatusBuilder newBuilder(
				core.minion.protocontract.MultiStreamRequestCommand.Close prototype) {
			return (SingleStreamStatusBuilder) DEFAULT_INSTANCE
					.createBuilder(prototype);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final ByteBuffer data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final ByteBuffer data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final ByteStrings data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final ByteStrings data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final byte[] data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final byte[] data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final CodedInputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseFrom(
				final CodedInputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseDelimitedFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Close parseDelimitedFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Close) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static MessageParser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Dispatches on the ordinal of the requested operation.
		 */
		@Override
		public final Object dynamicMethod(
				unnamed.MethodToInvoke method,
				Object arg1, Object arg2) {
			switch (method.ordinal()) {
				case 3: {
					return new core.minion.protocontract.MultiStreamRequestCommand.Close();
				}
				case 4: {
					return new SingleStreamStatusBuilder(
							DEFAULT_INSTANCE);
				}
				case 2: {
					Object[] objects = new Object[] { "reason_", "message_" };
					String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					MessageParser parser =
							PARSER;
					if (parser == null) {
						synchronized (core.minion.protocontract.MultiStreamRequestCommand.Close.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER =
										parser =
												new DependencyBootstrap();
							}
						}
					}
					return parser;
				}
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
			}
			throw new UnsupportedOperationException();
		}

	}

	public static final class Connect
			extends
			com.google.protobuf.GeneratedMessageLite<Connect, MultiStreamConnectBuilder> implements
			ProtoMessageOrBuilder {

		public static final int PROTOCOL_FIELD_NUMBER = 1;
		public static final int HOST_FIELD_NUMBER = 2;
		public static final int PORT_FIELD_NUMBER = 3;
		public static final int IP_VERSION_FIELD_NUMBER = 4;
		private static final core.minion.protocontract.MultiStreamRequestCommand.Connect DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new core.minion.protocontract.MultiStreamRequestCommand.Connect();
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(core.minion.protocontract.MultiStreamRequestCommand.Connect.class,
					DEFAULT_INSTANCE);
		}

		private int protocol_;
		private java.lang.String host_ = "";
		private int port_;
		private int ipVersion_;

		private static volatile MessageParser PARSER;

		private Connect() {
		}

		/**
		 * Maps the stored protocol number to its constant; unknown numbers give
		 * {@code UNRECOGNIZED}.
		 */
		public core.minion.protocontract.Protocol getProtocol() {
			core.minion.protocontract.Protocol result;
			switch (protocol_) {
				case 0:
					result = core.minion.protocontract.Protocol.PROTOCOL_UNSPECIFIED;
					break;
				case 1:
					result = core.minion.protocontract.Protocol.PROTOCOL_TCP;
					break;
				case 2:
					result = core.minion.protocontract.Protocol.PROTOCOL_UDP;
					break;
				default:
					result = null;
					break;
			}
			return result == null ? core.minion.protocontract.Protocol.UNRECOGNIZED : result;
		}

		public int getProtocolValue() {
			return protocol_;
		}

		private void clearProtocol() {

			protocol_ = 0;
		}

		private void setProtocol(core.minion.protocontract.Protocol value) {
			protocol_ = value.getNumber();

		}

		private void setProtocolValue(int value) {
			protocol_ = value;
		}

		public java.lang.String getHost() {
			return host_;
		}

		private void clearHost() {

			host_ = getDefaultInstance().getHost();
		}

		private void setHost(java.lang.String value) {
			value.getClass();

			host_ = value;
		}

		public ByteStrings getHostBytes() {
			return ByteStrings.copyFromUtf8(host_);
		}

		private void setHostBytes(ByteStrings byteString) {
			Utf8Checker.checkByteStringIsUtf8(byteString);
			host_ = byteString.toStringUtf8();
		}

		public int getPort() {
			return port_;
		}

		private void clearPort() {

			port_ = 0;
		}

		private void setPort(int value) {

			port_ = value;
		}

		/**
		 * Maps the stored IP version number to its constant; unknown numbers give
		 * {@code UNRECOGNIZED}.
		 */
		public core.minion.protocontract.IpVersion getIpVersion() {
			core.minion.protocontract.IpVersion result;
			switch (ipVersion_) {
				case 0:
					result = core.minion.protocontract.IpVersion.IP_VERSION_UNSPECIFIED;
					break;
				case 1:
					result = core.minion.protocontract.IpVersion.IP_VERSION_IPV4;
					break;
				case 2:
					result = core.minion.protocontract.IpVersion.IP_VERSION_IPV6;
					break;
				default:
					result = null;
					break;
			}
			return result == null ? core.minion.protocontract.IpVersion.UNRECOGNIZED : result;
		}

		public int getIpVersionValue() {
			return ipVersion_;
		}

		private void clearIpVersion() {

			ipVersion_ = 0;
		}

		private void setIpVersion(core.minion.protocontract.IpVersion value) {
			ipVersion_ = value.getNumber();

		}

		private void setIpVersionValue(int value) {
			ipVersion_ = value;
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static MultiStreamConnectBuilder newBuilder() {
			return (MultiStreamConnectBuilder) DEFAULT_INSTANCE
					.createBuilder();
		}

		public static MultiStreamConnectBuilder newBuilder(
				core.minion.protocontract.MultiStreamRequestCommand.Connect prototype) {
			return (MultiStreamConnectBuilder) DEFAULT_INSTANCE
					.createBuilder(prototype);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final ByteBuffer data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final ByteBuffer data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final ByteStrings data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final ByteStrings data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final byte[] data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final byte[] data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final CodedInputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseFrom(
				final CodedInputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseDelimitedFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connect parseDelimitedFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connect) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static MessageParser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Dispatches on the ordinal of the requested operation.
		 */
		@Override
		public final Object dynamicMethod(
				unnamed.MethodToInvoke method,
				Object arg1, Object arg2) {
			switch (method.ordinal()) {
				case 3: {
					return new core.minion.protocontract.MultiStreamRequestCommand.Connect();
				}
				case 4: {
					return new MultiStreamConnectBuilder(
							DEFAULT_INSTANCE);
				}
				case 2: {
					Object[] objects = new Object[] { "protocol_", "host_", "port_", "ipVersion_" };
					String info = "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u0208\u0003\u000b\u0004\f";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					MessageParser parser =
							PARSER;
					if (parser == null) {
						synchronized (core.minion.protocontract.MultiStreamRequestCommand.Connect.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER =
										parser =
												new DependencyBootstrap();
							}
						}
					}
					return parser;
				}
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
			}
			throw new UnsupportedOperationException();
		}

	}

	public static final class Connected
			extends
			com.google.protobuf.GeneratedMessageLite<Connected, MultiStreamResponseBuilder> implements
			ProtoMessageOrBuilder {

		private static final core.minion.protocontract.MultiStreamRequestCommand.Connected DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new core.minion.protocontract.MultiStreamRequestCommand.Connected();
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(core.minion.protocontract.MultiStreamRequestCommand.Connected.class,
					DEFAULT_INSTANCE);
		}

		private static volatile MessageParser PARSER;

		private Connected() {
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static MultiStreamResponseBuilder newBuilder() {
			return (MultiStreamResponseBuilder) DEFAULT_INSTANCE
					.createBuilder();
		}

		public static MultiStreamResponseBuilder newBuilder(
				core.minion.protocontract.MultiStreamRequestCommand.Connected prototype) {
			return (MultiStreamResponseBuilder) DEFAULT_INSTANCE
					.createBuilder(prototype);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final ByteBuffer data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final ByteBuffer data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final ByteStrings data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final ByteStrings data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final byte[] data) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final byte[] data, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final CodedInputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseFrom(
				final CodedInputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseDelimitedFrom(
				final InputStream input) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static core.minion.protocontract.MultiStreamRequestCommand.Connected parseDelimitedFrom(
				final InputStream input, ExtensionRegistry extensionRegistry) throws ParseException2 {
			return (core.minion.protocontract.MultiStreamRequestCommand.Connected) com.google.protobuf.GeneratedMessageLite
					.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static MessageParser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Dispatches on the ordinal of the requested operation.
		 */
		@Override
		public final Object dynamicMethod(
				unnamed.MethodToInvoke method,
				Object arg1, Object arg2) {
			switch (method.ordinal()) {
				case 3: {
					return new core.minion.protocontract.MultiStreamRequestCommand.Connected();
				}
				case 4: {
					return new MultiStreamResponseBuilder(
							DEFAULT_INSTANCE);
				}
				case 2: {
					Object[] objects = null;
					String info = "\0\0";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					MessageParser parser =
							PARSER;
					if (parser == null) {
						synchronized (core.minion.protocontract.MultiStreamRequestCommand.Connected.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER =
										parser =
												new DependencyBootstrap();
							}
						}
					}
					return parser;
				}
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
			}
			throw new UnsupportedOperationException();
		}

	}
}
