// Stand-in for Firebase's inject Provider; not the real SDK.
package n9;

public interface b_2 {
    Object get();
}
