/*
 * Holds setup and teardown flags for the benchmark state at the trial, iteration and invocation
 * levels. Each level has one volatile int for setup and one for teardown, and each int is paired
 * with a static atomic updater so threads can change it atomically without a separate lock object.
 * Three volatile ready flags, one per level, complete the set.
 */
package tsp.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MyBenchmark_TspInput_jmhType_B2 extends MyBenchmark_TspInput_jmhType_B1 {

    public volatile int setupTrialMutex;
    public volatile int tearTrialMutex;
    /**
     * Each updater binds its field by name through reflection, so renaming a field without
     * changing its string makes newUpdater throw when the class loads.
     */
    public static final AtomicIntegerFieldUpdater<MyBenchmark_TspInput_jmhType_B2> setupTrialMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MyBenchmark_TspInput_jmhType_B2.class, "setupTrialMutex");
    public static final AtomicIntegerFieldUpdater<MyBenchmark_TspInput_jmhType_B2> tearTrialMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MyBenchmark_TspInput_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<MyBenchmark_TspInput_jmhType_B2> setupIterationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MyBenchmark_TspInput_jmhType_B2.class, "setupIterationMutex");
    public static final AtomicIntegerFieldUpdater<MyBenchmark_TspInput_jmhType_B2> tearIterationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MyBenchmark_TspInput_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public volatile int tearInvocationMutex;
    public static final AtomicIntegerFieldUpdater<MyBenchmark_TspInput_jmhType_B2> setupInvocationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MyBenchmark_TspInput_jmhType_B2.class, "setupInvocationMutex");
    public static final AtomicIntegerFieldUpdater<MyBenchmark_TspInput_jmhType_B2> tearInvocationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MyBenchmark_TspInput_jmhType_B2.class, "tearInvocationMutex");

    /**
     * These flags are volatile, so a value written by one thread is seen by other threads without
     * locking.
     */
    public volatile boolean readyTrial;
    public volatile boolean readyIteration;
    public volatile boolean readyInvocation;

}
