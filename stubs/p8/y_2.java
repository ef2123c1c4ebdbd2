// Stand-in for Firebase's ComponentContainer; not the real SDK.
package p8;

public interface y_2 {
}
