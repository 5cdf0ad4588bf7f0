package org.valvator.memote.remote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

public class DefaultApiTest {

	/**
	 * Passes only on a 400 client error; a call that returns or throws anything else fails the
	 * test.
	 */
	private static void assertRefused(Runnable call) {
		try {
			call.run();
			fail("a null argument was sent");
		} catch (HttpClientErrorException e) {
			assertEquals(HttpStatus.BAD_REQUEST, e.getStatusCode());
		}
	}

	@Test
	public void nullArgumentsAreRefusedBeforeAnyRequest() {
		// Nothing listens at the default base path, so a request that went out would fail otherwise.
		DefaultApi api = new DefaultApi();
		assertRefused(() -> api.postSubmit(null));
		assertRefused(() -> api.getStatus(null));
		assertRefused(() -> api.getReport(null));
	}
}
