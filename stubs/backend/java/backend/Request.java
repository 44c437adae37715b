/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): one
 * request as a handler sees it: method, path, and the params of the query, the form or the
 * multipart body, file parts kept as name and bytes.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

    /** A file sent in a multipart body. */
    public static class FilePart {
        private final String name;
        private final String fileName;
        private final byte[] bytes;

        FilePart(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }

        public String getName() {
            return name;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    private final String method;
    private final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, List<FilePart>> files = new LinkedHashMap<>();

    private Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        request.addEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            request.addMultipart(body, boundary(type));
        } else if (body.length > 0) {
            request.addEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    /** The first value of the param, or null when it was not sent. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    /** Every value sent under the name (empty when none). */
    public List<String> params(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /** The param as a number, or def when it was not sent or is empty. */
    public int intParam(String name, int def) {
        String value = param(name);
        return value == null || value.trim().isEmpty() ? def : Integer.parseInt(value.trim());
    }

    /** The first file sent under the name, or null. */
    public FilePart file(String name) {
        List<FilePart> parts = files.get(name);
        return parts == null ? null : parts.get(0);
    }

    /** Every file sent under the name (empty when none). */
    public List<FilePart> files(String name) {
        List<FilePart> parts = files.get(name);
        return parts == null ? Collections.<FilePart>emptyList() : parts;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files " + files.keySet());
    }

    private void add(String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value);
    }

    /** name=value&... as in a query or a form body. */
    private void addEncoded(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String boundary(String contentType) {
        for (String item : contentType.split(";")) {
            item = item.trim();
            if (item.startsWith("boundary=")) {
                String b = item.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart body without boundary: " + contentType);
    }

    /** Parts are separated by "--boundary" lines; each has headers, a blank line and its content. */
    private void addMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next - 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = new byte[partEnd - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                }
            }
            if (fileName != null) {
                List<FilePart> parts = files.get(name);
                if (parts == null) {
                    parts = new ArrayList<>();
                    files.put(name, parts);
                }
                parts.add(new FilePart(name, fileName, content));
            } else {
                add(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    /** The value of key="value" in a Content-Disposition line, or null. */
    private static String attribute(String line, String key) {
        for (String item : line.split(";")) {
            item = item.trim();
            if (item.startsWith(key + "=")) {
                String value = item.substring(key.length() + 1);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
