package tsp;

/**
 * A city position given by its x and y coordinates.
 *
 */
public class TSPPoint {

  /**
   * Fields start at zero; callers set x and y directly.
   */
  public TSPPoint() {
  }

  public double x,y;
}
