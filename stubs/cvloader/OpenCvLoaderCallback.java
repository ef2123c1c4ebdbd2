// Stand-in for OpenCV's LoaderCallbackInterface (gone from current OpenCV), as the app names it.
package cvloader;

public interface OpenCvLoaderCallback {
    void onManagerConnected(int status);

    void onPackageInstall(int operation, PackageInstallInfo callback);
}
