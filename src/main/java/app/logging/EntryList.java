package app.logging;

import java.util.AbstractMap;

/** The entries of an {@link EntrySet}, whose array alternates keys and values. */
public final class EntryList extends AbstractImmutableList {
  public final EntrySet set;

  public EntryList(EntrySet set) {
    this.set = set;
  }

  @Override
  public Object get(int index) {
    Object[] entries = EntrySet.entriesOf(set);
    return new AbstractMap.SimpleImmutableEntry(entries[2 * index], entries[2 * index + 1]);
  }

  @Override
  public int size() {
    return EntrySet.sizeOf(set);
  }
}
