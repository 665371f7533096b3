/*
 * Builder whose prototype is FlagMessage's default instance for 1 and ProfileSettings' default
 * instance for any other value.
 */
package proto;

public final class ComponentFactoryMessage extends ScaleBuilder {
    public ComponentFactoryMessage(int i) {
        super(i != 1 ? ProfileSettings.getDefaultInstance() : FlagMessage.getDefaultInstance());
    }
}
