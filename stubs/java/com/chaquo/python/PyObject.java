// Stand-in for Chaquopy's com.chaquo.python.PyObject: wraps the value a Python function returned
// (a str, here the JSON text that the riff_music functions return). A module object's
// callAttr(name, args...) posts the arguments as a JSON array to the stand-in server, which runs
// the function; a failing function raises PyException as in Chaquopy.
package com.chaquo.python;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

public class PyObject {
    private static final String MODULE_HOST = "https://music.youtube.com/stub/python/";

    private final String moduleName;
    private final Object value;

    private PyObject(String moduleName, Object value) {
        this.moduleName = moduleName;
        this.value = value;
    }

    static PyObject module(String name) {
        return new PyObject(name, null);
    }

    public static PyObject fromJava(Object value) {
        return new PyObject(null, value);
    }

    public PyObject callAttr(String key, Object... args) {
        // Any attribute call on a non-module value raises AttributeError, even for a method the
        // Python value has, such as a str's upper, which Chaquopy would run.
        if (moduleName == null) {
            throw new PyException("AttributeError: '" + value + "' has no attribute '" + key + "'");
        }
        JSONArray arguments = new JSONArray();
        for (Object arg : args) {
            arguments.put(arg);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(MODULE_HOST + moduleName + "/" + key).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(arguments.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? "" : read(in);
            connection.disconnect();
            if (code >= 400) {
                throw new PyException(body.isEmpty() ? "HTTP " + code : body);
            }
            return new PyObject(null, body);
        } catch (IOException e) {
            throw new PyException("ConnectionError: " + e.getMessage(), e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T toJava(Class<T> klass) {
        return (T) value;
    }

    @Override
    public String toString() {
        return moduleName != null ? "<module '" + moduleName + "'>" : String.valueOf(value);
    }
}
