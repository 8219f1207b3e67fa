/*
 * Implements a security Provider that registers RsaPssSignature as a software RSASSA-PSS Signature
 * implementation.
 */
package unnamed;

import java.security.Provider;
import kotlin.jvm.internal.Reflection;

public final class RsaAdapterProvider extends Provider {

    public RsaAdapterProvider() {
        super("RSA Adapter Provider", 1.0, "RSASSA-PSS adapter to android algorithms");
        String type = "Signature";
        // Provider entries map "Signature.<algorithm>" to a class name, so the qualified name must
        // match the class's JVM name.
        put(type + ".RSASSA-PSS", Reflection.getOrCreateKotlinClass(RsaPssSignature.class).getQualifiedName());
        put(type + ".RSASSA-PSS ImplementedIn", "Software");
    }
}
