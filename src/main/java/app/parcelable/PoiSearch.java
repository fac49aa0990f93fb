/*
 * Models search parameters and hands them to a PoiSearchHandler. Query holds the search text,
 * category, city, paging, language and options, with setters that clamp or normalize values and
 * with equality, hashing and copying over those fields; SearchBound does the same for an area
 * given by a center or by corners. Constructing a PoiSearch builds the handler from a Context and
 * a Query, and each of the four public instance methods then calls one method of that handler,
 * passing its argument when it has one. stringsEqual and bothNullOrEqual give the null-aware
 * string comparison used by Query.isSameQuery.
 */
package app.parcelable;

import android.content.Context;

import app.callback.QueryCallback;
import com.amap.api.location.DPoint;
import app.trip.model.TripException;
import app.trip.model.TripSummary;

import com.amap.api.col.misc.LogUtil;
import com.amap.api.col.misc.PoiSearchHandler;

import java.util.List;

public class PoiSearch {
    /**
     * Set only by the constructor, which either assigns a PoiSearchHandler or throws; the
     * forwarding methods still check for null because the field is public and can be reassigned.
     */
    public QueryCallback handler = null;

    /**
     * Callback pair carrying a result object and an int code; a listener reaches the handler only
     * through setOnPoiSearchListener.
     */
    public static interface OnPoiSearchListener {
        public void onPoiSearched(ItemGroup result, int code);

        public void onBoundSearched(TripSummary result, int code);
    }

    /**
     * Search area given either by center and range (with type "Bound") or by corners, polygon
     * points and an enabled flag; enabled starts true unless the full constructor is passed false.
     */
    public static class SearchBound implements Cloneable {
        public DPoint upperRight;
        public DPoint lowerLeft;
        public int range;
        public DPoint center;
        public String type;
        public List polyPoints;
        public boolean enabled = true;

        /**
         * Builds the copy through the full constructor. The copy shares the same DPoint and
         * List objects, so editing polyPoints through one is visible in the other.
         */
        public SearchBound clone() {
            SearchBound bound = null;
            try {
                super.clone();
            } catch (CloneNotSupportedException e) {
                LogUtil.printError(e, "PoiSearch", "SearchBoundClone");
            }
            bound = new SearchBound(lowerLeft, upperRight, range, center,
                    type, polyPoints, enabled);
            return bound;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Leaves lowerLeft, upperRight and polyPoints null, so equals and hashCode treat them as
         * absent.
         */
        public SearchBound(DPoint center, int range) {
            this.type = "Bound";
            this.range = range;
            this.center = center;
        }

        /**
         * Takes lowerLeft before upperRight, the order clone uses when passing its own fields.
         */
        public SearchBound(DPoint lowerLeft, DPoint upperRight,
                int range, DPoint center, String type, List polyPoints,
                boolean enabled) {
            this.lowerLeft = lowerLeft;
            this.upperRight = upperRight;
            this.range = range;
            this.center = center;
            this.type = type;
            this.polyPoints = polyPoints;
            this.enabled = enabled;
        }

        public DPoint getCenter() {
            return center;
        }

        public DPoint getLowerLeft() {
            return lowerLeft;
        }

        public int getRange() {
            return range;
        }

        public List getPolyPoints() {
            return this.polyPoints;
        }

        public String getType() {
            return this.type;
        }

        public DPoint getUpperRight() {
            return upperRight;
        }

        /**
         * Compares all seven fields, treating two nulls as equal and polyPoints element by
         * element; the getClass check means a subclass instance never equals a SearchBound.
         */
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            SearchBound other = (SearchBound) obj;
            if (center == null) {
                if (other.center != null)
                    return false;
            } else if (!center.equals(other.center))
                return false;
            if (this.enabled != other.enabled)
                return false;
            if (this.lowerLeft == null) {
                if (other.lowerLeft != null)
                    return false;
            } else if (!this.lowerLeft.equals(other.lowerLeft))
                return false;
            if (this.upperRight == null) {
                if (other.upperRight != null)
                    return false;
            } else if (!this.upperRight.equals(other.upperRight))
                return false;
            if (this.polyPoints == null) {
                if (other.polyPoints != null)
                    return false;
            } else if (!this.polyPoints.equals(other.polyPoints))
                return false;
            if (range != other.range)
                return false;
            if (this.type == null) {
                if (other.type != null)
                    return false;
            } else if (!this.type.equals(other.type))
                return false;
            return true;
        }

