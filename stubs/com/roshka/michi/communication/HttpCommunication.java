/*
 * Stand-in for the michi framework's class of this name, which no registry serves: written from
 * this project's callers only.
 */
package com.roshka.michi.communication;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.roshka.michi.exception.APIClientException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends a {@link Request} over HTTP, its body as JSON, and reads the JSON answer.
 */
public class HttpCommunication {
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Returns the 2xx answer read as the given type, or null when the type is null or the answer
     * is empty. Any other status, or a failure to talk to the service, throws APIClientException
     * with the status and the body the service sent.
     */
    public static <T> T perform(Request request, Class<T> type) throws APIClientException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod(request.getMethod().name());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    JSON.writeValue(out, request.getBody());
                }
            }
            int status = connection.getResponseCode();
            byte[] answer = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status / 100 != 2) {
                throw new APIClientException("HTTP " + status + " from " + request.getUrl() + ": "
                        + new String(answer, StandardCharsets.UTF_8));
            }
            return type == null || answer.length == 0 ? null : JSON.readValue(answer, type);
        } catch (IOException e) {
            throw new APIClientException("Request to " + request.getUrl() + " failed: " + e, e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        return bytes.toByteArray();
    }
}
