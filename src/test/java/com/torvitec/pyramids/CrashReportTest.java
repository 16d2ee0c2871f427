package com.torvitec.pyramids;

import static org.junit.Assert.assertTrue;
import static com.torvitec.pyramids.UserSteps.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A crash on an app thread: ACRA, as the Application sets it up, hands the report to CrashReportSender, which logs it. */
@RunWith(CrashReportTest.NewProcess.class)
public class CrashReportTest {

    @Test
    public void crashIsReportedInTheLog() throws Exception {
        new Thread(() -> {
            throw new IllegalStateException("board lost");
        }).start();
        // ACRA sends the report, then hands the crash on to the host's handler
        waitFor(() -> Host.crashes.isEmpty() ? null : Host.crashes);
        String log = ShadowLog.getLogsForTag("Pyramids").toString();
        assertTrue(log, log.contains("Crash report: ") && log.contains("java.lang.IllegalStateException: board lost"));
    }

    /** Android's default handler, which the host sets before the Application starts; there it ends the process. */
    public static final class Host implements Thread.UncaughtExceptionHandler {
        public static final List<Throwable> crashes = new CopyOnWriteArrayList<Throwable>();

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            crashes.add(e);
        }
    }

    /**
     * Runs the class as Android starts a process: the host's handler is the default before the
     * Application starts ACRA, which chains to it; and the classes are the process's own (a sandbox
     * of its own, as the host's handler stays outside it), since ACRA.init works once per process.
     */
    public static final class NewProcess extends PyramidsTestRunner {
        public NewProcess(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass(Host.class).build();
        }

        @Override
        public void run(RunNotifier notifier) {
            Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Host());
            super.run(notifier);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
