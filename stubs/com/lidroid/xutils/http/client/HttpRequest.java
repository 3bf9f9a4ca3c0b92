/*
 * Stand-in for xUtils 2's HttpRequest (com.lidroid.xutils), which no registry here serves.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		/**
		 * xUtils also offers PUT, DELETE and more.
		 */
		GET, POST
	}
}
