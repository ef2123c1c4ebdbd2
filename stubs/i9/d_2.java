// Stand-in for Firebase's DataEncoder; not the real SDK.
package i9;

public interface d_2 {
}
