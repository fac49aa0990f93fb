/*
 * Runs background tasks on one shared, lazily created thread pool sized from the processor count;
 * callers get the instance through getInstance and hand work to execute.
 */
package com.amap.api.col.misc;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorManager {
	public static volatile ExecutorManager instance;
	public BlockingQueue			taskQueue = new LinkedBlockingQueue<>();
	public ExecutorService			executor = null;
	
	public ExecutorManager() {
		int cpuCount = Runtime.getRuntime().availableProcessors();
		// With 4 processors this gives 4 core threads and a maximum of 8, but because the queue is
		// unbounded, extra tasks wait in it instead of starting new threads beyond the core count.
		this.executor = new ThreadPoolExecutor(cpuCount, cpuCount * 2, 1, TimeUnit.SECONDS, this.taskQueue, new ThreadPoolExecutor.AbortPolicy());
	}
	
	public static ExecutorManager getInstance() {
		// Double-checked locking; the volatile field makes other threads see a fully built
		// instance.
		if (instance == null) {
			synchronized (ExecutorManager.class) {
				if (instance == null) {
					instance = new ExecutorManager();
				}
			}
		}
		
		return instance;
	}
	
	public final void execute(Runnable task) {
		Executor current = this.executor;
		if (current != null) {
			current.execute(task);
		}
	}
}
