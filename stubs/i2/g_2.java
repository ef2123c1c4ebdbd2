// Stand-in for WorkManager's SystemIdInfo row (work spec id, system id).
package i2;

public final class g_2 {
    public final String a;
    public final int b;

    public g_2(String workSpecId, int systemId) {
        this.a = workSpecId;
        this.b = systemId;
    }
}
