package com.mibenex.photo.remover.enhance.photo.quality;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that leaves OpenCV and JavaCPP to the system class loader, so the OpenCV
 * natives are loaded once and shared by every sandbox.
 */
public class OpenCvRunner extends RobolectricTestRunner {
    public OpenCvRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.bytedeco.")
                .doNotAcquirePackage("org.opencv.")
                .doNotAcquireClass("org.bytedeco.javacpp.Loader")
                .build();
    }
}
