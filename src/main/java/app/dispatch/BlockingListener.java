/*
 * One type for listeners that handle success, failure and cancellation alike.
 */
package app.dispatch;

public interface BlockingListener extends OnSuccessListener, OnFailureListener, CanceledListener {}
