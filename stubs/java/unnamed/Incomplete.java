// Stand-in for kotlinx.coroutines' Incomplete (internal): a job state that is not final, with its node list or null.
package unnamed;

public interface Incomplete {
    NodeList nodeList();
}
