/*
 * Runs the project's JMH benchmark setup inside JUnit, timing every built-in algorithm id and
 * checking that command-line arguments reach JMH.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openjdk.jmh.results.RunResult;
import org.openjdk.jmh.runner.Runner;
import org.openjdk.jmh.runner.options.OptionsBuilder;
import org.openjdk.jmh.runner.options.TimeValue;

class TspViaJmhTest {

    @Test
    void builtInConfigurationTimesEachAlgoId() throws Exception {
        // forks(0) with no warmup and one 100 ms iteration keeps the run inside this JVM and
        // short.
        Collection<RunResult> results = new Runner(new OptionsBuilder()
                .parent(TspViaJmh.config(false))
                .param("nbOfCities", "500")
                .forks(0)
                .warmupIterations(0)
                .measurementIterations(1)
                .measurementTime(TimeValue.milliseconds(100))
                .build()).run();
        // The built-in configuration must time exactly these four ids.
        assertEquals(List.of("113", "120", "170", "177"), results.stream()
                .map(r -> r.getParams().getParam("algoId")).sorted().toList());
        // Every timed run must report a positive score.
        results.forEach(r -> assertTrue(r.getPrimaryResult().getScore() > 0));
    }

    @Test
    void argumentsGoToJmhCommandLine() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The -l option lists the benchmarks on standard output, so output is captured here and
        // restored in the finally block.
        System.setOut(new PrintStream(buffer));
        try {
            TspViaJmh.main("-l");
        } finally {
            System.setOut(out);
        }
        assertTrue(buffer.toString().contains("tsp.MyBenchmark.solveTsp"));
    }
}
