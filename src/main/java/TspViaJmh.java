/*
 * Starts JMH benchmark runs: any command-line arguments go unchanged to the JMH launcher,
 * otherwise the fixed configuration built by config runs.
 */
import java.io.IOException;

import org.openjdk.jmh.Main;
import org.openjdk.jmh.annotations.Mode;
import org.openjdk.jmh.runner.Runner;
import org.openjdk.jmh.runner.RunnerException;
import org.openjdk.jmh.runner.options.ChainedOptionsBuilder;
import org.openjdk.jmh.runner.options.Options;
import org.openjdk.jmh.runner.options.OptionsBuilder;

public class TspViaJmh {

    public static void main(String... args) throws RunnerException, IOException {
        if (args.length > 0) {
            Main.main(args);
        } else {
            new Runner(config(false)).run();
        }
    }

    static Options config(boolean withJit) {
        // Interpreted runs get 20000 cities and JIT runs get 100000; main only ever passes false.
        int nbOfCities = withJit ? 100000 : 20000;
        ChainedOptionsBuilder ob = new OptionsBuilder()
                .warmupIterations(3)
                .measurementIterations(4)
                .forks(2)
                .mode(Mode.AverageTime)
                .param("algoId", "120", "177", "113", "170")
                .param("nbOfCities", "" + nbOfCities);
        // -Xint is appended to each forked JVM's arguments, so both forks run in the interpreter
        // only.
        if (!withJit) {
            ob = ob.jvmArgsAppend("-Xint");
        }
        return ob.build();
    }
}
