/*
 * Records method calls so they can be replayed later through reflection. post() is called from
 * inside the method to be replayed; it takes that method's name from the current thread's stack
 * trace and stores it with the target and arguments as a QueuedCall. dispatchAll() later finds
 * each stored name on the target's own class, invokes it, and then empties the list. Both methods
 * lock the queue, and the dispatched flag makes a repeated dispatchAll() do nothing until another
 * post() arrives.
 */
package com.amap.api.col.misc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 延迟执行队列
 */
public final class DeferredCallQueue {
    /**
     * Set by dispatchAll() and cleared by every post(), even one that fails to record a call.
     */
    public boolean dispatched = false;
    public ArrayList<QueuedCall> calls = new ArrayList<QueuedCall>();

    public final synchronized void dispatchAll() {
        if (dispatched) {
            return;
        }
        dispatched = true;
        for (int i = 0; i < calls.size(); i++) {
            QueuedCall queuedCall = calls.get(i);
            try {
                if (QueuedCall.getTarget(queuedCall) != null) {
                    Class<?> c = QueuedCall.getTarget(queuedCall).getClass();
                    Method method = null;
                    try {
                        // getDeclaredMethod searches only the target's own class, not its
                        // superclasses, and matches the exact runtime classes of the arguments;
                        // null parameter types select the no-argument method.
                        method = c.getDeclaredMethod(QueuedCall.getMethodName(queuedCall), QueuedCall.getParamTypes(queuedCall));
                    } catch (NoSuchMethodException e) {
                        // Retry with each argument class replaced by its first declared interface,
                        // so a method declared with interface parameters can still match; an
                        // argument class with no interfaces leaves a null slot. A no-argument call
                        // that is not found keeps method null and is skipped. If the retry also
                        // fails, its exception is printed by the outer handler and the loop goes
                        // on.
                        if (QueuedCall.getParamTypes(queuedCall) != null && QueuedCall.getParamTypes(queuedCall).length > 0) {
                            Class<?>[] parentParams = new Class[QueuedCall.getParamTypes(queuedCall).length];
                            for (int j = 0; j < QueuedCall.getParamTypes(queuedCall).length; j++) {
                                if (QueuedCall.getParamTypes(queuedCall)[j].getInterfaces().length > 0){
                                    parentParams[j] = QueuedCall.getParamTypes(queuedCall)[j].getInterfaces()[0];
                                }
                            }
                            method = c.getDeclaredMethod(QueuedCall.getMethodName(queuedCall), parentParams);
                        }
                    }
                    if (method != null) {
                        method.setAccessible(true);
                        // Exceptions thrown inside the replayed method arrive wrapped in
                        // InvocationTargetException and are only printed, so one failing call does
                        // not stop the rest.
                        method.invoke(QueuedCall.getTarget(queuedCall), QueuedCall.getArgs(queuedCall));
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Every entry is dropped, failed ones included, so each call is replayed at most once.
        calls.clear();
    }

    public final synchronized void post(Object target, Object... p) {
        try {
            // 取调用栈中的方法名，分发时在 target 上以该名称反射调用
            StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
            if (stacks != null && stacks.length >= 3) {
                // The caller is the frame after post() itself; how many stack-trace frames come
                // before it differs between runtimes (two on Android, one on a JVM).
                int i = 0;
                // If no frame is named post, the scan stops at length - 2, so i + 1 stays in
                // bounds and the last frame's name is recorded.
                while (i < stacks.length - 2 && !"post".equals(stacks[i].getMethodName())) {
                    i++;
                }
                QueuedCall call = new QueuedCall(target, stacks[i + 1].getMethodName(), p);
                calls.add(call);
            }
        } catch (Throwable e) {

        }
        dispatched = false;
    }

    /**
     * 队列中的调用
     */
    public final static class QueuedCall {

        public Object target;

        public Class[] paramTypes = null;

        public Object[] args = null;

        public String methodName;

        /**
         * 构建队列中的调用
         *
         * @param target     目标对象
         * @param methodName 方法名
         * @param p          参数信息
         */
        public QueuedCall(Object target, String methodName, Object... p) {
            this.target = target;
            this.methodName = methodName;
            if (p != null && p.length > 0) {
                paramTypes = new Class[p.length];
                for (int i = 0; i < p.length; i++) {
                    // Primitive arguments arrive boxed, so the boxed class is recorded. A null
                    // argument throws here, and post() swallows that, so the call is not queued.
                    paramTypes[i] = p[i].getClass();
                }
                args = new Object[p.length];
                for (int i = 0; i < p.length; i++) {
                    args[i] = p[i];
                }
            }
        }

        public static Object getTarget(QueuedCall queuedCall) {
            return queuedCall.target;
        }

        public static String getMethodName(QueuedCall queuedCall) {
            return queuedCall.methodName;
        }

        public static Class[] getParamTypes(QueuedCall queuedCall) {
            return queuedCall.paramTypes;
        }

        public static Object[] getArgs(QueuedCall queuedCall) {
            return queuedCall.args;
        }
    }
}
