/*
 * Map entry view over a CompactMap that keeps its key and a cached slot index into the owner's
 * parallel keys and values arrays. getValue and setValue go to the owner's delegate map when one
 * exists. Otherwise they call seekIndex first, because the cached slot can be stale, and then read
 * or overwrite that slot. If the key is gone, setValue re-adds it through owner.put.
 */
package app.collections;

import java.util.Map;
import java.util.Objects;

public final class CompactMapEntry extends BaseMapEntry
{
  public final Object key;
  public int index;
  public final CompactMap owner;

  public CompactMapEntry(CompactMap map, int index)
  {
    this.owner = map;
    Object[] keys = map.keys;
    // The key is captured once, at creation; a null keys array throws NullPointerException here.
    key = Objects.requireNonNull(keys)[index];
    this.index = index;
  }

  /** Seeks to the correct key index based on the saved key. */
  // 当 owner.keys 中修改了键所在的位置时，修正 index，避免访问到错误的值
  public void seekIndex()
  {
    if (index == -1 || index >= this.owner.size() || !Checks.equal(key, CompactMap.keyAt(owner, index)))
      index = owner.indexOf(key);
  }

  @Override
  public Object getKey()
  {
    return key;
  }

  @Override
  public Object getValue()
  {
    Map delegate = owner.delegateOrNull();
    if (delegate != null)
      return delegate.get(key);

    seekIndex();

    return index == -1 ? null : CompactMap.valueAt(owner, index);
  }

  @Override
  public Object setValue(Object value)
  {
    Map delegate = owner.delegateOrNull();

    // 如果存在 delegate，存值到 delegate 中
    if (delegate != null)
      return delegate.put(key, value);

    seekIndex();

    // 如果值还不存在，存进去
    if (index == -1)
    {
      owner.put(key, value);
      return null;
    }
    // 如果已存在，返回原值并替换为新值
    Object oldValue = CompactMap.valueAt(owner, index);
    Object[] values = owner.values;
    Objects.requireNonNull(values);
    values[index] = value;
    return oldValue;
  }
}
