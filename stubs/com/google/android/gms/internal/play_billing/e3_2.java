// Stand-in for the billing library's log entry (a stand-in, not the library).
package com.google.android.gms.internal.play_billing;

/** One billing log entry: failure reason, operation, response code and message. */
public final class e3_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String message;

    public e3_2(int reason, int operation, int responseCode, String message) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "reason=" + reason + " op=" + operation + " code=" + responseCode + " " + message;
    }
}
