package unnamed;

/** A JSON value in a printed tree: its string form is its JSON text. */
public interface Node {
}
