// Stand-in for the image API and image host, on loopback.
package imageapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class ImageApiServer {
	/** Images made for each word; every third is marked unsafe and left out of a safe search. */
	static final int IMAGES_PER_WORD = 6;

	public static HttpServer start() throws IOException {
		// Binds loopback on a port the system picks, so every URL in a reply points back at this
		// server, not a public host.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		String base = "http://localhost:" + server.getAddress().getPort();
		server.createContext("/api/", exchange -> {
			String word = "";
			boolean safe = false;
			for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals("q") && kv.length == 2) {
					word = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
				}
				safe |= pair.equals("safesearch=true");
			}
			StringBuilder hits = new StringBuilder();
			for (int i = 0; i < IMAGES_PER_WORD; i++) {
				// With safe search, indices 2 and 5 are dropped, so 4 of the 6 hits come back.
				if (safe && i % 3 == 2) {
					continue;
				}
				String name = URLEncoder.encode(word, StandardCharsets.UTF_8) + "-" + i;
				hits.append(hits.length() == 0 ? "" : ",").append(String.format("{\"largeImageURL\":\"%1$s/img/%2$s.png\","
						+ "\"previewURL\":\"%1$s/img/%2$s.png\",\"user\":\"user%3$d\",\"pageURL\":\"%1$s/page/%2$s\"}", base, name, i));
			}
			send(exchange, "application/json", ("{\"hits\":[" + hits + "]}").getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/img/", exchange -> {
			// Every image is a flat 180x320 PNG coloured from its path's hash, not a photo.
			BufferedImage image = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
			Graphics graphics = image.getGraphics();
			graphics.setColor(new Color(exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF));
			graphics.fillRect(0, 0, 180, 320);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			javax.imageio.ImageIO.write(image, "png", png);
			send(exchange, "image/png", png.toByteArray());
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
