// Stand-in for a Firebase components callback interface; not the real SDK.
package components;

public interface ComponentCallback {
}
