// Stand-in for Firebase's ComponentFactory (c = create); not the real SDK.
package p8;

public interface e {
    Object c(y_2 container);
}
