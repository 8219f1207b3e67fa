/*
 * Deserializer for collections of strings built through a ValueInstantiator. createContextual
 * resolves the delegate deserializer, element deserializer, single-value unwrap setting and null
 * provider for a property, then returns this instance if nothing changed or a new one otherwise.
 * deserialize either builds the collection from a delegate value or fills a default instance
 * through deserializeFromArray. That method reads array elements as strings, accepts a lone value
 * as a one-element collection when unwrapping is on, and parses non-array text as a whole
 * collection. Element failures are wrapped with the collection and its current size as the path.
 */
package unnamed;

import j$.util.Objects;

import java.util.Collection;

public final class CollectionDeserializer extends ContainerDeserializerBase implements ContextualDeserializer {
    private static final long serialVersionUID = 1;
    /**
     * Creates the target collection, either empty or from a delegate value.
     */
    public final ValueInstantiator creator;
    public final JsonDeserializer _delegateDeserializer;
    /**
     * Null means elements are read as plain text inline.
     */
    public final JsonDeserializer _valueDeserializer;

    public CollectionDeserializer(TypeRef containerType, ValueInstantiator creator, JsonDeserializer delegateDeserializer,
                                  JsonDeserializer valueDeserializer, NullValueProvider nullProvider, Boolean unwrapSingle) {
        super(containerType, nullProvider, unwrapSingle);
        this._valueDeserializer = valueDeserializer;
        this.creator = creator;
        this._delegateDeserializer = delegateDeserializer;
    }

    @Override
    public JsonDeserializer createContextual(DeserializationContext deserializationContext, JavaType property) {
        JsonDeserializer delegateDeserializer = null;
        ValueInstantiator delegate = this.creator;
        if (delegate != null) {
            // A plain delegate creator takes precedence over an array delegate creator; with
            // neither, no delegate deserializer is used.
            if (delegate.delegateCreator() != null) {
                delegateDeserializer = deserializationContext.findValueDeserializer(this.creator.delegateType(),
                        property);
            } else if (this.creator.arrayDelegateCreator() != null) {
                delegateDeserializer = deserializationContext.findValueDeserializer(this.creator.arrayDelegateType(),
                        property);
            }
        }
        Boolean unwrapSingle = null;

        TypeRef contentType = this.containerType.getContentType();
        JsonDeserializer valueDeserializer = this._valueDeserializer;
        // With no element deserializer configured, a converting one is tried first and then one
        // found for the content type; an existing one is only contextualized for this property.
        if (valueDeserializer == null) {
            valueDeserializer = DeserializerHelpers.findConvertingDeserializer(deserializationContext, property,
                    valueDeserializer);
            if (valueDeserializer == null) {
                valueDeserializer = deserializationContext.findValueDeserializer(contentType, property);
            }
        } else {
            valueDeserializer = deserializationContext.contextualize(valueDeserializer, property, contentType);
        }

        // Per-property format settings for Collection can set single-value unwrapping; without
        // them unwrapSingle stays null, which defers to the context-wide feature.
        FormatSettings format = DeserializerHelpers.findFormat(deserializationContext, property, Collection.class);
        if (format != null) {
            unwrapSingle = format.getFeature(FormatFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        }

        // The null provider is looked up with the resolved deserializer, before that deserializer
        // may be dropped just below.
        NullValueProvider nullProvider = DeserializerHelpers.findNullProvider(deserializationContext, property, valueDeserializer);
        // Standard string deserializers are handled inline
        if (ClassUtils.isStandardImpl(valueDeserializer)) {
            valueDeserializer = null;
        }
        // Every resolved part is compared by identity (unwrap by equality), so an unchanged
        // configuration reuses this instance instead of allocating a copy.
        if (Objects.equals(this.unwrapSingle, unwrapSingle) && this.nullProvider == nullProvider && this._valueDeserializer == valueDeserializer && this._delegateDeserializer == delegateDeserializer) {
            return this;
        }
        return new CollectionDeserializer(this.containerType, this.creator, delegateDeserializer, valueDeserializer, nullProvider, unwrapSingle);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        ValueInstantiator instantiator = this.creator;
        JsonDeserializer delegateDeserializer = this._delegateDeserializer;
        if (delegateDeserializer != null) {
            // The delegate reads the whole JSON value and the instantiator converts it into the
            // collection.
            return (Collection) instantiator.createFromDelegate(deserializationContext, delegateDeserializer.deserialize(jsonParser, deserializationContext));
        }
        // Otherwise the instantiator's default collection is filled in place.
        Object created = instantiator.createDefault(deserializationContext);
        return this.deserializeFromArray(jsonParser, deserializationContext, (Collection) created);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext, Object intoValue) {
        // Elements are appended to the supplied collection without clearing it.
        Collection collection = (Collection) intoValue;
        return this.deserializeFromArray(jsonParser, deserializationContext, collection);
    }

    @Override
    public ValueInstantiator getCreator() {
        return this.creator;
    }

    @Override
    public Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) {
        // The type deserializer reads the typed value as an array.
        return typeDeserializer.deserializeTypedFromArray(jsonParser, deserializationContext);
    }

