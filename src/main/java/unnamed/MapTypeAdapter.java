/*
 * JSON adapter with two modes that reuse the same fields. Mode 0 builds a map from an object or
 * from an array of key and value pairs, rejecting repeated keys, and writes maps as objects. Mode
 * 1 reads through a delegate. On write it may switch to the adapter for the value's runtime class.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// mode 0 reads and writes maps; mode 1 wraps a delegate and picks the runtime type's adapter on write
public final class MapTypeAdapter extends JsonValueAdapter {
    public final int mode;
    /**
     * In mode 0 this is a MapTypeAdapter whose valueAdapter reads keys. In mode 1 it is the
     * JsonContext used to look up runtime adapters.
     */
    public final Object keyAdapter;
    /**
     * In mode 0 this is a MapTypeAdapter wrapper: its valueAdapter reads values and its own write
     * writes them. In mode 1 it is the delegate.
     */
    public final JsonValueAdapter valueAdapter;
    /**
     * In mode 0 this is the InstanceFactory that creates the empty map. In mode 1 it is the
     * declared Type compared against the runtime class.
     */
    public final Object mapType;

    /**
     * The factory argument is not stored.
     */
    public MapTypeAdapter(MapAdapterFactory factory, MapTypeAdapter keyAdapter, MapTypeAdapter valueAdapter, InstanceFactory mapType) {
        this.mode = 0;
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.mapType = mapType;
    }

    public MapTypeAdapter(JsonContext context, JsonValueAdapter delegate, Type type) {
        this.mode=1;
        this.keyAdapter = context;
        this.valueAdapter = delegate;
        this.mapType = type;
    }

    @Override
    public final Object read(JsonStreamReader reader) {
        switch (this.mode) {
            case 0:
                int token = reader.peek();
                // This token is consumed with nextNull, so a JSON null gives a null map, not an
                // empty one.
                if (token == 9) {
                    reader.nextNull();
                    return null;
                } else {
                    Map map = (Map) ((InstanceFactory) this.mapType).create();
                    JsonValueAdapter valueWrapper = this.valueAdapter;
                    // Array form: each entry is itself a two-element array read as key then value,
                    // for example [["a",1],["b",2]] gives a map with keys a and b.
                    if (token == 1) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            reader.beginArray();
                            Object key = ((MapTypeAdapter) this.keyAdapter).valueAdapter.read(reader);
                            // put returns the previous value, so a repeated key throws
                            // JsonSyntaxError. A repeat is missed only when the earlier value was
                            // null.
                            if (map.put(key, ((MapTypeAdapter) valueWrapper).valueAdapter.read(reader)) != null) {
                                throw new JsonSyntaxError("duplicate key: " + key);
                            }
                            reader.endArray();
                        }
                        reader.endArray();
                    } else {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            LogOptions.INSTANCE.getClass();
                            // The property name must be readable by the key adapter as a value. A
                            // tree reader pushes the entry's value and then the name as a
                            // primitive, so the name is read first. A stream reader rewrites its
                            // peeked name token to a value token.
                            if (reader instanceof JsonElementReader) {
                                JsonElementReader elementReader = (JsonElementReader) reader;
                                elementReader.expect(5);
                                Map.Entry entry = (Map.Entry) ((Iterator) elementReader.peekStack()).next();
                                elementReader.push(entry.getValue());
                                elementReader.push(new JsonPrimitiveValue((String) entry.getKey()));
                            } else {
                                // A peeked value of 0 means nothing has been peeked yet, so doPeek
                                // is called to fill it.
                                int i = reader.peeked;
                                if (i == 0) {
                                    i = reader.doPeek();
                                }
                                if (i == 13) {
                                    reader.peeked = 9;
                                } else if (i == 12) {
                                    reader.peeked = 8;
                                } else if (i == 14) {
                                    reader.peeked = 10;
                                } else {
                                    // Any other token means the reader is not at a property name,
                                    // so an error naming the expected token is thrown.
                                    throw reader.unexpectedTokenError("a name");
                                }
                            }
                            Object key = ((MapTypeAdapter) this.keyAdapter).valueAdapter.read(reader);
                            if (map.put(key, ((MapTypeAdapter) valueWrapper).valueAdapter.read(reader)) != null) {
                                throw new JsonSyntaxError("duplicate key: " + key);
                            }
                        }
                        reader.endObject();
                    }
                    return map;
                }
            default:
                return this.valueAdapter.read(reader);
        }
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        switch (this.mode) {
            case 0:
                Map map = (Map) obj;
                MapTypeAdapter valueWrapper = (MapTypeAdapter) this.valueAdapter;
                if (map == null) {
                    writer.nullValue();
                } else {
                    writer.beginObject();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Keys go through String.valueOf, not the key adapter, so a null key is
                        // written as "null". Values go through the wrapper's write.
                        writer.name(String.valueOf(entry.getKey()));
                        valueWrapper.write(writer, entry.getValue());
                    }
                    writer.endObject();
                }
                return;
            default:
                JsonValueAdapter chosen = this.valueAdapter;
                Type declaredType = (Type) this.mapType;
                Type type = declaredType;
                // The runtime class is used only for a non-null value whose declared type is a raw
                // Class or a type variable. For example, a declared Object holding an Integer
                // gives Integer.class, while parameterized declared types keep the delegate.
                if (obj != null && ((declaredType instanceof Class) || (declaredType instanceof TypeVariable))) {
                    type = obj.getClass();
                }
                // When the runtime class equals the declared class, no lookup happens and the
                // delegate writes.
                if (type != declaredType) {
                    JsonContext context = (JsonContext) this.keyAdapter;
                    JsonValueAdapter runtimeAdapter = context.getAdapter(TypeToken.get(type));
                    // A non-reflective runtime adapter always wins. A reflective one wins only if
                    // the declared adapter, after unwrapping, is reflective too, so a custom
                    // declared adapter is kept over reflection.
                    if (!(runtimeAdapter instanceof ReflectiveAdapter)) {
                        chosen = runtimeAdapter;
                    } else {
                        // unwrap delegating adapters before checking whether the declared one is reflective
                        JsonValueAdapter delegate = chosen;
                        while (delegate instanceof DelegatingAdapter) {
                            JsonValueAdapter next = ((DelegatingAdapter) delegate).getDelegate();
                            // A delegate that returns itself ends the unwrapping, which stops an
                            // endless loop.
                            if (next == delegate) {
                                break;
                            }
                            delegate = next;
                        }
                        if (delegate instanceof ReflectiveAdapter) {
                            chosen = runtimeAdapter;
                        }
                    }
                }
                chosen.write(writer, obj);
        }
    }
}
