package tsp;

/**
 * Implementations must fill path[] with city indices in tour order.
 */
public interface TSP {
  /* Computes a tour over the given cities; the order of
     the cities is written into the path[] array.
  */

  void salesman(TSPPoint[] city,int path[]);
}
