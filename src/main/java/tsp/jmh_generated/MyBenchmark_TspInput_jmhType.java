/*
 * Empty subclass that only inherits the members of its parent chain.
 */
package tsp.jmh_generated;

public class MyBenchmark_TspInput_jmhType extends MyBenchmark_TspInput_jmhType_B3 {
}
