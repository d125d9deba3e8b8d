package tsp;

/**
 * Nearest neighbour as in TSP0, with the nearest city looked up ring by ring in a uniform grid
 * of buckets over the bounding box.
 */
public class TSP170 implements TSP {

  public void salesman(TSPPoint[] city,int path[]) {
    // About two cities per cell on average, e.g. n = 2000 gives a 31 x 31 grid.
    int n = city.length, g = Math.max(1, (int) Math.sqrt(n / 2.0));
    double minX = Double.MAX_VALUE, maxX = -minX, minY = minX, maxY = maxX;
    for (TSPPoint p : city) {
      minX = Math.min(minX, p.x);
      maxX = Math.max(maxX, p.x);
      minY = Math.min(minY, p.y);
      maxY = Math.max(maxY, p.y);
    }
    double w = (maxX - minX) / g, h = (maxY - minY) / g, m = Math.min(w, h);
    // The cities of cell k are items[start[k]] .. items[start[k] + count[k] - 1].
    int[] cell = new int[n], items = new int[n], pos = new int[n];
    int[] start = new int[g * g + 1], count = new int[g * g];
    for (int i = 0; i < n; i++) {
      cell[i] = Math.min(g - 1, (int) ((city[i].x - minX) / w))
          + g * Math.min(g - 1, (int) ((city[i].y - minY) / h));
      // Counting into start[k + 1] lets the prefix sum below turn start[k] into the first slot of
      // cell k.
      start[cell[i] + 1]++;
    }
    for (int k = 0; k < g * g; k++) {
      start[k + 1] += start[k];
    }
    for (int i = 0; i < n; i++) {
      // count serves as the fill cursor here and ends equal to each cell's size again.
      pos[i] = start[cell[i]] + count[cell[i]]++;
      items[pos[i]] = i;
    }
    int cur = 0;
    for (int step = 0; step < n; step++) {
      path[step] = cur;
      // Removes cur in O(1) by moving its cell's last item into its slot. pos tracks every city's
      // slot so this works.
      int k = cell[cur], cx = k % g, cy = k / g, last = items[start[k] + --count[k]];
      items[pos[cur]] = last;
      pos[last] = pos[cur];
      int next = -1;
      double best = Double.MAX_VALUE;
      // After rings 0 .. r-1 every unsearched city lies more than (r-1) * m away.
      for (int r = 0; r < g && (next < 0 || best >= (r - 1) * m * ((r - 1) * m)); r++) {
        for (int y = Math.max(0, cy - r); y <= Math.min(g - 1, cy + r); y++) {
          // Top and bottom rows of ring r are walked in full, middle rows only at x = cx - r and
          // cx + r. At r = 0 the step is 1.
          for (int x = cx - r; x <= cx + r; x += y == cy - r || y == cy + r ? 1 : 2 * r) {
            if (x < 0 || x >= g) {
              continue;
            }
            for (int j = start[x + y * g], e = j + count[x + y * g]; j < e; j++) {
              int i = items[j];
              double dx = city[i].x - city[cur].x, dy = city[i].y - city[cur].y;
              double d = dx * dx + dy * dy;
              // The tie-break on the lower index makes the tour match TSP0's exactly.
              if (d < best || d == best && i < next) {
                best = d;
                next = i;
              }
            }
          }
        }
      }
      cur = next;
    }
  }
}
