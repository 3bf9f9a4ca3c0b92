/*
 * Stand-in for xUtils 2's ResponseInfo (com.lidroid.xutils), which no registry here serves.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

	/**
	 * Holds only the result; xUtils also carries the status code.
	 */
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
