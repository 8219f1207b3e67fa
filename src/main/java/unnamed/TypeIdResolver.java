/*
 * Maps Java classes to type-id strings, and ids back to JavaTypes, for polymorphic handling. A
 * class gets its id from the annotation introspector's type name when annotations are enabled;
 * otherwise it gets the name after the last dot. Ids are memoised in a ConcurrentHashMap keyed by
 * class name. Reverse lookup is a plain HashMap query that lower-cases the id first when
 * case-insensitive values are accepted.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TypeIdResolver extends TypeConfig {
    public final boolean ignoreCase;
    public final HashMap idToType;
    public final ConcurrentHashMap cache;
    public final MapperConfig config;

    public TypeIdResolver(MapperConfig config, JavaType baseType, ConcurrentHashMap cache, HashMap idToType) {
        super(baseType, config.base.typeFactory);
        this.config = config;
        this.cache = cache;
        this.idToType = idToType;
        // The flag is read once, so later config changes do not affect this resolver.
        this.ignoreCase = config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    public final String describeTypeIds() {
        TreeSet ids = new TreeSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.idToType.entrySet()) {
            // Only concrete types are listed, and the TreeSet sorts the ids and removes
            // duplicates.
            if (((JavaType) entry.getValue()).isConcrete()) {
                ids.add(entry.getKey());
            }
        }
        return ids.toString();
    }

    @Override
    public final String idFromValue(Object obj) {
        return idFromClass(obj.getClass());
    }

    @Override
    public final String idFromValueAndType(Object value, Class suggestedType) {
        // A null value falls back to the suggested type, and a null type yields a null id.
        if (value == null) {
            return idFromClass(suggestedType);
        }
        Class<?> cls = value.getClass();
        return idFromClass(cls);
    }

    @Override
    public final JavaType typeFromId(DeserializationContext context, String id) {
        // For case-insensitive lookups to match, idToType must hold lower-case keys; toLowerCase
        // uses the default locale.
        String key = this.ignoreCase ? id.toLowerCase() : id;
        // An unknown id returns null rather than throwing.
        return (JavaType) this.idToType.get(key);
    }

    public final String idFromClass(Class clz) {
        String str = null;
        if (clz == null) {
            return null;
        }
        String name = clz.getName();
        ConcurrentHashMap concurrentHashMap = this.cache;
        String str2 = (String) concurrentHashMap.get(name);
        if (str2 == null) {
            // The class is resolved through the type factory, and its raw class decides the id.
            Class<?> clazz = this.typeFactory.constructType(clz).rawClass;
            MapperConfig mapperConfig = this.config;
            mapperConfig.getClass();
            if (mapperConfig.isEnabled(MapperFeature.USE_ANNOTATIONS)) {
                ClassAnnotations classAnnotations = mapperConfig.getClassAnnotations(clazz);
                AnnotationIntrospector annotationIntrospector = mapperConfig.getAnnotationIntrospector();
                str = annotationIntrospector.findTypeName(classAnnotations.annotatedClass);
            }
            if (str == null) {
                String name2 = clazz.getName();
                // 46 is the '.' character, so com.example.Foo gives Foo and a.Outer$Inner gives
                // Outer$Inner; a name with no dot is used whole.
                int lastIndexOf = name2.lastIndexOf(46);
                if (lastIndexOf >= 0) {
                    str = name2.substring(lastIndexOf + 1);
                } else {
                    str = name2;
                }
            }
            // Two concurrent misses for the same class may both compute an id and store it.
            concurrentHashMap.put(name, str);
            return str;
        }
        return str2;
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]", new Object[]{TypeIdResolver.class.getName(), this.idToType});
    }
}
