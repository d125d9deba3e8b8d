/*
 * Drives each TSP implementation through the benchmark's input setup and checks that the path is a
 * permutation of the cities, is short, and follows the nearest-neighbour rules.
 */
package tsp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class TSPTest {

    /** Loads and runs the implementation as JMH does, on the given cities if any. */
    static MyBenchmark.TspInput solve(int algoId, int nbOfCities, TSPPoint... city) {
        MyBenchmark.TspInput input = new MyBenchmark.TspInput();
        input.algoId = algoId;
        input.nbOfCities = nbOfCities;
        input.init();
        if (city.length > 0) {
            input.cities = city;
        }
        new MyBenchmark().solveTsp(input);
        return input;
    }

    static double length(TSPPoint[] city, int[] path) {
        double sum = 0;
        for (int i = 0; i < path.length; i++) {
            // The modulo closes the tour from the last city back to the first.
            TSPPoint a = city[path[i]], b = city[path[(i + 1) % path.length]];
            sum += Math.hypot(a.x - b.x, a.y - b.y);
        }
        return sum;
    }

    @Test
    void everyIdWritesAShortTourThroughAllCities() {
        int[] inputOrder = IntStream.range(0, 2000).toArray();
        for (int id : new int[] {0, 113, 120, 170, 177}) {
            MyBenchmark.TspInput input = solve(id, 2000);
            int[] sorted = input.path.clone();
            Arrays.sort(sorted);
            assertArrayEquals(inputOrder, sorted, "TSP" + id);
            // A good tour must be under half the length of visiting the cities in input order.
            assertTrue(length(input.cities, input.path) < length(input.cities, inputOrder) / 2,
                    "TSP" + id);
        }
    }

    @Test
    void nearestNeighbourTours() {
        // The grid search in TSP170 must choose exactly the cities the full scan in TSP0 chooses.
        assertArrayEquals(solve(0, 3000).path, solve(170, 3000).path);
        // From city 0, cities 2 and 3 are equally near: the lower index goes first.
        TSPPoint[] city = new TSPPoint[5];
        // From city 2 at (2,0), city 3 is at squared distance 8, city 4 at 29 and city 1 at 130.
        // From city 3, city 4 is then nearest.
        double[] xy = {0, 0, 9, 9, 2, 0, 0, 2, 0, 5};
        for (int i = 0; i < 5; i++) {
            city[i] = new TSPPoint();
            city[i].x = xy[2 * i];
            city[i].y = xy[2 * i + 1];
        }
        assertArrayEquals(new int[] {0, 2, 3, 4, 1}, solve(0, 5, city).path);
    }

    @Test
    void missingIdFailsWithItsCause() {
        MyBenchmark.TspInput input = new MyBenchmark.TspInput();
        input.algoId = 999;
        // Id 999 has no class, so init throws IllegalStateException with the
        // ClassNotFoundException as its cause.
        assertInstanceOf(ClassNotFoundException.class,
                assertThrows(IllegalStateException.class, input::init).getCause());
    }
}
