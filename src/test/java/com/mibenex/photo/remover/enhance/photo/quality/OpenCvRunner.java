/*
 * Used through @RunWith in place of the plain Robolectric runner: for each test method it takes
 * the default class loader setup and adds the listed exclusions before building it.
 */
package com.mibenex.photo.remover.enhance.photo.quality;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that leaves OpenCV and JavaCPP to the system class loader, so the OpenCV
 * natives are loaded once and shared by every sandbox. org.opencv.android (the Java Utils
 * stand-in, which takes the sandbox's Bitmap) stays in the sandbox.
 */
public class OpenCvRunner extends RobolectricTestRunner {
    public OpenCvRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
        // Robolectric matches these by name prefix, and the trailing dot limits each rule to that
        // package and its subpackages, so org.opencv.android is not matched.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.bytedeco.")
                .doNotAcquirePackage("org.opencv.core.")
                .doNotAcquirePackage("org.opencv.imgproc.")
                .doNotAcquirePackage("org.opencv.photo.")
                .doNotAcquirePackage("org.opencv.objdetect.")
                .doNotAcquireClass("org.bytedeco.javacpp.Loader")
                .build();
    }
}
