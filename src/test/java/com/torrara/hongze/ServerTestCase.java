/*
 * Gives each test its own server. Before a test, the data file is copied into a temporary folder
 * and a StubServer is started on the copy, which points the URL fields of Constant at it; after
 * the test the server stops. Tests read or change the copy with data() and save(). The server
 * reads the file again on each request, so a save takes effect on the next request. await() waits
 * for answers that arrive from other threads.
 */
package com.torrara.hongze;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torrara.hongze.util.constants.Constant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs the stand-in server on a copy of stubs/server/data.json, logged out.
 */
public abstract class ServerTestCase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected StubServer server;
	protected File dataFile;

	@Before
	public void startServer() throws Exception {
		dataFile = folder.newFile("data.json");
		// The source path is relative, so tests must run from the project folder. REPLACE_EXISTING
		// is needed because newFile has already created an empty file at the target.
		Files.copy(Paths.get("stubs/server/data.json"), dataFile.toPath(),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		server = new StubServer(dataFile);
		server.start();
		// Constant's fields are static and outlive a test, so a login left by one test is cleared
		// here.
		Constant.USERNAME = null;
		Constant.PASSWORS = null;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected JSONObject data() throws Exception {
		return new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
	}

	protected void save(JSONObject data) throws Exception {
		Files.write(dataFile.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Runs the main looper until the condition holds, as answers come back from other threads.
	 */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// At most 250 rounds of 20 ms, about five seconds, before the assertion below fails.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			// Idling runs what other threads posted to the main looper, such as the HTTP
			// callbacks, so the condition can change.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("condition not reached", condition.getAsBoolean());
	}
}
