/*
 * Unchecked wrapper that carries the exception a failed task holds.
 */
package app.dispatch;

public class ExecutionRuntimeException extends RuntimeException {
    public ExecutionRuntimeException(Throwable cause) {
        super(cause);
    }
}