    @Override
    public JsonDeserializer getValueDeserializer() {
        return this._valueDeserializer;
    }

    public Collection deserializeFromArray(JsonParser jsonParser, DeserializationContext deserializationContext, Collection stringCollection) {
        try {
            boolean isArray = jsonParser.isStartArray();
            JsonDeserializer valueDeserializer = this._valueDeserializer;
            NullValueProvider nullProvider = this.nullProvider;
            boolean skipNulls = this.skipNullValues;
            if (!isArray) {
                Boolean enabled = Boolean.TRUE;
                Boolean unwrapSingle = this.unwrapSingle;
                // Unwrapping is allowed if the property setting is TRUE, or if it is null and the
                // context enables ACCEPT_SINGLE_VALUE_AS_ARRAY; FALSE turns it off whatever the
                // context says.
                if (unwrapSingle != enabled && (unwrapSingle != null || !deserializationContext.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))) {
                    // Without unwrapping, only a string token is accepted and handed to
                    // deserializeFromString as a whole collection; any other token is reported as
                    // unexpected.
                    if (!jsonParser.hasToken(JsonToken.VALUE_STRING)) {
                        deserializationContext.reportUnexpectedToken(this.containerType, jsonParser);
                        throw null;
                    }
                    return (Collection) this.deserializeFromString(jsonParser, deserializationContext);
                }
                // A single value is read as a one-element collection
                String s;
                // A JSON null is skipped when skipNullValues is set, leaving the collection
                // unchanged, or else replaced by the null provider's value.
                if (jsonParser.currentToken() == JsonToken.VALUE_NULL) {
                    if (skipNulls) {
                        return stringCollection;
                    }
                    s = (String) nullProvider.getNullValue(deserializationContext);
                } else {
                    try {
                        // Without an element deserializer the lone value goes through parseString.
                        s = valueDeserializer == null ? this.parseString(jsonParser, deserializationContext) : (String) valueDeserializer.deserialize(jsonParser, deserializationContext);
                    } catch (Exception exception) {
                        // The path records the index the element would have taken.
                        throw JsonMappingException.wrapWithPath(exception, stringCollection, stringCollection.size());
                    }
                }
                stringCollection.add(s);
                return stringCollection;
            }
            // With an element deserializer every element goes through it, whether or not nextText
            // returned text; only END_ARRAY and nulls are handled here directly.
            if (valueDeserializer != null) {
                try {
                    while (true) {
                        String s2;
                        // A null from nextText means the current token is not string text, so it
                        // is inspected below.
                        if (jsonParser.nextText() == null) {
                            JsonToken token = jsonParser.currentToken();
                            if (token == JsonToken.END_ARRAY) {
                                return stringCollection;
                            }
                            if (token == JsonToken.VALUE_NULL) {
                                if (skipNulls) {
                                    // A skipped null adds nothing and reading continues with the
                                    // next token.
                                    continue;
                                }
                                s2 = (String) nullProvider.getNullValue(deserializationContext);
                            } else {
                                s2 = (String) valueDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else {
                            s2 = (String) valueDeserializer.deserialize(jsonParser, deserializationContext);
                        }
                        stringCollection.add(s2);
                    }
                } catch (Exception exception) {
                    throw JsonMappingException.wrapWithPath(exception, stringCollection, stringCollection.size());
                }
            }
            // Without an element deserializer, string tokens are added directly and other non-null
            // tokens go through parseString; e.g. ["a", null, 3] with skipping off adds "a", the
            // null provider's value, and parseString's result for 3.
            try {
                while (true) {
                    String s1 = jsonParser.nextText();
                    if (s1 != null) {
                        stringCollection.add(s1);
                        continue;
                    }
                    JsonToken token = jsonParser.currentToken();
                    if (token == JsonToken.END_ARRAY) {
                        return stringCollection;
                    }
                    String value;
                    if (token == JsonToken.VALUE_NULL) {
                        if (skipNulls) {
                            continue;
                        }
                        value = (String) nullProvider.getNullValue(deserializationContext);
                    } else {
                        value = this.parseString(jsonParser, deserializationContext);
                    }
                    stringCollection.add(value);
                }
            } catch (Exception exception) {
                throw JsonMappingException.wrapWithPath(exception, stringCollection, stringCollection.size());
            }
        } catch (Throwable thrown) {
            // Any failure, including the wrapped mapping exceptions, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isCachable() {
        // Cachable only when neither an element nor a delegate deserializer is set.
        return this._valueDeserializer == null && this._delegateDeserializer == null;
    }

    @Override
    public int logicalType() {
        return 2;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
