/*
 * User callback that receives a successful task's result.
 */
package app.dispatch;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
