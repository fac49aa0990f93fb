/*
 * Pairs a StringPair key with the list of values found for it.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class LookupResult {
    
    public List values = new ArrayList();

    
    public StringPair key;
    
    /**
     * The argument replaces the initial empty list, so a null values argument leaves values null.
     */
    public LookupResult(StringPair key, List values) {
        super();
        this.key = key;
        this.values = values;
    }

    /**
     * @return 结果列表
     */
	public List getValues() {
		return values;
	}
}
