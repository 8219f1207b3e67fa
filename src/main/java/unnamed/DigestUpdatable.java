package unnamed;

import java.security.MessageDigest;

/**
 * Lets a value contribute its bytes to a digest supplied by the caller.
 */
public interface DigestUpdatable {

  /** Feeds the given key bytes and value into the digest. */
  void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
