/*
 * Parses the weather JSON into WeatherEntity with one Gson, held by a lazily made shared instance.
 */
package com.torrara.hongze.controller;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torrara.hongze.entity.jsonentity.WeatherEntity;

/**
 * Turns the servers' JSON answers into entities.
 */
public class JsonController {

	private static JsonController instance;

	private final Gson gson = new Gson();

	public static JsonController getInstance() {
		if (instance == null) {
			instance = new JsonController();
		}
		return instance;
	}

	/**
	 * The weather of a {"weatherinfo": {...}} answer, or null when the text is not that JSON.
	 */
	public WeatherEntity getWeatherInfo(Context context, String json) {
		try {
			// Gson returns null for empty text and throws a JsonParseException subtype for
			// malformed text.
			WeatherEntity entity = gson.fromJson(json, WeatherEntity.class);
			// A reply such as {} parses but has no weatherinfo, so it also yields null; callers
			// only need a null check.
			return entity == null || entity.getWeatherinfo() == null ? null : entity;
		} catch (JsonParseException e) {
			return null;
		}
	}
}
