/*
 * Turns a failure Status into an Exception; implementations choose the type.
 */
package api.manager;

import com.google.android.gms.common.api.Status;

public interface ExceptionConverter
{
    Exception toException(Status status);
}
