/*
 * Returns SecureRandom.getInstanceStrong, which throws NoSuchAlgorithmException when no strong
 * algorithm is available.
 */
package app.security;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class RandomFactory {

    public static SecureRandom newStrongRandom() throws NoSuchAlgorithmException {
        return SecureRandom.getInstanceStrong();
    }
}
