package tsp;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Hilbert curve: visit the cities by their distance along the Hilbert curve of a 65536 x 65536
 * grid over their bounding square.
 */
public class TSP120 implements TSP {

  public void salesman(TSPPoint[] city,int path[]) {
    int n = city.length, side = 65536;
    double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, size = 0;
    for (TSPPoint p : city) {
      minX = Math.min(minX, p.x);
      minY = Math.min(minY, p.y);
    }
    for (TSPPoint p : city) {
      size = Math.max(size, Math.max(p.x - minX, p.y - minY));
    }
    long[] dist = new long[n];
    Integer[] order = new Integer[n];
    for (int i = 0; i < n; i++) {
      // Math.min keeps the city at the far edge, which would map to side, inside the grid.
      int x = Math.min(side - 1, (int) ((city[i].x - minX) / size * side));
      int y = Math.min(side - 1, (int) ((city[i].y - minY) / size * side));
      // Sixteen levels, from the top quadrant split down to single cells.
      for (int s = side / 2; s > 0; s /= 2) {
        int rx = (x & s) > 0 ? 1 : 0, ry = (y & s) > 0 ? 1 : 0;
        // Each quadrant holds s * s cells, and (3 * rx) ^ ry ranks (0,0), (0,1), (1,1), (1,0) as 0
        // to 3. The total reaches 2^32 - 1, so it needs a long.
        dist[i] += (long) s * s * ((3 * rx) ^ ry);
        // Turn the quadrant so that the curve inside it starts and ends where the next level needs.
        if (ry == 0) {
          if (rx == 1) {
            x = side - 1 - x;
            y = side - 1 - y;
          }
          int t = x;
          x = y;
          y = t;
        }
      }
      order[i] = i;
    }
    Arrays.sort(order, Comparator.comparingLong(i -> dist[i]));
    for (int i = 0; i < n; i++) {
      path[i] = order[i];
    }
  }
}
