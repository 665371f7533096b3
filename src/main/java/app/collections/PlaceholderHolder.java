package app.collections;

/**
 * Empty final class with no members and no behaviour.
 */
public final class PlaceholderHolder {

}
