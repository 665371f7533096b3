/*
 * List view over a StringSource: size, getRaw and getList pass straight to the wrapped source, get
 * casts it to StringArraySource to fetch an element, and iteration uses StringIterator and
 * StringListIterator over this view. Since AbstractList's add and set are not overridden, those
 * calls throw UnsupportedOperationException.
 */
package proto;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RandomAccess, StringSource {
    public final StringSource wrapped;

    public StringListView(StringSource source) {
        wrapped = source;
    }

    @Override
    public final Object get(int index) {
        return ((StringArraySource) wrapped).get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    @Override
    public final int size() {
        return wrapped.size();
    }

    @Override
    public final Object getRaw(int index) {
        return wrapped.getRaw(index);
    }

    @Override
    public final List<?> getList() {
        return wrapped.getList();
    }

    /**
     * The view already offers random access, so it returns itself instead of wrapping again.
     */
    @Override
    public final StringSource asRandomAccess() {
        return this;
    }
}
