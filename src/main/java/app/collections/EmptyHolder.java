/*
 * Declares an empty final class with no fields or methods.
 */
package app.collections;

public final class EmptyHolder
{
}
