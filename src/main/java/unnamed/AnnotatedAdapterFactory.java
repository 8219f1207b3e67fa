/*
 * Builds type adapters for types whose raw class carries the ow1 annotation. The annotation's
 * value class is instantiated through the injected qi5 constructor. a returns null for unannotated
 * types; otherwise createAdapter uses the instance directly as an xo4 adapter, or as a yo4 factory
 * that is asked for one. Factories reached through a are cached per raw class, and the adapter is
 * wrapped by its a() method when the annotation asks for null safety.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import j$.util.concurrent.ConcurrentHashMap;

public final class AnnotatedAdapterFactory implements yo4 {
    public static final pw1 Companion = new pw1(0);
    public final qi5 typeConstructor;
    /**
     * Keyed by raw class; putIfAbsent keeps the first factory stored for a class, so repeated or
     * concurrent lookups reuse that one instance.
     */
    public final ConcurrentHashMap adapterCache;

    static {
        new pw1(0);
    }

    public AnnotatedAdapterFactory(qi5 typeConstructor) {
        this.typeConstructor = typeConstructor;
        this.adapterCache = new ConcurrentHashMap();
    }

    @Override
    public final xo4 a(lj1 gson, TypeToken type) {
        ow1 annotation = (ow1) type.getRawType().getAnnotation(ow1.class);
        if (annotation == null) {
            return null;
        }
        return createAdapter(this.typeConstructor, gson, type, annotation, true);
    }

    public final xo4 createAdapter(qi5 constructorConstructor, lj1 gson, TypeToken type, ow1 annotation, boolean asFactory) {
        TypeToken<?> valueToken = TypeToken.get(annotation.value());
        Object typeAdapterInstance = constructorConstructor.d(valueToken, true).d();
        boolean nullSafe = annotation.nullSafe();
        xo4 typeAdapter = null;
        if (typeAdapterInstance instanceof xo4) {
            typeAdapter = (xo4) typeAdapterInstance;
        } else {
            if (!(typeAdapterInstance instanceof yo4)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + typeAdapterInstance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            yo4 factory = (yo4) typeAdapterInstance;
            // Only calls with asFactory set go through the cache; other calls use the new instance
            // directly.
            if (asFactory) {
                Class<?> clazzKey = type.getRawType();
                yo4 existingFactory = (yo4) this.adapterCache.putIfAbsent(clazzKey, factory);
                if (existingFactory != null) {
                    factory = existingFactory;
                }
            }
            typeAdapter = factory.a(gson, type);
        }
        // A null adapter from the factory is returned as is and never wrapped.
        if (typeAdapter != null && nullSafe) {
            return typeAdapter.a();
        }
        return typeAdapter;
    }
}
