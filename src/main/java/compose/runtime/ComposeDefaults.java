/*
 * Exposes one shared instance plus a static default spec copied from W.u_2.l when the class loads.
 */
package compose.runtime;

public final class ComposeDefaults {
    public static final ComposeDefaults instance = new ComposeDefaults();

    public static final W.u_2 defaultSpec;

    static {
        defaultSpec = W.u_2.l;
    }
}
