/*
 * Groups a search query header, a search bound footer, an index and a list of items into one
 * holder. create is a static shortcut for the constructor, and the getters return the stored index
 * and the stored list itself.
 */
package app.parcelable;

import java.util.ArrayList;

public class ItemGroup {
    public PoiSearch.SearchBound footer;
    public PoiSearch.Query header;
    public int index;
    public ArrayList items;

    public ItemGroup(PoiSearch.Query query, PoiSearch.SearchBound searchBound, int i, ArrayList arrayList) {
        new ArrayList<>();
        this.header = query;
        this.footer = searchBound;
        this.index = i;
        this.items = arrayList;
    }

    public static ItemGroup create(PoiSearch.Query query, PoiSearch.SearchBound searchBound, int i, ArrayList arrayList) {
        return new ItemGroup(query, searchBound, i, arrayList);
    }

    public int getIndex() {
        return this.index;
    }

    public ArrayList getItems() {
        return this.items;
    }
}
