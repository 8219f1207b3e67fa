/*
 * SubtypeResolver finds the subtypes of a polymorphic base class by recursively walking the
 * subtypes the introspector reports, giving each a name where the introspector finds one.
 * resolveSubtypesForProperty dedupes by class and prefers a named entry over an unnamed one.
 * resolveNamedSubtypes gathers types by name, and buildResult then adds classes that were reached
 * without a name. Both also walk subtypes declared on the property.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubtypeResolver extends AbstractDecoder implements Serializable {
    private static final long serialVersionUID = 1;

    public SubtypeResolver() {
        super(0);
    }

    /**
     * Each class is put into the map before its subtypes are walked, so a class met again stops
     * the recursion and cycles end. A repeat only upgrades an unnamed entry to a named one and
     * does not recurse again.
     */
    public static void collectSuperTypes(AnnotatedClassInfo annotated, NamedType currentType, ResolverConfig config, TypeIntrospector ai, HashMap<NamedType, NamedType> collectedBeans) {
        NamedType cur = currentType;
        if (!cur.hasName()) {
            String name = ai.findTypeName(annotated);
            if (name != null) {
                cur = new NamedType(cur.type, name);
            }
        }
        NamedType cls = new NamedType(cur.type, (String) null);
        if (collectedBeans.containsKey(cls)) {
            if (cur.hasName() && !collectedBeans.get(cls).hasName()) {
                collectedBeans.put(cls, cur);
                return;
            }
            return;
        }
        collectedBeans.put(cls, cur);
        List<NamedType> st = ai.findSubtypes(annotated);
        if (st != null && !st.isEmpty()) {
            for (NamedType nt : st) {
                collectSuperTypes(ClassInfoResolver.resolve(config, nt.type), nt, config, ai, collectedBeans);
            }
        }
    }

    /**
     * A name is recorded every time it is found, and a later type with the same name replaces the
     * earlier one while keeping its original insertion position. Subtypes are walked only the
     * first time a class enters seenTypes.
     */
    public static void collectSubTypes(AnnotatedClassInfo annotated, NamedType rootType, ResolverConfig config, HashSet<Class<?>> seenTypes, LinkedHashMap<String, NamedType> collectedNames) {
        NamedType namedType = rootType;
        TypeIntrospector ai = config.getIntrospector();
        if (!namedType.hasName()) {
            String name = ai.findTypeName(annotated);
            if (name != null) {
                namedType = new NamedType(namedType.type, name);
            }
        }
        if (namedType.hasName()) {
            collectedNames.put(namedType.name, namedType);
        }
        if (seenTypes.add(namedType.type)) {
            List<NamedType> st = ai.findSubtypes(annotated);
            if (st != null && !st.isEmpty()) {
                for (NamedType nt : st) {
                    collectSubTypes(ClassInfoResolver.resolve(config, nt.type), nt, config, seenTypes, collectedNames);
                }
            }
        }
    }

    /**
     * Named types come first in insertion order, followed by classes seen without a name entry.
     * The base class is dropped only when it is abstract. For an abstract Animal with a named Dog
     * and an unnamed Cat the result is [dog, Cat]. The seen set is changed in place.
     */
    public static ArrayList buildResult(Class cls, HashSet hashSet, LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList(linkedHashMap.values());
        Iterator<NamedType> it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            hashSet.remove(it.next().type);
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            Class cls2 = (Class) it2.next();
            if (cls2 != cls || !Modifier.isAbstract(cls2.getModifiers())) {
                arrayList.add(new NamedType(cls2, (String) null));
            }
        }
        return arrayList;
    }

    /**
     * The base comes from baseType, or from the property's raw type when baseType is null, and
     * having both null throws. Types declared on the property are collected before the base
     * hierarchy. The result order follows HashMap iteration, so it is unspecified.
     */
    public final ArrayList resolveSubtypesForProperty(ResolverConfig config, PropertyMember property, BaseType baseType) {
        TypeIntrospector ai = config.getIntrospector();
        Class rawBase;
        if (baseType != null) {
            rawBase = baseType.rawClass;
        } else {
            if (property == null) {
                throw new IllegalArgumentException("Both property and base type are nulls");
            }
            rawBase = property.getRawType();
        }
        HashMap<NamedType, NamedType> collectedBeans = new HashMap<>();
        if (property != null) {
            List<NamedType> st = ai.findSubtypes(property);
            if (st != null) {
                for (NamedType nt : st) {
                    collectSuperTypes(ClassInfoResolver.resolve(config, nt.type), nt, config, ai, collectedBeans);
                }
            }
        }
        collectSuperTypes(ClassInfoResolver.resolve(config, rawBase), new NamedType(rawBase, (String) null), config, ai, collectedBeans);
        return new ArrayList(collectedBeans.values());
    }

    /**
     * baseType must be non-null because it is used directly. The base hierarchy is walked first,
     * then the property's declared subtypes.
     */
    public final ArrayList resolveNamedSubtypes(ResolverConfig config, PropertyMember property, BaseType baseType) {
        Class rawBase = baseType.rawClass;
        TypeIntrospector ai = config.getIntrospector();
        HashSet seenTypes = new HashSet();
        LinkedHashMap collectedNames = new LinkedHashMap();
        collectSubTypes(ClassInfoResolver.resolve(config, rawBase), new NamedType(rawBase, (String) null), config, seenTypes, collectedNames);
        if (property != null) {
            List<NamedType> st = ai.findSubtypes(property);
            if (st != null) {
                for (NamedType nt : st) {
                    collectSubTypes(ClassInfoResolver.resolve(config, nt.type), nt, config, seenTypes, collectedNames);
                }
            }
        }
        return buildResult(rawBase, seenTypes, collectedNames);
    }
}
