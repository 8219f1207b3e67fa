package unnamed;

/** Listens to a Subject. */
public interface SubjectListener {
}
