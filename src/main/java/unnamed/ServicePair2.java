/*
 * Holds one PrimaryService and one SecondaryService, both set once in the constructor and kept in
 * final fields.
 */
package unnamed;

public final class ServicePair2 {
    public final PrimaryService primary;
    public final SecondaryService secondary;

    public ServicePair2(PrimaryService primary, SecondaryService secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