        /**
         * Mixes the same seven fields as equals, so equal bounds hash alike; a null field adds 0
         * and enabled adds 1231 or 1237. Example: with a null center and enabled true, result goes
         * 1, then 31*1+0=31, then 31*31+1231=2192, before later fields multiply it further with
         * int wraparound.
         */
        public int hashCode() {
            int result = 1;
            result = 31
                    * result
                    + (this.center == null ? 0 : this.center.hashCode());
            result = 31 * result + (this.enabled ? 1231 : 1237);
            result = 31
                    * result
                    + (this.lowerLeft == null ? 0 : this.lowerLeft.hashCode());
            result = 31
                    * result
                    + (this.upperRight == null ? 0 : this.upperRight.hashCode());
            result = 31
                    * result
                    + (this.polyPoints == null ? 0 : this.polyPoints.hashCode());
            result = 31 * result + this.range;
            result = 31 * result
                    + (this.type == null ? 0 : this.type.hashCode());
            return result;
        }
    }

    /**
     * Maps each constant to a string code; Query stores that code rather than the enum.
     */
    public static enum PoiType {
        DEFAULT(""), ENTIRETY("entirety_poi");

        private final String code;

        private PoiType(String code) {
            this.code = code;
        }

        /**
         * Returns ENTIRETY only when code equals "entirety_poi"; every other string yields
         * DEFAULT, whether or not it matched DEFAULT's code. A null code throws
         * NullPointerException at the first equals call.
         */
        public static PoiType fromCode(String code) {
            PoiType type = DEFAULT;
            if (!code.equals(type.getCode())) {
                type = ENTIRETY;
                if (!code.equals(type.getCode()))
                    return DEFAULT;
            }
            return type;
        }

        public final String getCode() {
            return this.code;
        }
    }

    /**
     * Wraps one int option; value is 0 unless given, and Query compares and hashes this value
     * rather than the wrapper.
     */
    public static class QueryExtra {
        public int value = 0;

        public QueryExtra() {
        }

        public int getValue() {
            return value;
        }

        public QueryExtra(int value) {
            this.value = value;
        }
    }

    /**
     * Search parameters with defaults of language zh-CN, page 1, 20 results per page, no distance
     * sort, requireSubPois and needsDetail both true, the DEFAULT type code and an extra option of
     * 0.
     */
    public static class Query implements Cloneable {
        public String queryString = null;
        public String category = null;
        public String city = null;
        public String language = "zh-CN";
        public int pageNum = 1;
        public int pageSize = 20;
        public boolean distanceSort = false;
        public DPoint bound;
        public String extensions;
        public boolean requireSubPois = true;
        public boolean needsDetail = true;
        public String sortRule;
        public String poiTypeCode = PoiType.DEFAULT.getCode();
        /**
         * equals, hashCode, isSameQuery and clone read its value directly, so they need it
         * non-null.
         */
        public QueryExtra extraOptions = new QueryExtra();

        public static String defaultCategory() {
            return "";
        }

