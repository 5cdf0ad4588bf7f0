/*
 * Checks that sendFileToMemoteServer throws an IOException whose message ends in "ended with
 * status failed", instead of returning a report address, when the server's check of the file
 * fails.
 */
package org.valvator.memote.operations;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.MemoteServer;

public class MemoteTestOperationTest {

	@Test(timeout = 60000)
	public void aFailedRunGivesNoReportAddress() throws Exception {
		HttpServer server = MemoteServer.start(0);
		File file = File.createTempFile("not_a_model", ".txt");
		try {
			Files.writeString(file.toPath(), "not a model");
			MemoteTestOperation.sendFileToMemoteServer(file.getPath(), "http://localhost:" + server.getAddress().getPort());
			// This is reached only if no exception was thrown.
			fail("a failed run gave a report address");
		} catch (IOException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("ended with status failed"));
		} finally {
			file.delete();
			server.stop(0);
		}
	}
}
