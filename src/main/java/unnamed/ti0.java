/*
 * Call adapter factory. For parameterized types whose ld4.m result is mv.class, it returns an
 * ExecutorCallAdapter over the first type argument. Other types get null, and a raw mv type
 * throws.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ti0 extends ov {
    public final Executor a;

    public ti0(Executor executor) {
        this.a = executor;
    }

    @Override
    public final pv a(Type type, Annotation[] annotations) {
        if (ld4.m(type) != mv.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type parameterUpperBound = ld4.l(0, (ParameterizedType) type);
            Executor executor = this.a;
            // When the annotations pass ld4.r for e64, the adapter gets a null executor instead of
            // the stored one.
            if (ld4.r(annotations, e64.class)) {
                executor = null;
            }
            return new ExecutorCallAdapter(23, parameterUpperBound, executor, false);
        }
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
