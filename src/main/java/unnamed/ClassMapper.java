/*
 * Single-method contract that turns one Class into another Class.
 */
package unnamed;

public interface ClassMapper {

    Class mapClass(Class by);
}
