/*
 * Orders the cities by the angle each makes around the centroid of all cities.
 */
package tsp;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Angular sweep: visit the cities by increasing angle around their centroid.
 */
public class TSP177 implements TSP {

  public void salesman(TSPPoint[] city,int path[]) {
    int n = city.length;
    double cx = 0, cy = 0;
    for (TSPPoint p : city) {
      // Dividing each coordinate by n as it is added gives the mean.
      cx += p.x / n;
      cy += p.y / n;
    }
    double[] angle = new double[n];
    Integer[] order = new Integer[n];
    for (int i = 0; i < n; i++) {
      // atan2 returns values from -pi to pi, so the sweep starts just past the negative x
      // direction.
      angle[i] = Math.atan2(city[i].y - cy, city[i].x - cx);
      order[i] = i;
    }
    Arrays.sort(order, Comparator.comparingDouble(i -> angle[i]));
    for (int i = 0; i < n; i++) {
      path[i] = order[i];
    }
  }
}
