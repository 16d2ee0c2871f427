/*
 * Tests in this project that name this runner run in Robolectric's sandbox, except that one
 * package is left to the ordinary class path.
 */
package com.torvitec.pyramids;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, leaving org.apache.http to the class path (httpclient 4.5) instead of
 * android-all's old copy.
 */
public class PyramidsTestRunner extends RobolectricTestRunner {
    public PyramidsTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The runner starts from Robolectric's own configuration for each method and adds only
        // this one exclusion, so every other package is loaded as before.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.").build();
    }
}
