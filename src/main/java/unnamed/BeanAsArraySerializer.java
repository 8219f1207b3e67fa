/*
 * Writes a bean as an array of property values in a fixed order, with no names, optionally framed
 * by a type id. Constructors copy settings from a source serializer through the superclass and
 * keep that source as delegate. Object id and schema requests go to the delegate, while filter and
 * ignoral changes build new array serializers from this one. Both serialize paths end in
 * serializeFields, which walks the properties array by index.
 */
package unnamed;

import java.util.Set;

public final class BeanAsArraySerializer extends BasicBeanSerializer
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The serializer this one was copied from; a chain of copies points back one step at a time.
     */
    public final BasicBeanSerializer delegate;
    
    public BeanAsArraySerializer(final BeanAsArraySerializer src, final Set toIgnore, final Set toInclude) {
        super(src, toIgnore, toInclude);
        this.delegate = src;
    }
    
    public BeanAsArraySerializer(final BeanAsArraySerializer src, final IdWriter objectIdWriter, final Object filterId) {
        super(src, objectIdWriter, filterId);
        this.delegate = src;
    }
    
    /**
     * Starts the array form from a standard serializer, dropping any object id writer but keeping
     * its filter id.
     */
    public BeanAsArraySerializer(final StandardBeanSerializer src) {
        super(src, (IdWriter)null, src.propertyFilterId);
        this.delegate = src;
    }
    
    @Override
    public final BasicBeanSerializer unwrappingSerializer() {
        return this;
    }
    
    @Override
    public final BasicBeanSerializer withObjectIdWriter(final IdWriter objectIdWriter) {
        // Returns the delegate's result, which need not be an array serializer.
        return this.delegate.withObjectIdWriter(objectIdWriter);
    }
    
    @Override
    public final BasicBeanSerializer withFilterId(final Object filterId) {
        return new BeanAsArraySerializer(this, this.objectIdWriter, filterId);
    }
    
    @Override
    public final BasicBeanSerializer withIgnorals(final Set toIgnore, final Set toInclude) {
        return new BeanAsArraySerializer(this, toIgnore, toInclude);
    }
    
    @Override
    public final BasicBeanSerializer withProperties(final PropertyWriter[] properties, final PropertyWriter[] filteredProperties) {
        return this;
    }
    
    @Override
    public final ValueSerializer getSchema(final NameMapper provider) {
        return this.delegate.getSchema(provider);
    }
    
    @Override
    public final void serialize(final Object bean, final OutputGenerator g, final ProviderContext provider) {
        // With the feature on and exactly one property, the value is written bare: a bean whose
        // only property holds 5 writes 5 instead of [5].
        if (provider.config.isEnabled(WriteFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) && this.properties.length == 1) {
            this.serializeFields(bean, g, provider);
            return;
        }
        g.writeStartArray((Object)bean);
        this.serializeFields(bean, g, provider);
        g.writeEndArray();
    }
    
    @Override
    public final void serializeWithType(final Object bean, final OutputGenerator g, final ProviderContext provider, final TypeDeserializer typeSer) {
        if (this.objectIdWriter != null) {
            this.serializeWithObjectId(bean, g, provider, typeSer);
            return;
        }
        // The type id is set up for an array-shaped value, so the fields written between prefix
        // and suffix form the array body.
        final TypeIdMarker typeId = this.typeIdDefinition(typeSer, bean, TokenType.START_ARRAY);
        typeSer.writePrefix(g, typeId);
        g.setCurrentValue(bean);
        this.serializeFields(bean, g, provider);
        typeSer.writeSuffix(g, typeId);
    }
    
    @Override
    public final String toString() {
        return "BeanAsArraySerializer for " + this.handledType.getName();
    }
    
    public final void serializeFields(final Object bean, final OutputGenerator gen, final ProviderContext provider) {
        // Checked exceptions are rethrown without being declared.
        try {
            if (this.anyGetter != null) {
                // Only dereferences provider, throwing NullPointerException if it is null; the
                // any-getter adds nothing to the array.
                provider.getClass();
            }
            final PropertyWriter[] props = this.properties;
            int i = 0;
            try {
                for (int len = props.length; i < len; ++i) {
                    final PropertyWriter prop = props[i];
                    // A null slot still writes null so later values keep their positions: slots
                    // [a, null, c] write a, null, c.
                    if (prop == null) {
                        gen.writeNull();
                    }
                    else {
                        prop.serializeAsElement(bean, gen, provider);
                    }
                }
            }
            catch (Exception e) {
                // i is declared outside the inner try, so it still indexes the property that
                // failed, and that property's name tags the error.
                ErrorHelpers.wrapAndThrow(provider, e, bean, props[i].name.value);
                throw null;
            }
            catch (StackOverflowError e2) {
                final MappingError mapE = new MappingError(gen, "Infinite recursion (StackOverflowError)", e2);
                mapE.prependPath(props[i].name.value, bean);
                throw mapE;
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * T is inferred at the call site and the cast is erased, so the original throwable propagates
     * unchanged; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
