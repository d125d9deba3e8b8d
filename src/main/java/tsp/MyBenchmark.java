package tsp;

import java.util.Random;

import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Param;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.Setup;
import org.openjdk.jmh.annotations.State;

/**
 * Example JMH benchmark that runs a TSP implementation on random cities.
 */
public class MyBenchmark {

    /**
     * Benchmark state: the TSP implementation selected by algoId and the generated cities.
     */
    @State(Scope.Benchmark)
    public static class TspInput {

        static final String TSP_CLASS_PREFIX = "tsp.TSP";
        @Param({"50000"})
        int nbOfCities;
        /**
         * The class loaded is "tsp.TSP" plus this id, e.g. 113 gives tsp.TSP113, which must have a
         * public no-argument constructor.
         */
        @Param({"0", "113"})
        int algoId;
        TSPPoint[] cities;
        int[] path;
        TSP tspClass;

        @Setup
        public void init() {
            try {
                // If loading fails, setup throws with the cause, so JMH reports it for this algoId.
                tspClass = getTSP(TSP_CLASS_PREFIX + algoId);
            } catch (Exception e) {
                throw new IllegalStateException(
                        "Problem loading TSP class: " + TSP_CLASS_PREFIX + algoId, e);
            }
            cities = generatePoints(nbOfCities);
            // The path is sized to the city count and reused across invocations, so each solve
            // overwrites it.
            path = new int[nbOfCities];
        }

        static TSP getTSP(String className) throws Exception {
            return (TSP) Class.forName(className).newInstance();
        }

        private static TSPPoint[] generatePoints(int n) {
            TSPPoint[] p = new TSPPoint[n];
            // A fixed seed of 15 gives every fork and algorithm the same cities, so the timings
            // compare like with like.
            Random r = new Random(15);
            for (int i = 0; i < n; i++) {
                p[i] = new TSPPoint();
                p[i].x = 500 * r.nextFloat();
                p[i].y = 500 * r.nextFloat();
            }
            return p;
        }
    }

    @Benchmark
    public void solveTsp(TspInput input) {
        input.tspClass.salesman(input.cities, input.path);
    }
}
