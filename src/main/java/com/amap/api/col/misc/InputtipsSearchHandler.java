/*
 * Runs an input-tips lookup for a stored query on a background executor and posts the outcome to a
 * main-thread Handler. onResult stores the listener first. onFinished then submits a task that
 * calls requestInputtips through the static accessors. That task sends a Message whose obj is the
 * listener, arg1 is 5, and what is 1000 on success or the TripException's error code on failure;
 * its Bundle holds the tips list under "result".
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.trip.model.TripException;
import com.amap.api.col.misc.InputtipsTypes.InputtipsQuery;
import com.amap.api.col.misc.InputtipsTypes.InputtipsSearch.OnInputtipsListener;
import app.callback.ResultCallback;

import java.util.ArrayList;

public final class InputtipsSearchHandler implements ResultCallback {
    public Context context;
    public OnInputtipsListener listener;
    public Handler handler;
    public InputtipsQuery query;

    public InputtipsSearchHandler(Context context, InputtipsQuery inputtipsQuery) {
        // Only the application context is kept, so the handler does not hold on to the context the
        // caller passed in.
        this.context = context.getApplicationContext();
        this.query = inputtipsQuery;
        this.handler = HandlerUtil.getMainHandler();
    }
 
 
    @Override
    public final void onResult(OnInputtipsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        // The try covers only handing the task to the executor; anything thrown inside run happens
        // on the worker thread and is not caught here.
        try {
            ExecutorManager.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    Message msg = HandlerUtil.getMainHandler().obtainMessage();
                    // The listener is read when the task runs, not when onFinished is called, so
                    // onResult must have stored it by then for it to reach the message.
                    msg.obj = getListener(InputtipsSearchHandler.this);
                    msg.arg1 = 5;

                    Bundle bundle;
                    try {
                        InputtipsSearchHandler searchHandler = InputtipsSearchHandler.this;
                        ArrayList tips = fetchInputtips(searchHandler, getQuery(searchHandler));
                        bundle = new Bundle();
                        bundle.putParcelableArrayList("result", tips);
                        msg.setData(bundle);
                        msg.what = 1000;
                    } catch (TripException e) {
                        msg.what = e.getErrorCode();

                    } finally {
                        // requestInputtips turns every non-TripException into a null return, so
                        // this finally sends one message per task.
                        getHandler(InputtipsSearchHandler.this).sendMessage(msg);
                    }

                }
            });
        } catch (Throwable e) {
            LogUtil.printError(e, "Inputtips", "requestInputtipsAsynThrowable");
        }

    }

 
 
    public final ArrayList requestInputtips(InputtipsQuery query) throws TripException {
        try {
            ValidationUtil.checkContext(this.context);
            // A null query and a null or empty keyword fail with the same TripException; that
            // throw is caught below, logged, and rethrown.
            if (query == null) {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else if (query.getKeyword() != null && !query.getKeyword().equals("")) {
                InputtipsTask task =  new InputtipsTask(this.context, query);
                // The task runs synchronously on the calling thread, which is the executor thread
                // when reached from onFinished.
                ArrayList result = (ArrayList)task.execute();
                return result;
            } else {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            }
        } catch (Throwable e) {
            LogUtil.printError(e, "Inputtips", "requestInputtips");
            // TripException is rethrown unchanged. Any other throwable becomes a null result,
            // which onFinished posts as what 1000 with a null list.
            if (e instanceof TripException) {
                throw (TripException)e;
            } else {
                return null;
            }
        }
    }

 

    public static Handler getHandler(InputtipsSearchHandler searchHandler) {
        return searchHandler.handler;
    }

    public static OnInputtipsListener getListener(InputtipsSearchHandler searchHandler) {
        return searchHandler.listener;
    }

    public static InputtipsQuery getQuery(InputtipsSearchHandler searchHandler) {
        return searchHandler.query;
    }

    public static ArrayList fetchInputtips(InputtipsSearchHandler searchHandler, InputtipsQuery query) throws TripException {
        return searchHandler.requestInputtips(query);
    }
}
