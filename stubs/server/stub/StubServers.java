package stub;

/**
 * Stand-in for every remote service that the app calls: starts the one local HTTPS server and
 * registers each host's handlers (music services, charts and lyrics, cloud, Last.fm, updates).
 */
public final class StubServers {
    private StubServers() {
    }

    public static synchronized void startAll() throws Exception {
        StubServer.start();
        MusicHosts.register();
        ChartHosts.register();
        CloudHosts.register();
    }
}
