/*
 * A final class with no fields or methods; ProtoEncodersConfigurator registers EmptyMessageEncoder
 * for it.
 */
package app.collections;

public final class EmptyMessage {}
