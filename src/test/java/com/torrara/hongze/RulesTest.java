/*
 * Checks rules that need no server or screen: how image folder URLs are built from a city number,
 * how matchVersion ranks a remote version against the local one, and that getWeatherInfo turns
 * away answers that hold no weather.
 */
package com.torrara.hongze;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torrara.hongze.controller.JsonController;
import com.torrara.hongze.util.Utility;
import com.torrara.hongze.util.constants.Constant;

import org.junit.Test;

public class RulesTest {

	@Test
	public void imageUrlsNameTheCitysFolderOrTheDefaultCity() {
		// A null city falls back to the folder city_100.
		assertEquals(Constant.SERVER_URL_NOAPI + "upload/images/city_100/small/smallpic/",
				Constant.getSmallImageUrl(null));
		assertEquals(Constant.SERVER_URL_NOAPI + "upload/images/city_200/orig/originalpic/",
				Constant.getBigImageUrl("200"));
	}

	@Test
	public void matchVersionTellsForcedFromNormalUpdates() {
		// Each answer is {forced, normal}. A higher first number forces the update, and a higher
		// later number or an extra part only offers it. An equal or lower version asks for
		// nothing. Parts compare as numbers, so 1.10 beats 1.9.
		assertArrayEquals(new boolean[] { true, false }, Utility.matchVersion("1.9", "2.0"));
		assertArrayEquals(new boolean[] { false, true }, Utility.matchVersion("1.9", "1.10"));
		assertArrayEquals(new boolean[] { false, true }, Utility.matchVersion("1.0", "1.0.1"));
		assertArrayEquals(new boolean[] { false, false }, Utility.matchVersion("1.2", "1.1.9"));
		assertArrayEquals(new boolean[] { false, false }, Utility.matchVersion("2.0", "1.5"));
		assertArrayEquals(new boolean[] { false, false }, Utility.matchVersion("1.0", "1.0"));
	}

	@Test
	public void weatherIsNullForAnAnswerThatIsNotTheWeather() {
		// A body that is not JSON, and JSON with no weather in it, must both give null and not
		// throw.
		assertNull(JsonController.getInstance().getWeatherInfo(null, "<html>busy</html>"));
		assertNull(JsonController.getInstance().getWeatherInfo(null, "{\"success\":true}"));
	}
}
