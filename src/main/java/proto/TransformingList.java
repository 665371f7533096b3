/*
 * Lazy list view over a source list that maps elements through either a MappingFunction or a
 * Converter; size and clear go straight to the source, and only listIterator depends on which kind
 * of function was given. As an AbstractSequentialList, get, set and iterator are all built on that
 * listIterator.
 */
package proto;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import app.collections.Converter;
import app.collections.TransformingListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {
    // 0 when built from a mapping function, 1 when built from a converter.
    public final int kind;
    public final List<F> source;
    /**
     * Stored as Object because it may hold either function type; kind says which.
     */
    public final Object function;

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both branches return the source's live size; nothing is cached.
                return this.source.size();
            default:
                return this.source.size();
        }
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        switch (kind) {
            case 0:
                return new TransformingIterator(this, this.source.listIterator(i));
            default:
                return new TransformingListIterator(this, this.source.listIterator(i));
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                // Clearing the view also empties the underlying source list.
                this.source.clear();
                return;
            default:
                this.source.clear();
                return;
        }
    }

    public TransformingList(List<F> list, MappingFunction<? super F, ? extends T> mappingFunction) {
        super();
        this.kind = 0;
        Objects.requireNonNull(list);
        this.source = list;
        Objects.requireNonNull(mappingFunction);
        this.function = mappingFunction;
    }

    public TransformingList(List<F> list, Converter converter) {
        super();
        this.kind = 1;
        Objects.requireNonNull(list);
        this.source = list;
        Objects.requireNonNull(converter);
        this.function = converter;
    }
}
