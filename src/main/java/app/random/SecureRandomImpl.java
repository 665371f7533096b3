/*
 * Platform random source whose getRandom reads a Random from its RandomStorage and fails through
 * Checks if the stored value is null.
 */
package app.random;

import util.Checks;

import java.util.Random;

public final class SecureRandomImpl extends PlatformRandomBase {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public Random getRandom() {
        Object random = this.implStorage.get();
        Checks.checkExpressionNotNull(random, "implStorage.get()");
        return (Random) random;
    }
}
