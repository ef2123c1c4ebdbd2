// Stand-in for OpenCV's InstallCallbackInterface (gone from current OpenCV), as the app names it.
package cvloader;

public interface PackageInstallInfo {
}
