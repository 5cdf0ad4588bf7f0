// Stand-in for the memote web service: serves POST /submit, GET /status/{uuid} and
// GET /report/{uuid} on this machine; the report is computed from the uploaded model with JSBML.
package stubs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.sbml.jsbml.Model;
import org.sbml.jsbml.SBMLReader;
import org.sbml.jsbml.ext.fbc.FBCConstants;
import org.sbml.jsbml.ext.fbc.FBCModelPlugin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class MemoteServer {
	private static final Map<String, Map<String, Object>> jobs = new ConcurrentHashMap<String, Map<String, Object>>();
	private static final ExecutorService checks = Executors.newCachedThreadPool();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Memote server stand-in on http://localhost:" + args[0] + "/");
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/submit", MemoteServer::submit);
		server.createContext("/status/", exchange -> {
			Map<String, Object> job = job(exchange, "/status/");
			answer(exchange, job == null ? 404 : 200, job == null ? null : Map.of("status", job.get("status")));
		});
		server.createContext("/report/", exchange -> {
			Map<String, Object> job = job(exchange, "/report/");
			boolean ready = job != null && !"started".equals(job.get("status"));
			answer(exchange, ready ? 200 : 404, ready ? job : null);
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server;
	}

	private static void submit(HttpExchange exchange) throws IOException {
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		byte[] model = null;
		if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/submit")
				&& type.contains("boundary="))
			model = part(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9), "model");
		if (model == null) {
			answer(exchange, 400, null);
			return;
		}
		String uuid = UUID.randomUUID().toString();
		jobs.put(uuid, Map.of("status", "started"));
		byte[] file = model;
		checks.execute(() -> jobs.put(uuid, check(file)));
		answer(exchange, 200, Map.of("uuid", uuid));
	}

	/** The content of the multipart body's part of that name, or null. */
	private static byte[] part(byte[] body, String boundary, String name) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head > 0 && part.endsWith("\r\n") && part.substring(0, head).contains("name=\"" + name + "\""))
				return part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
		}
		return null;
	}

	private static Map<String, Object> check(byte[] file) {
		Map<String, Object> report = new LinkedHashMap<String, Object>();
		try {
			Model model = SBMLReader.read(new ByteArrayInputStream(file)).getModel();
			FBCModelPlugin fbc = (FBCModelPlugin) model.getExtension(FBCConstants.shortLabel);
			report.put("status", "finished");
			report.put("model", model.getId());
			report.put("compartments", model.getCompartmentCount());
			report.put("species", model.getSpeciesCount());
			report.put("reactions", model.getReactionCount());
			report.put("geneProducts", fbc == null ? 0 : fbc.getGeneProductCount());
			report.put("activeObjective", fbc == null ? null : fbc.getActiveObjective());
		} catch (Exception e) {
			report.clear();
			report.put("status", "failed");
			report.put("message", "Not an SBML model: " + e);
		}
		return report;
	}

	private static Map<String, Object> job(HttpExchange exchange, String prefix) {
		String path = exchange.getRequestURI().getPath();
		return exchange.getRequestMethod().equals("GET") ? jobs.get(path.substring(prefix.length())) : null;
	}

	private static void answer(HttpExchange exchange, int code, Object json) throws IOException {
		byte[] body = new ObjectMapper().writeValueAsBytes(json == null ? Map.of("message", "Not found or bad request") : json);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
