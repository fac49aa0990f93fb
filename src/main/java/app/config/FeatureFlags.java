/*
 * Global static switch; isEnabled reads the mutable enabled field, which starts true.
 */
package app.config;

public abstract class FeatureFlags
{
	public static boolean enabled = true;

	public static FeatureHandler createHandler()
	{
		return null;
	}

	public static boolean isEnabled()
	{
		return enabled;
	}
}
