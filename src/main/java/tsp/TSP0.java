/*
 * Builds a nearest-neighbour tour from city 0 by scanning every city at each step for the closest
 * unvisited one, so a run makes n squared distance checks.
 */
package tsp;

/**
 * Nearest neighbour: from city 0 always go on to the nearest unvisited city.
 */
public class TSP0 implements TSP {

  public void salesman(TSPPoint[] city,int path[]) {
    boolean[] visited = new boolean[city.length];
    int cur = 0;
    for (int k = 0; k < city.length; k++) {
      path[k] = cur;
      visited[cur] = true;
      int next = -1;
      double best = Double.MAX_VALUE;
      for (int i = 0; i < city.length; i++) {
        double dx = city[i].x - city[cur].x, dy = city[i].y - city[cur].y, d = dx * dx + dy * dy;
        // Because the comparison is strict, the lower index wins a tie.
        if (!visited[i] && d < best) {
          best = d;
          next = i;
        }
      }
      // On the last step no unvisited city is left, so next stays -1, but the loop ends before it
      // is used.
      cur = next;
    }
  }
}
