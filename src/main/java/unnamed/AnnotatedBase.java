/*
 * Base for property definitions that keep an AnnotationConfig and look up member metadata through
 * the context's MetadataIntrospector. findAnnotation combines the settings declared for an
 * annotation class with those merged from getMember(). findInclusion registers types on the
 * context, then returns the default inclusion, carrying the introspector's resolved type when a
 * member exists.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public abstract class AnnotatedBase implements PropertyDefinition, Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Transient, so it is not serialized and is null after deserialization.
     */
    public transient List cachedMembers;
    public final AnnotationConfig config;

    public AnnotatedBase(AnnotationConfig config) {
        // A null config falls back to DEFAULT, so objects built here never report a null config.
        this.config = config == null ? AnnotationConfig.DEFAULT : config;
    }

    public AnnotatedBase(AnnotatedBase base) {
        this.config = base.config;
    }

    @Override
    public AnnotationConfig getConfig() {
        return this.config;
    }

    @Override
    public final FormatSettings findAnnotation(MemberContext context, Class annotationClass) {
        FormatSettings declared = context.getAnnotation(annotationClass);
        MetadataIntrospector ai = context.getIntrospector();
        AnnotatedItem member = getMember();
        FormatSettings other;
        if (member != null) {
            other = ai.findMerged(member);
        } else {
            other = null;
        }
        // When both exist, the declared settings are merged with the member's. When neither
        // exists, the shared EMPTY is returned rather than null.
        if (declared == null) {
            if (other == null) {
                return PropertyDefinition.EMPTY;
            }
            return other;
        } else if (other == null) {
            return declared;
        } else {
            return declared.merge(other);
        }
    }

    @Override
    public final Inclusion findInclusion(MemberContext context, Class defaultType) {
        MetadataIntrospector ai = context.getIntrospector();
        AbstractTypeHelper m = getMember();
        // The context must be a MutableContext or the casts throw. Without a member, only
        // defaultType is registered.
        if (m == null) {
            ((MutableContext) context).addType(defaultType);
            ((MutableContext) context).state.getClass();
            return Inclusion.DEFAULT;
        }
        Class rawType = m.getType();
        MutableContext mutableContext = (MutableContext) context;
        mutableContext.addType(rawType);
        mutableContext.addType(defaultType);
        mutableContext.state.getClass();
        return Inclusion.DEFAULT.withValue(ai.resolveType(m));
    }
}
