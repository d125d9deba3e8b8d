/*
 * Orders the cities into vertical strips by x, walking each strip in y in the opposite direction
 * to the strip before, so the path snakes back and forth.
 */
package tsp;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Strip tour: vertical strips from left to right, each walked up or down in y by turns.
 */
public class TSP113 implements TSP {

  public void salesman(TSPPoint[] city,int path[]) {
    // For example, 2000 cities give round(sqrt(1000)) = 32 strips.
    int n = city.length, strips = (int) Math.max(1, Math.round(Math.sqrt(n / 2.0)));
    double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
    for (TSPPoint p : city) {
      minX = Math.min(minX, p.x);
      maxX = Math.max(maxX, p.x);
    }
    int[] strip = new int[n];
    Integer[] order = new Integer[n];
    for (int i = 0; i < n; i++) {
      // The city at maxX would map to strips, so it is clamped into the last strip.
      strip[i] = Math.min(strips - 1, (int) ((city[i].x - minX) / (maxX - minX) * strips));
      order[i] = i;
    }
    Arrays.sort(order, Comparator.comparingInt((Integer i) -> strip[i])
        .thenComparingDouble(i -> strip[i] % 2 == 0 ? city[i].y : -city[i].y));
    for (int i = 0; i < n; i++) {
      path[i] = order[i];
    }
  }
}
