/*
 * Holds endpoint addresses and global flags as static fields. Endpoints are built once at class
 * initialization by joining a base address with a path, and most end in a sign query parameter
 * with no value, which callers complete by appending one. Fields initialize in textual order, so a
 * base such as SERVER_URL_NOAPI must stay above everything derived from it, and reassigning a base
 * later does not rebuild the strings already derived. Image and video paths embed
 * FusionCode.CITYNO, and the two getters build the same paths for another city. Login state and
 * the current table entity are mutable statics shared by all callers.
 */
package com.torrara.hongze.util.constants;

import com.torrara.hongze.entity.jsonentity.TableEntity;

/**
 * @Description 常量工具类
 */
public class Constant {

	/**
	 * These stay null until some caller assigns them, since nothing here initializes them, and
	 * every part of the process reads the same values.
	 */
	public static  String USERNAME;
	public static  String PASSWORS;
	public static  String LINKURL;
	
	
	/**
	 * Global login flag, false until set; as a plain static it starts over as false whenever the
	 * process restarts.
	 */
	public static boolean ISLOGIN = false;
	
	public static boolean isPass = false;
	
	/**
	 * One shared reference, null until assigned; every reader sees whichever entity was stored
	 * last.
	 */
	public static TableEntity tableEntity;
	
	/**
	 * Compile-time constant, so classes that use it get the text inlined and must be recompiled if
	 * it changes.
	 */
	public static final String HAPPY_URL_RECEIVER = "com.qzhousoft.happyurl_receiver";
	
	/** 微社区测试服务地址 */
	// 测试服务器
	public static String TEST_SERVER = "http://192.168.1.117:8080/pgmgrsys/api/";// 测试服务器

	
	/** 天气预报地址 */
	public static String WEATHER_URL = "http://www.weather.com.cn/data/cityinfo/101190904.html";
	// weather icon url
	public static String WEATHERICON_URL = "http://m.weather.com.cn/img/";
	
	/** 微社区正式服务地址 */
	public static String SERVER_URL_NOAPI = "http://www.news-server.example:8080/dzkhd/";
	// 服务器
	public static String SERVER_URL = SERVER_URL_NOAPI + "api/";// 正式服务器

	// 新闻资讯
	public static String GETARTICLE_URL = SERVER_URL + "article/securi_news"
			+ "?sign=";
	
	// 强制更新
	public static String FORCEUPDATE_URL = SERVER_URL_NOAPI + "apkupdate/forceUpdate"
			+ "?sign=";
	
	// 下载大图
	public static String GETPICS_URL = SERVER_URL_NOAPI + "apkupdate/forceUpdate"
			+ "?sign=";
	
	public static long TIME = 1800000;
	
	// 赞
	public static String ZAN_URL = SERVER_URL + "/article/securi_clickZan"
			+ "?sign=";

	// 收藏
	public static String COLLECT_URL = SERVER_URL + "collect/securi_collect"
			+ "?sign=";

	// 请求目录
	public static String GETMENU_URL = SERVER_URL + "column/securi_tagColumn"
			+ "?sign=";

	
	// 所属节点
	public static String NODE = "dafeng";

	// 本台小图片路径
	public static String SMALL_UR_DAFENG = SERVER_URL_NOAPI
			+ "upload/images/city_" + FusionCode.CITYNO + "/small/smallpic/";
	// 本台大图路径
	public static String BIG_URL_DAFENG = SERVER_URL_NOAPI
			+ "upload/images/city_" + FusionCode.CITYNO + "/orig/originalpic/";
	// 本台小图路径
	public static String SMALL_URL = SERVER_URL_NOAPI + "upload/images/city_"
			+ FusionCode.CITYNO + "/small/smallpic/";
	// 本台大图路径
	public static String BIG_URL = SERVER_URL_NOAPI + "upload/images/city_"
			+ FusionCode.CITYNO + "/orig/originalpic/";
	// 视频
	public static String VIDEO_URL = SERVER_URL_NOAPI + "upload/video/city_"
			+ FusionCode.CITYNO + "/video/";
	// 文章详情
	public static String GETDETAILS_URL = SERVER_URL + "article/securi_newsdetail"
			+ "?sign=";

	// 在线活动列表
	public static String ZXHDLIST_URL = SERVER_URL + "interactive/securi_interactiveList"
			+ "?sign=";

	// 在线活动详情
	public static String ZXHDDETAILS_URL = SERVER_URL + "interactive/securi_interactiveOption"
			+ "?sign=";

	// 我的收藏
	public static String COLLECTIONLIST_URL = SERVER_URL + "collect/securi_collectList"
			+ "?sign=";

	// 推送历史记录
	public static String NOTIFY_URL = SERVER_URL + "push/history"
			+ "?sign=";
	
	// 在线互动投票
	public static String ZXHDVOTE_URL = SERVER_URL + "interactive/securi_interactiveTp"
			+ "?sign=";
	// 在线互动投票结果
	public static String ZXHDVOTERESULT_URL = SERVER_URL + "interactive/securi_interactiveCount"
			+ "?sign=";

	// vsend
	public static String VSEND_URL = SERVER_URL + "webcomment/securi_timeline"
			+ "?sign=";
	
	
	// 在线活动图片下载路径
	public static String ZXHDIMAGEURL_URL = SERVER_URL_NOAPI + "upload/images/city_"
			+ FusionCode.CITYNO + "/onlineActive/imagefile/";
	// 卫视版图片下载路径
	public static String WFBIMAGE_URL = SERVER_URL_NOAPI + "upload/images/orig/originalpic/13974982974807QDOK.jpg";	
	
