/*
 * Creates z tasks from the y.OooO0O0_2 builder. One variant calls OooO00o on the builder, then
 * sets the request id, blocking queue and url; the other sets only the url.
 */
package com.amap.api.col._3sl;

import java.util.concurrent.BlockingQueue;

public abstract class o0O00 {

	/**
	 * 根据请求id、队列和url创建任务
	 */
	public static z OooO00o(int reqId,
			BlockingQueue priorityBlockingQueue, String url) {
		return z.OooO(new y.OooO0O0_2().OooO00o()
				.OooO0O0(reqId).OooO0o0(priorityBlockingQueue).OooO0OO(url).OooO0oo());
	}

	/**
	 * 根据url创建任务
	 */
	public static z OooO0O0(String url) {
		return z.OooO(new y.OooO0O0_2()
				.OooO0OO(url).OooO0oo());
	}
}