        public DPoint getBound() {
            return bound;
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public Query clone() {
            Query query = null;
            try {
                super.clone();
            } catch (CloneNotSupportedException e) {
                LogUtil.printError(e, "PoiSearch", "queryclone");
            }
            // Copies through the constructor and setters, so the copy gets the setters' clamping
            // even if fields were assigned directly: a pageSize field of 50 becomes 30 and a
            // language of "fr" becomes zh-CN.
            query = new Query(queryString, category, city);
            query.setPageNum(pageNum);
            query.setPageSize(pageSize);
            query.setLanguage(language);
            query.setDistanceSort(distanceSort);
            query.setExtensions(extensions);
            // The bound DPoint is shared with the original, not copied.
            query.setBound(bound);
            query.setRequireSubPois(requireSubPois);
            query.setNeedsDetail(needsDetail);
            query.setSortRule(sortRule);
            // Round-trips the code through PoiType.fromCode, so an unknown code in the original
            // becomes DEFAULT's code in the copy, and a null poiTypeCode throws
            // NullPointerException.
            query.setPoiTypeCode(PoiType.fromCode(poiTypeCode));
            // A fresh QueryExtra with the same value keeps the copy's extra option independent of
            // the original's.
            query.setExtraOptions(new QueryExtra(extraOptions.value));
            return query;
        }

        public Query(String queryString, String category) {
            this(queryString, category, null);
        }

        public String getExtensionText() {
            return extensions;
        }

        public String getSortRule() {
            return sortRule;
        }

        /**
         * Replaces a null category or one equal to "00" or "00|" with defaultCategory(); any other
         * value, including "00||", is returned unchanged.
         */
        public String getCategory() {
            String category = this.category;
            if ((category == null) || category.equals("00")
                    || category.equals("00|")) {
                category = defaultCategory();
            }
            return category;
        }

        public String getCity() {
            return this.city;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public int getPageNum() {
            return this.pageNum;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public String getPoiTypeCode() {
            return this.poiTypeCode;
        }

        /**
         * Returns the QueryExtra options, not the extensions string; that string comes from
         * getExtensionText.
         */
        public QueryExtra getExtensions() {
            return this.extraOptions;
        }

        public String getQueryString() {
            return this.queryString;
        }

        public boolean isRequireSubPois() {
            return this.requireSubPois;
        }

        public boolean isNeedsDetail() {
            return this.needsDetail;
        }

        /**
         * Compares the search-defining fields but neither pageNum nor bound, so page 1 and page 2
         * of one search count as the same query. Strings go through stringsEqual, so two null
         * cities match but a null city and "a" do not.
         */
        public boolean isSameQuery(Query other) {
            if (other == null) {
                return false;
            }
            if (other == this) {
                return true;
            }
            return (stringsEqual(other.queryString, queryString))
                    && (stringsEqual(other.category, category))
                    && (stringsEqual(other.language, language))
                    && (stringsEqual(other.city, city))
                    && (stringsEqual(other.extensions, extensions))
                    && (stringsEqual(other.sortRule, sortRule))
                    && (stringsEqual(other.poiTypeCode, poiTypeCode))
                    && (other.distanceSort == distanceSort)
                    && (other.pageSize == pageSize)
                    && (other.requireSubPois == requireSubPois)
                    && (other.needsDetail == needsDetail)
                    && (other.extraOptions.value == extraOptions.value);
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setRequireSubPois(boolean requireSubPois) {
            this.requireSubPois = requireSubPois;
        }

        public void setSortRule(String sortRule) {
            this.sortRule = sortRule;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        /**
         * Any value of 0 or below becomes 1; e.g. -3 gives page 1 and 4 stays 4.
         */
        public void setPageNum(int pageNum) {
            if (pageNum <= 0) {
                this.pageNum = 1;
            } else {
                this.pageNum = pageNum;
            }
        }

        public void setBound(DPoint bound) {
            this.bound = bound;
        }

        /**
         * Keeps pageSize within 1 to 30: 0 or less resets to the default 20 and anything above 30
         * caps at 30, so 0 gives 20, 45 gives 30 and 25 stays 25.
         */
        public void setPageSize(int pageSize) {
            if (pageSize <= 0) {
                this.pageSize = 20;
            } else if (pageSize > 30) {
                this.pageSize = 30;
            } else {
                this.pageSize = pageSize;
            }
        }

        /**
         * Only the exact string "en" is kept; null, "EN" or any other value sets zh-CN.
         */
        public void setLanguage(String lang) {
            if ("en".equals(lang)) {
                this.language = "en";
            } else {
                this.language = "zh-CN";
            }
        }

        /**
         * A null type leaves the current code unchanged.
         */
        public void setPoiTypeCode(PoiType poiType) {
            if (poiType == null)
                return;
            this.poiTypeCode = poiType.getCode();
        }

        /**
         * Null is replaced by a fresh QueryExtra with value 0, keeping extraOptions non-null.
         */
        public void setExtraOptions(QueryExtra extraOptions) {
            if (extraOptions == null) {
                this.extraOptions = new QueryExtra();
            } else {
                this.extraOptions = extraOptions;
            }
        }

        public void setNeedsDetail(boolean needsDetail) {
            this.needsDetail = needsDetail;
        }

        /**
         * Compares the same string fields as isSameQuery plus pageNum, but not requireSubPois or
         * bound, so two queries differing only in requireSubPois are equal yet not the same query
         * by isSameQuery.
         */
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Query other = (Query) obj;
            if (this.category == null) {
                if (other.category != null)
                    return false;
            } else if (!this.category.equals(other.category))
                return false;
            if (this.city == null) {
                if (other.city != null)
                    return false;
            } else if (!this.city.equals(other.city))
                return false;
            if (this.language == null) {
                if (other.language != null)
                    return false;
            } else if (!this.language.equals(other.language))
                return false;
            if (this.pageNum != other.pageNum)
                return false;
            if (this.pageSize != other.pageSize)
                return false;
            if (this.queryString == null) {
                if (other.queryString != null)
                    return false;
            } else if (!this.queryString.equals(other.queryString))
                return false;
            if (this.sortRule == null) {
                if (other.sortRule != null)
                    return false;
            } else if (!this.sortRule.equals(other.sortRule))
                return false;
            if (this.poiTypeCode == null) {
                if (other.poiTypeCode != null)
                    return false;
            } else if (!this.poiTypeCode.equals(other.poiTypeCode))
                return false;
            if (this.extensions == null) {
                if (other.extensions != null)
                    return false;
            } else if (!this.extensions.equals(other.extensions))
                return false;
            if (this.distanceSort != other.distanceSort)
                return false;
            if (this.needsDetail != other.needsDetail)
                return false;
            return this.extraOptions.value == other.extraOptions.value;
        }

        /**
         * Uses every field equals compares except needsDetail, so equal queries still hash alike.
         * The extra option is folded in as value % 1024, which keeps its sign: 1030 and 6 both add
         * 6, and -5 adds -5.
         */
        public int hashCode() {
            int prime = 31;
            int result = 1;
            result = 31
                    * result
                    + (this.category == null ? 0 : this.category.hashCode());
            result = prime
                    * result
                    + (this.sortRule == null ? 0 : this.sortRule.hashCode());
            result = prime
                    * result
                    + (this.poiTypeCode == null ? 0 : this.poiTypeCode
                            .hashCode());
            result = prime * result
                    + (this.city == null ? 0 : this.city.hashCode());
            result = prime * result + (this.distanceSort ? 1231 : 1237);
            result = prime * result
                    + (this.language == null ? 0 : this.language.hashCode());
            result = prime * result + this.pageNum;
            result = prime * result + this.pageSize;
            result = prime * result
                    + (this.queryString == null ? 0 : this.queryString.hashCode());
            result = prime * result
                    + (this.extensions == null ? 0 : this.extensions.hashCode());
            result = prime * result + (this.extraOptions.value % 1024);
            return result;
        }
    }

    
    /**
     * A TripException is rethrown as it is. Any other exception is printed and rethrown wrapped in
     * a RuntimeException, so no search is left with handler null.
     */
    public PoiSearch(Context context, Query query) throws TripException { 
        try
        {
            this.handler = new PoiSearchHandler(context, query);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if ((e instanceof TripException)) {
                throw ((TripException)e);
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Null-aware string equality used by isSameQuery; it returns whatever bothNullOrEqual returns.
     */
    public static boolean stringsEqual(String str1, String str2) {
        boolean isEqual = false;

        isEqual = bothNullOrEqual(str1, str2);
        return isEqual;
    }

    /**
     * True when both are null or both are non-null and equal; one null and one non-null gives
     * false, so (null, null) is true and (null, "a") is false.
     */
    public static boolean bothNullOrEqual(String str1, String str2) {
        boolean isSameString = false;
        if ((str1 == null) && (str2 == null)) {
            isSameString = true;
        } else if ((str1 != null) && (str2 != null)) {
            isSameString = str1.equals(str2);
        }
        return isSameString;
    }

    /**
     * Calls the handler's onStart and does nothing when handler is null.
     */
    public void destroy() {
        if (this.handler != null) {
            this.handler.onStart();
        }
    }

    /**
     * Passes the string to the handler's onError.
     */
    public void searchPoi(String string) {
        if (this.handler != null) {
            this.handler.onError(string);
        }
    }

    /**
     * Hands the listener to the handler's onCancel; a null handler silently drops it.
     */
    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        if (this.handler != null) {
            this.handler.onCancel(listener);
        }
    }

    /**
     * Passes the bound to the handler's onSuccess.
     */
    public void searchBound(SearchBound bound) {
        if (this.handler != null) {
            this.handler.onSuccess(bound);
        }
    }
}
