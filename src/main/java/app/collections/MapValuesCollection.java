/*
 * Live values view of a CompactMap. Size and clear go straight to the map. Iteration uses the
 * delegate map's values when one exists, else a CompactHashMapValueView over the map.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesCollection extends AbstractCollection
{
    public final CompactMap map;

    public MapValuesCollection(CompactMap map)
    {
        this.map = map;
    }

    @Override
    public void clear()
    {
        map.clear();
    }

    @Override
    public Iterator iterator()
    {
        CompactMap map = this.map;
        Map delegate = map.delegateOrNull();
        return delegate != null
            ? delegate.values().iterator()
            : new CompactHashMapValueView(map, 1);
    }

    @Override
    public int size()
    {
        return map.size();
    }
}
