package unnamed;

/** Element names of a serial descriptor next to their element descriptors. */
public class DescriptorData {
    public final String[] names;
    public final Descriptor[] descriptors;

    public DescriptorData(String[] names, Descriptor[] descriptors) {
        this.names = names;
        this.descriptors = descriptors;
    }

    /** An element descriptor, known by its serial name. */
    public interface Descriptor {
        String name();
    }
}
