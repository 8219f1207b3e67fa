package unnamed;

/** A completion signal delivered to subscribers (its content is not read here). */
public interface Signal {
}
