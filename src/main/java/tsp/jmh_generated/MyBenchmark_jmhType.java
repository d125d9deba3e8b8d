/*
 * Empty subclass that adds no members to those it inherits.
 */
package tsp.jmh_generated;

public class MyBenchmark_jmhType extends MyBenchmark_jmhType_B3 {
}
