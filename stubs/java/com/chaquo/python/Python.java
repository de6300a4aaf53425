// Stand-in for Chaquopy's com.chaquo.python.Python (no Python runtime here): getModule gives a
// module object whose functions are answered over HTTPS by the music stand-in server
// (https://music.youtube.com/stub/python/<function>, see stubs/server/stub/MusicHosts.java).
package com.chaquo.python;

public class Python {
    private static Python instance;

    private Python() {
    }

    /** Stand-in for Chaquopy's Python.Platform. */
    public abstract static class Platform {
        public abstract String getPath();
    }

    public static synchronized boolean isStarted() {
        return instance != null;
    }

    public static synchronized void start(Platform platform) {
        if (instance != null) {
            throw new IllegalStateException("Python already started");
        }
        instance = new Python();
    }

    public static synchronized Python getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Python is not started");
        }
        return instance;
    }

    public PyObject getModule(String name) {
        return PyObject.module(name);
    }
}
