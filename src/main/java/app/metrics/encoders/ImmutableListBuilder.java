/*
 * Gathers non-null elements in a growable list and turns them into an ImmutableList when build is
 * called.
 */
package app.metrics.encoders;

import java.util.ArrayList;
import java.util.Collection;

/** Collects elements (none null) for an {@link ImmutableList}. */
public final class ImmutableListBuilder {
  private final ArrayList elements = new ArrayList();

  public final ImmutableListBuilder add(Object element) {
    // Nulls are refused as they are added, so a list built here never holds a null, which
    // ImmutableList's equals and hashCode depend on.
    if (element == null) {
      throw new NullPointerException("null element");
    }
    elements.add(element);
    return this;
  }

  public final ImmutableListBuilder addAll(Collection collection) {
    // Elements before a null are kept; the null throws and stops the loop.
    for (Object element : collection) {
      add(element);
    }
    return this;
  }

  public final ImmutableList build() {
    // toArray makes a new array on every call, so adds after a build don't change lists already
    // built.
    return ImmutableList.asImmutableList(elements.toArray());
  }

  public final ImmutableList getList() {
    return build();
  }
}