	//版本升级
	public static String UPDATE_SERVER = SERVER_URL_NOAPI+"autoUpdateController/securi_android_update?sign=";
	/**
	 * Ends at the path with no sign query parameter, unlike UPDATE_SERVER above it.
	 */
	public static String UPDATE_SERVER_NEW = SERVER_URL_NOAPI+"APKUpdateController/resouce_IgetAPKMessage";
	
	// 登录
	public static String LOGIN_URL = SERVER_URL + "user/securi_login"
			+ "?sign=";
	
	//注册获取验证码
	public static String GETCODE_URL = SERVER_URL + "user/securi_dncode"
			+ "?sign=";
	
	//注册验证验证码
	public static String VALIDATECODE_URL = SERVER_URL + "user/securi_validateCode"
			+ "?sign=";
	
	//注册
	public static String REGIS_URL = SERVER_URL + "user/securi_reguser"
			+ "?sign=";
	
	// 重置密码
	public static String RESETPASSWORD_URL = SERVER_URL
			+ "user/securi_resetpwd" + "?sign=";

	// 发表评论
	public static String COMMENT_URL = SERVER_URL + "comment/securi_sendcmt"
			+ "?sign=";
	
	
	// 按ID获取评论列表
	public static String COMMENTLISTBYID_URL = SERVER_URL + "comment/listReqById"
			+ "?sign=";
	
	// 评论
		public static String COMMENTLIST_URL = SERVER_URL + "comment/listReq"
				+ "?sign=";

	// 微博分享
	public static String WEIBO_SHARE_URL = SERVER_URL + "webcomment/securi_sendcmt"
			+ "?sign=";

	// 便民服务地址
	public static String BMFW_URL = SERVER_URL_NOAPI;
	/**
	 * These pages resolve against BMFW_URL, which took the value of SERVER_URL_NOAPI when it
	 * initialized; both are read only once, so later changes to either base leave these addresses
	 * unchanged.
	 */
	public static String DFCYDH_URL = BMFW_URL + "bmfw/dfcydh.htm";
	public static String GJCLX_URL = BMFW_URL + "bmfw/gjclx.htm";
	public static String DFQCKYSKB_URL = BMFW_URL + "bmfw/dfqckyskb.htm";
	public static String YCHCLCSK_URL = BMFW_URL + "bmfw/ychclcsk.htm";
	public static String JCCGHBXX_URL = BMFW_URL + "bmfw/jccghbxx.htm";
	public static String YCJCJGHBXX_URL = BMFW_URL + "bmfw/ycjcjghbxx.htm";

	/**
	 * Builds the small-image folder for a city number. A null argument falls back to
	 * FusionCode.CITYNO and so returns exactly the string held in SMALL_URL. For example, cityNo
	 * "205" yields the base followed by upload/images/city_205/small/smallpic/. Any other value is
	 * inserted as given, without checks.
	 */
	public static String getSmallImageUrl(String cityNo) {
		if (cityNo == null) {
			return SERVER_URL_NOAPI + "upload/images/city_" + FusionCode.CITYNO + "/small/smallpic/";
		}
		return SERVER_URL_NOAPI + "upload/images/city_" + cityNo + "/small/smallpic/";
	}
	
	/**
	 * Follows the same rule as getSmallImageUrl but ends in /orig/originalpic/: null gives the
	 * same string as BIG_URL, and "205" gives the base followed by
	 * upload/images/city_205/orig/originalpic/.
	 */
	public static String getBigImageUrl(String cityNo) {
		if (cityNo == null) {
			return SERVER_URL_NOAPI + "upload/images/city_" + FusionCode.CITYNO + "/orig/originalpic/";
		}
		return SERVER_URL_NOAPI + "upload/images/city_" + cityNo + "/orig/originalpic/";
	}
	
	
	public final static float PERCENT_TOP_PIC = 2.0382166F;
	
	/**
	 * 客户端注册登录时的参数
	 */
	public static final String CNML_PARAMKEY = "YOUR_PARAM_KEY";
	/**
	 * Both parameters are compile-time constants inlined into callers, so changing them requires
	 * recompiling the classes that read them.
	 */
	public static final String CNML_PARAMID = "YOUR_PARAM_ID";
	
	
	public static String HOME_URL = SERVER_URL+"article/securi_firstpagenews"
			+ "?sign=";
	
	/**
	 * TONGLAN, SANXIAOTU, WEISHI and TUPIAN hold code values as strings, so comparisons against
	 * them need equals rather than ==. They are not final, so any caller can reassign them.
	 */
	public static String TONGLAN = "9";
	
	public static String SANXIAOTU = "10";
	
	public static String WEISHI = "3";
	
	public static String TUPIAN = "1";
	
	public static String SEMINAR_URL = SERVER_URL_NOAPI + "/api/article/securi_topicdetails"
			+ "?sign=";
	
	public static String GETRESOLUTION_URL = SERVER_URL + "resolution/securi_getResolution"
			+ "?sign=";
	
	// 广告
	public static String ADV_URL = SERVER_URL_NOAPI + "advertise/get"
			+ "?sign=";
	
	// 评论
	public static String COMMENT_FABU_LIST = SERVER_URL + "webcomment/show"
			+ "?sign=";
}
