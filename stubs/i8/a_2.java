// Stand-in for Firebase A/B Testing's AbtException; not the real SDK.
package i8;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
