/*
 * Declares one integer check; each implementation accepts its own fixed numbers.
 */
package proto;

public interface EnumVerifier {
    boolean isValid(int number);
}
