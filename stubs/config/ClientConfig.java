// Stand-in for the Google Mobile Ads SDK internal config.ClientConfig (the client flags).
package config;

/** flags.get(flag) reads the same registry as v4.r_2.d.c. */
public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    public final v4.r_2.Flags flags = v4.r_2.d.c;
}
