/*
 * Multimap base whose value collections are Lists. wrapCollection casts each collection to a List
 * and passes it to wrapList with a null third argument, and get casts getCollection's result to
 * List.
 */
package app.events;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class ListMultimapBase extends MultimapBase implements ListBackedMultimap {
    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        return wrapList(obj, (List) collection, null);
    }

    public ListMultimapBase(Map map) {
        super(map);
    }

    @Override
    public final List get(Object obj) {
        return (List) super.getCollection(obj);
    }
}
