package unnamed;

/** A host activity that can show the too-many-devices card (see JsonParser2.attach). */
public interface ActivityFeature {
}
