package app.events;

import java.util.List;

/** A multimap that keeps the values of each key in a list, in the order they were added. */
public interface ListBackedMultimap extends Multimap {

  @Override
  List get(Object key);
}
