/*
 * Shared paging defaults, refresh-mode markers, numeric result codes for network and image
 * requests, network-type codes, the city number that Constant's image paths embed, and one
 * process-wide Timer.
 */
package com.torrara.hongze.util.constants;

import java.util.Timer;

public class FusionCode {
	public static boolean mainStartedFlag = false;
	/*
	 * 加载控件的分页大小
	 */
	public static int PAGE_SIZE = 10;
	/*
	 * 客户端与服务器接口请求的分页
	 * 从1开始
	 */
	public static int PAGEINDEX = 1;
	
	public static boolean IS_SHOW = false;
	/*
	 * 初始化或者刷新的标志位
	 */
	public static String INIT = "0";
	
	public static String REFSH = "1";
	
	public static String MORE = "2";
	/**
	 * 服务器返回值类型
	 */
	public static final int GET_PIC_SUCCESS = 600;
	
	/**
	 * The result codes keep distinct values (300 to 302, 500, 520, 521, 600 and 601), so a handler
	 * can switch on them; a duplicate case label would not compile.
	 */
	public static final int GET_PIC_FAILED = 601;
	// 返回类型为Bitmap
	public static final int RETURN_BITMAP = 302;
	// 返回类型为JsonArray
	public static final int RETURN_JSONARRAY = 301;

	// 返回类型为JsonObject
	public static final int RETURN_JSONOBJECT = 300;

	// 网络请求取消
	public static final int NETWORK_CANCLE = 521;

	// 网络请求超时
	public static final int NETWORK_TIMEOUT_ERROR = 520;

	// 网络出错
	public static final int NETWORK_ERROR = 500;

	// http请求方式get 最大网络连接时间
	public static final int MAX_CONNECTION_TIMEOUT = 20000;

	// 网络连接错误
	public static final String ERROR_CODE_FAIL = "fail";
	
	// 没有更多数据了
	public static final String ERROR_CODE_NOTMORE = "notmore";

	// 解析错误
	public static final String ERROR_CODE_PARSE = "parse";

	// 请求取消: 值为0
	public static final int MSG_REQUEST_CANCLE = 0;
	
	public final static int NETWORKTYPE_INVALID = 0;
	// wap网络
	public final static int NETWORKTYPE_WAP = 1;
	// 2G网络
	public final static int NETWORKTYPE_2G = 2;
	// 3G
	public final static int NETWORKTYPE_3G = 3;
	// wifi
	public final static int NETWORKTYPE_WIFI = 4;
	// 2G或者3G
	public final static int NETWORKTYPE_2G_3G = 5;
	// 本台编号
	public static final String PIC_NO = "100";
	// 城市编号
	public static final String CITYNO = "100";
	
	/**
	 * Created when the class first loads. A java.util.Timer runs its tasks one after another on a
	 * single background thread that is not a daemon, and once cancelled it rejects further
	 * schedules, so every user shares one queue.
	 */
	public static Timer timer = new Timer();
}
