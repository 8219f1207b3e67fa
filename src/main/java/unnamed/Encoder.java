/*
 * One-method contract for an encoding step acting on a shared EncodingState.
 */
package unnamed;

public interface Encoder {

    void encode2(EncodingState state);

}
