/*
 * Returns the GeneratedModelSerializer singleton on every call and keeps no state.
 */
package unnamed;

public final class SerializerProvider {

    public final ModelSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
