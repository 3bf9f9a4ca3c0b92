/*
 * Gson fills these private fields by matching their names to the JSON keys, so renaming a field
 * stops that key from being read; a missing key leaves null.
 */
package com.torrara.hongze.entity.jsonentity;

/**
 * The weather server's answer: {"weatherinfo": {"temp1": ..., "temp2": ..., "weather": ...,
 * "img2": ...}}.
 */
public class WeatherEntity {

	private WeatherInfo weatherinfo;

	public WeatherInfo getWeatherinfo() {
		return weatherinfo;
	}

	public static class WeatherInfo {
		private String temp1;
		private String temp2;
		private String weather;
		/**
		 * The tests feed values such as "d7.gif", which carry a file extension.
		 */
		private String img2;

		public String getTemp1() {
			return temp1;
		}

		public String getTemp2() {
			return temp2;
		}

		public String getWeather() {
			return weather;
		}

		public String getImg2() {
			return img2;
		}
	}
}
