/*
 * Callback contract for a query's start, success with a search bound, error message and cancel.
 */
package app.callback;

import app.parcelable.PoiSearch;

public interface QueryCallback
{
	void onStart();

	void onSuccess(PoiSearch.SearchBound searchBound);

	void onError(String error);

	void onCancel(PoiSearch.OnPoiSearchListener onPoiSearchListener);
}
