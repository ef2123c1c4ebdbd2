// Stand-in for WorkManager's Preference row (key, long value).
package i2;

public final class d_2 {
    public final String a;
    public final Long b;

    public d_2(String key, long value) {
        this.a = key;
        this.b = value;
    }
}
